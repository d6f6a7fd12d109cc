/*
 * Robolectric tests of the number-confirmation flow: guid_activity, then rakemActivity, then
 * codevalidateActivity, plus the notification that carries the generated code. They also cover the
 * country spinner built by AdvancedSpinner and rakemActivity.CodeGenerator's range. Every screen
 * is reached through the intent the previous one actually started, so the extras under test are
 * the real ones. The PlatformSpinner shadow is installed for the whole class so spinner selection
 * reaches listeners only after layout, as on a device.
 */
package com.normemex.messergeryo.kolyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RakemTest.PlatformSpinner.class)
public class RakemTest {
    /**
     * Robolectric's own AbsSpinner shadow reports every setSelection at once, changed or not; the
     * platform only sets the next position and reports a change after the following layout.
     */
    @Implements(AbsSpinner.class)
    public static class PlatformSpinner extends ShadowAbsSpinner {
        /**
         * Robolectric injects the AbsSpinner instance this shadow is attached to.
         */
        @RealObject AbsSpinner spinner;

        @Implementation
        @Override
        protected void setSelection(int position) {
            // The @Direct reflector call runs AbsSpinner's own setSelection and bypasses this
            // shadow, so it never recurses back here.
            reflector(Platform.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface Platform {
            @Direct
            void setSelection(int position);
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reaches rakemActivity only through the guide button, with the intent guid_activity started,
     * so any extras it sets are included.
     */
    static rakemActivity openRakem() {
        guid_activity guide = open(guid_activity.class, new Intent().putExtra("guid", 2));
        guide.findViewById(R.id.guid_next).performClick();
        return open(rakemActivity.class, shadowOf(guide).getNextStartedActivity());
    }

    /**
     * Returns null when the click started no activity, as with an invalid number.
     */
    static Intent confirm(rakemActivity rakem, String number) {
        ((EditText) rakem.findViewById(R.id.number_p)).setText(number);
        rakem.findViewById(R.id.confirmN).performClick();
        return shadowOf(rakem).getNextStartedActivity();
    }

    static List<Notification> notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void guideShowsItsTopicTextAndItsButtonOpensTheNumberScreen() {
        guid_activity guide = open(guid_activity.class, new Intent().putExtra("guid", 2));
        assertEquals(guide.getResources().getStringArray(R.array.guides)[2],
                ((TextView) guide.findViewById(R.id.guid_text)).getText().toString());
        guide.findViewById(R.id.guid_next).performClick();
        assertEquals(rakemActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sevenCharacterNumberPostsTheCodeAndOpensTheCodeScreen() {
        rakemActivity rakem = openRakem();
        // "5551234" has seven characters, which the test expects to be accepted.
        Intent next = confirm(rakem, "5551234");
        assertEquals(codevalidateActivity.class.getName(), next.getComponent().getClassName());
        String code = next.getStringExtra("codeVerification");
        List<Notification> posted = notifications(rakem);
        assertEquals(1, posted.size());
        // The notification text must embed the same code that the next screen receives as
        // "codeVerification".
        assertEquals("Your Validation Code is: " + code,
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent unwraps the notification's PendingIntent, and opening it checks that
        // Notif2Activity inflates its layout.
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        Activity shown = open(Notif2Activity.class, tapped);
        assertEquals(Notif2Activity.class.getName(), tapped.getComponent().getClassName());
        assertNotNull(shown.findViewById(R.id.notif_text));
    }

    @Test
    public void sixCharacterNumberToastsInvalidNumber() {
        rakemActivity rakem = openRakem();
        // Six characters are rejected: no activity starts, a toast appears and no notification is
        // posted.
        assertNull(confirm(rakem, "555123"));
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertTrue(notifications(rakem).isEmpty());
    }

    @Test
    public void codeScreenAcceptsOnlyTheGeneratedCode() {
        Intent next = confirm(openRakem(), "5551234");
        codevalidateActivity check = open(codevalidateActivity.class, next);
        EditText field = check.findViewById(R.id.code_input);
        // A wrong code toasts "Invalid Code" and keeps the screen; only the exact generated string
        // finishes it.
        field.setText("123");
        check.findViewById(R.id.code_check).performClick();
        assertEquals("Invalid Code", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        field.setText(next.getStringExtra("codeVerification"));
        check.findViewById(R.id.code_check).performClick();
        assertEquals("Valid Code", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
    }

    @Test
    public void spinnerShowsFlagAndCodeOfEveryCountry() {
        rakemActivity rakem = openRakem();
        Spinner spinner = rakem.findViewById(R.id.countryCode);
        SpinnerAdapter adapter = spinner.getAdapter();
        // There are 225 countries; position 213 must carry code "0044" and the gb flag.
        assertEquals(225, adapter.getCount());
        // A null convertView makes AdvancedSpinner inflate a fresh row before filling it.
        View row = adapter.getDropDownView(213, null, spinner);
        assertEquals("0044", ((TextView) row.findViewById(R.id.row_code)).getText().toString());
        assertEquals(R.drawable.gb,
                shadowOf(((ImageView) row.findViewById(R.id.row_flag)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void typedCodeSelectsItsLastCountryAndAChosenCountryWritesItsCodeAndStays() {
        rakemActivity rakem = openRakem();
        Spinner spinner = rakem.findViewById(R.id.countryCode);
        EditText typed = rakem.findViewById(R.id.textShow);
        typed.setText("0044");
        // Idling the main looper lets the text change select a country and any resulting selection
        // callback run.
        shadowOf(Looper.getMainLooper()).idle();
        // "0044" must select 213, the last country with that code.
        assertEquals(213, spinner.getSelectedItemPosition());
        // With PlatformSpinner the selection is reported only during this idle; the country's code
        // "001" is then written into the field, yet the spinner must stay at 17.
        spinner.setSelection(17);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("001", typed.getText().toString());
        assertEquals(17, spinner.getSelectedItemPosition());
    }

    @Test
    public void codeGeneratorStaysWithinItsRange() {
        rakemActivity rakem = openRakem();
        // Two thousand draws check both bounds inclusively: 100000 up to 1000000.
        for (int i = 0; i < 2000; i++) {
            double code = rakem.CodeGenerator(100000, 1000000);
            assertTrue(code >= 100000 && code <= 1000000);
        }
    }
}
