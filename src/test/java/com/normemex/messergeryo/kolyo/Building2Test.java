/*
 * Robolectric tests of the splash (Building_1) and the main screen (Building_2). They cover the
 * splash's six-second hand-off and its cancellation, the panels swapped into groupView, drawable
 * swaps of the selector buttons and the topic links. They also check what lands in the "youBuild"
 * preferences from the database node and from an ad no-fill. The main looper clock moves only
 * through idle, with choreographer frames paused, so delayed work and main-looper posts run only
 * when a test advances time. A temp JSON file named by the "firebase.database.file" property
 * supplies the database contents.
 */
package com.normemex.messergeryo.kolyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Building2Test {
    /**
     * setup drives create, start, resume and visible, so work tied to onStart has already run or
     * been posted when this returns.
     */
    static Building_2 open() {
        return Robolectric.buildActivity(Building_2.class).setup().get();
    }

    /**
     * Runs every main-looper task due within the next ms milliseconds of the paused clock,
     * including the splash delay and the database and ad callbacks posted there.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Preferences are per application, so any Building_2 instance reads the same "youBuild" file
     * that every opened activity writes.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("youBuild", Context.MODE_PRIVATE);
    }

    /**
     * Robolectric records which resource a drawable was inflated from, so backgrounds can be
     * compared with R.drawable ids.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Before
    public void holdFrames() {
        // Frames of the endless wave and spin animations would otherwise move the clock on.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void noDatabase() {
        // Without the property, DatabaseReference.read finds no file and yields null, so later
        // tests never see this test's JSON.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void splashOpensMainScreenAfterSixSeconds() {
        Building_1 splash = Robolectric.buildActivity(Building_1.class).setup().get();
        // At 5900 ms the splash delay has not run yet; the next 200 ms bring the total to 6100,
        // past the 6000 ms hand-off.
        idle(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals(Building_2.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A second splash is torn down after 1000 ms. Its delay window is then run out, and it
        // must start nothing, so leaving the splash has to drop the pending hand-off.
        ActivityController<Building_1> left = Robolectric.buildActivity(Building_1.class).setup();
        idle(1000);
        left.pause().stop().destroy();
        idle(6000);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void eachPanelButtonShowsItsPanelAloneAndASecondTapEmptiesIt() {
        Building_2 main = open();
        ViewGroup group = main.findViewById(R.id.groupView);
        int[] buttons = {R.id.fb_event, R.id.wp_event, R.id.insta_event, R.id.twiter_event};
        int[] inside = {R.id.switch_btn, R.id.btn_wp1, R.id.insta_download, R.id.div_twit};
        // Each tap must leave exactly one child, and inside[i] names a view found only in the i-th
        // panel, so a stale panel would fail the check.
        for (int i = 0; i < 4; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(1, group.getChildCount());
            assertNotNull(group.getChildAt(0).findViewById(inside[i]));
        }
        // After the loop the Twitter panel is already showing, so this second tap on it must empty
        // the group.
        main.findViewById(R.id.twiter_event).performClick();
        assertEquals(0, group.getChildCount());
    }

    @Test
    public void fbPanelRevealsTheUrlFieldAndEveryDownloadToastsUrlIncorrect() {
        Building_2 main = open();
        main.findViewById(R.id.fb_event).performClick();
        View url = main.findViewById(R.id.edt_url);
        assertEquals(View.INVISIBLE, url.getVisibility());
        main.findViewById(R.id.switch_btn).performClick();
        assertEquals(View.VISIBLE, url.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.download_btn).getVisibility());
        // Index 0 reuses the Facebook panel opened above; only indexes 1 and 2 open their panel
        // first.
        int[] downloads = {R.id.download_btn, R.id.insta_download, R.id.div_twit};
        int[] panels = {R.id.fb_event, R.id.insta_event, R.id.twiter_event};
        for (int i = 0; i < 3; i++) {
            // Clearing toasts makes the latest toast the one produced by this click.
            ShadowToast.reset();
            if (i > 0) main.findViewById(panels[i]).performClick();
            main.findViewById(downloads[i]).performClick();
            assertEquals("Url incorrect", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wpAndStateButtonsSwapToTheSelectedDrawable() {
        Building_2 main = open();
        main.findViewById(R.id.wp_event).performClick();
        View wp1 = main.findViewById(R.id.btn_wp1), wp2 = main.findViewById(R.id.btn_wp2);
        // The tapped button takes its selected drawable (wp_b1), and the other button is reset to
        // its plain one (wp_btn2); the second tap reverses both.
        wp1.performClick();
        assertEquals(R.drawable.wp_b1, background(wp1));
        assertEquals(R.drawable.wp_btn2, background(wp2));
        wp2.performClick();
        assertEquals(R.drawable.wp_btn1, background(wp1));
        assertEquals(R.drawable.wp_b2, background(wp2));

        main.findViewById(R.id.insta_event).performClick();
        int[] states = {R.id.state1, R.id.state2, R.id.state3};
        int[] selected = {R.drawable.stat1, R.drawable.stat2, R.drawable.stat3};
        int[] unselected = {R.drawable.state1, R.drawable.state2, R.drawable.state3};
        // After tapping states[i], only that button may show its stat drawable. For example, i = 1
        // expects state1, stat2 and state3.
        for (int i = 0; i < 3; i++) {
            main.findViewById(states[i]).performClick();
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j ? selected[j] : unselected[j], background(main.findViewById(states[j])));
            }
        }
    }

    @Test
    public void instaPanelSwapsLoadingForButtonsAfterSixSeconds() {
        Building_2 main = open();
        main.findViewById(R.id.insta_event).performClick();
        View space1 = main.findViewById(R.id.space1), space2 = main.findViewById(R.id.space2);
        assertEquals(View.VISIBLE, space1.getVisibility());
        assertEquals(View.INVISIBLE, space2.getVisibility());
        // Six seconds of clock is enough for the loading view to give way to the buttons; paused
        // frames keep the animations from consuming time.
        idle(6000);
        assertEquals(View.INVISIBLE, space1.getVisibility());
        assertEquals(View.VISIBLE, space2.getVisibility());
    }

    @Test
    public void topicsOpenTheirGuideAndTopic7TheStorePage() {
        Building_2 main = open();
        int[] topics = {R.id.topic1, R.id.topic2, R.id.topic3, R.id.topic4, R.id.topic5, R.id.topic6};
        // Topics 1 to 6 must pass guid extras 0 to 5, which guid_activity uses as the index into
        // R.array.guides.
        for (int i = 0; i < 6; i++) {
            main.findViewById(topics[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(guid_activity.class.getName(), started.getComponent().getClassName());
            assertEquals(i, started.getIntExtra("guid", -1));
        }
        // Topic 7 leaves the app with an ACTION_VIEW intent on a market: URI instead of opening a
        // guide.
        main.findViewById(R.id.topic7).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void databaseYouCodeIsCachedWhileStartedAndAnEmptyNodeKeepsIt() throws Exception {
        // The temp file stands in for the database root; its "build" node is read when a value
        // listener's posted read runs.
        File db = File.createTempFile("youBuild", ".json");
        db.deleteOnExit();
        Files.write(db.toPath(), "{\"build\":{\"youCode\":\"unit-7\"}}".getBytes());
        System.setProperty("firebase.database.file", db.getPath());
        Building_2 main = open();
        // 100 ms lets the posted listener read run and the activity store youCode.
        idle(100);
        assertEquals("unit-7", prefs(main).getString("youCode", null));

        // An empty object comes back as null from DatabaseReference.read, so the activity receives
        // no value and must keep unit-7.
        Files.write(db.toPath(), "{\"build\":{}}".getBytes());
        open();
        idle(100);
        assertEquals("unit-7", prefs(main).getString("youCode", null));

        Files.write(db.toPath(), "{\"build\":{\"youCode\":\"unit-8\"}}".getBytes());
        // The read posted at setup is still pending when this activity stops, so unit-7 surviving
        // requires the listener to be removed on stop. After restart, a fresh listener must read
        // unit-8.
        ActivityController<Building_2> stopped = Robolectric.buildActivity(Building_2.class).setup();
        stopped.pause().stop();
        idle(100);
        assertEquals("unit-7", prefs(main).getString("youCode", null));
        stopped.restart();
        idle(100);
        assertEquals("unit-8", prefs(main).getString("youCode", null));
    }

    @Test
    public void adMobNoFillStoresKolyoFalseAndTheNextStartLoadsNoAd() {
        Building_2 main = open();
        // Each AdMob interstitial loadAd logs one line under "Ads", so one entry means the first
        // open made exactly one load.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        idle(100);
        // The posted no-fill callback runs within this idle, and the activity must record it as
        // kolyo = false.
        assertFalse(prefs(main).getBoolean("kolyo", true));
        open();
        idle(100);
        // The count is still one after a second open, so with kolyo false stored no further load
        // may happen.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }
}
