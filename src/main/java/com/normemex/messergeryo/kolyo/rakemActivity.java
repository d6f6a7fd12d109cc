/*
 * Collects a phone number and a country calling code, then on a valid press draws a random
 * verification code, shows it in a notification and opens codevalidateActivity with it in the
 * "codeVerification" extra. If an interstitial has finished loading by then, it is shown first,
 * and the screen change waits for its dismissal callback, which reads the lastCode field that the
 * click handler writes. A spinner of flag-and-code entries and a free-text code field are kept in
 * step both ways. A native banner ad is requested at creation and laid into its container when it
 * arrives.
 */
package com.normemex.messergeryo.kolyo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * All of the work happens in Android callbacks on the main thread. onCreate builds the country
 * list and wires every listener, and those anonymous listeners keep using onCreate's locals (the
 * list, the spinner and both fields) for as long as the views hold them.
 */
public class rakemActivity extends AppCompatActivity{
    /**
     * Kept as a field so that the load listener, inflateAd and onDestroy all act on the same
     * instance created in onCreate.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Assigned in inflateAd each time a native ad arrives, and holds the row that the ad's text,
     * icon and buttons are bound to.
     */
    private LinearLayout adView;
    /**
     * Looked up in inflateAd rather than in onCreate, so it is only set once a native ad has
     * loaded.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * Created and loaded in onCreate, checked by the click handler, and destroyed in onDestroy;
     * its listener supplies the only route to the next screen while an ad is showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Overwritten on each press that passes the length check, and read only by the dismissal
     * callback, so a dismissal carries the code from the most recent such press.
     */
    String lastCode = "";
      /**
       * Order matters here: setContentView must come first because every findViewById below, and
       * inflateAd later, look up views from that layout. Both ad loads start before the list and
       * listeners are built, so they proceed while the user is still typing.
       */
      @Override
    protected void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rakem);
        // Loading starts at creation so that the ad has the whole time the user spends entering a
        // number to become ready; the click handler shows it only if loading has already finished.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            // This is the only place the ad path reaches the validation screen, so the user moves
            // on only once the interstitial is closed, not when it merely appears.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Intent i = new Intent(rakemActivity.this, codevalidateActivity.class);
                // Dismissal can only follow show(), which only the click handler calls after
                // assigning lastCode, so this carries the code from that same press.
                i.putExtra("codeVerification", lastCode);
                startActivity(i);
            }

            // Nothing is done on failure, so a failed load simply means isAdLoaded reports false
            // at press time and the click handler opens the next screen directly.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // Loading alone triggers no display; showing is left to the click handler, which asks
            // isAdLoaded when the button is pressed.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener is attached through the load config, so the callbacks above are tied to
        // this particular load request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // Instantiate a NativeBannerAd object.

          nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
          // create an instance of the Native Banner Ad Listener
          NativeAdListener nativeAdListener = new NativeAdListener() {

              @Override
              public void onMediaDownloaded(Ad ad) {

              }

              // A failed native load leaves the container empty, because inflateAd is reached only
              // from onAdLoaded.
              @Override
              public void onError(Ad ad, AdError adError) {

              }

              // Passes the field, which is the same instance that loadAd was called on below, so
              // the views get bound to the ad that actually loaded.
              @Override
              public void onAdLoaded(Ad ad) {
                  // Native Ad is loaded and ready to render
                  // Use a method to "inflate" the layout for the Native Banner Ad Unit
                  inflateAd(nativeBannerAd);
              }

              @Override
              public void onAdClicked(Ad ad) {
                  // Native Ad clicked

              }

              @Override
              public void onLoggingImpression(Ad ad) {
                  // Native ad impression

              }
          };
          // Rendering happens only later, in onAdLoaded; until then the screen shows no banner.
          nativeBannerAd.loadAd(
                  nativeBannerAd.buildLoadAdConfig()
                          .withAdListener(nativeAdListener)
                          .build());


        // Only the length of this field's text is checked on press; its value is not put into the
        // Intent.
        EditText number_p = findViewById(R.id.number_p);
        Spinner countryCode = findViewById(R.id.countryCode);
        // List position is the key used everywhere: the adapter shows entries in this order, the
        // TextWatcher selects by hard-coded index, and onItemSelected reads Ccode by the spinner's
        // position. Index equals insertion order, counting from 0.
        ArrayList<CountryData> codeArray = new ArrayList<>();
        Button confirmButton = findViewById(R.id.confirmN);
             // Entry 0 is what the spinner selects on open, so its "0093" is the first text the
             // code field receives. Each code is stored with a "00" prefix, and a few keep a space
             // or hyphen, as in "001 684" or "001-345".
             codeArray.add(new CountryData(R.drawable.af,"0093"));
            codeArray.add(new CountryData(R.drawable.al,"00355"));
            codeArray.add(new CountryData(R.drawable.dz,"00213"));
            codeArray.add(new CountryData(R.drawable.as,"001 684"));
            codeArray.add(new CountryData(R.drawable.ad,"00376"));
            codeArray.add(new CountryData(R.drawable.ao,"00244"));
            codeArray.add(new CountryData(R.drawable.ai,"001 264"));
            codeArray.add(new CountryData(R.drawable.aq,"00672"));
            codeArray.add(new CountryData(R.drawable.ar,"0054"));
            codeArray.add(new CountryData(R.drawable.am,"00374"));
            codeArray.add(new CountryData(R.drawable.aw,"00297"));
            codeArray.add(new CountryData(R.drawable.au,"0061"));
            codeArray.add(new CountryData(R.drawable.at,"0043"));
            codeArray.add(new CountryData(R.drawable.az,"00994"));
            // "001" is stored for many entries (14, 17, 22, 35, 53, 54, 97, 161, 170, 171, 174,
            // 205, 214). Because the watcher's first check looks at the currently selected entry,
            // picking any one of them from the spinner keeps that choice even though the text
            // alone cannot tell them apart.
            codeArray.add(new CountryData(R.drawable.bs,"001"));
            codeArray.add(new CountryData(R.drawable.bh,"00973"));
            codeArray.add(new CountryData(R.drawable.bd,"00880"));
            codeArray.add(new CountryData(R.drawable.bb,"001"));
            codeArray.add(new CountryData(R.drawable.by,"00375"));
            codeArray.add(new CountryData(R.drawable.be,"0032"));
            codeArray.add(new CountryData(R.drawable.bz,"00501"));
            codeArray.add(new CountryData(R.drawable.bj,"00229"));
            codeArray.add(new CountryData(R.drawable.bm,"001"));
            codeArray.add(new CountryData(R.drawable.bt,"00975"));
            codeArray.add(new CountryData(R.drawable.bo,"00591"));
            codeArray.add(new CountryData(R.drawable.ba,"00387"));
            codeArray.add(new CountryData(R.drawable.bw,"00267"));
            codeArray.add(new CountryData(R.drawable.br,"0055"));
            codeArray.add(new CountryData(R.drawable.vg,"001 284"));
            codeArray.add(new CountryData(R.drawable.bn,"00673"));
            codeArray.add(new CountryData(R.drawable.bg,"00359"));
            codeArray.add(new CountryData(R.drawable.bf,"00226"));
            codeArray.add(new CountryData(R.drawable.bi,"00257"));
            codeArray.add(new CountryData(R.drawable.kh,"00855"));
            codeArray.add(new CountryData(R.drawable.cm,"00237"));
            codeArray.add(new CountryData(R.drawable.ca,"001"));
            codeArray.add(new CountryData(R.drawable.cv,"00238"));
            codeArray.add(new CountryData(R.drawable.ky,"001-345"));
            codeArray.add(new CountryData(R.drawable.cf,"00236"));
            codeArray.add(new CountryData(R.drawable.cl,"0056"));
            codeArray.add(new CountryData(R.drawable.cn,"0086"));
            codeArray.add(new CountryData(R.drawable.co,"0057"));
            codeArray.add(new CountryData(R.drawable.km,"00269"));
            codeArray.add(new CountryData(R.drawable.ck,"00682"));
            codeArray.add(new CountryData(R.drawable.cr,"00506"));
            codeArray.add(new CountryData(R.drawable.hr,"00385"));
            codeArray.add(new CountryData(R.drawable.cu,"0053"));
            codeArray.add(new CountryData(R.drawable.cw,"00599"));
            codeArray.add(new CountryData(R.drawable.cy,"00357"));
            codeArray.add(new CountryData(R.drawable.cz,"00420"));
            codeArray.add(new CountryData(R.drawable.cd,"00243"));
            codeArray.add(new CountryData(R.drawable.dk,"0045"));
            codeArray.add(new CountryData(R.drawable.dj,"00253"));
            codeArray.add(new CountryData(R.drawable.dm,"001"));
            codeArray.add(new CountryData(R.drawable.us,"001"));
            codeArray.add(new CountryData(R.drawable.tl,"00670"));
            codeArray.add(new CountryData(R.drawable.ec,"00593"));
            codeArray.add(new CountryData(R.drawable.eg,"0020"));
            codeArray.add(new CountryData(R.drawable.sv,"00503"));
            codeArray.add(new CountryData(R.drawable.gq,"00240"));
            codeArray.add(new CountryData(R.drawable.er,"00291"));
            codeArray.add(new CountryData(R.drawable.ee,"00372"));
            codeArray.add(new CountryData(R.drawable.et,"00251"));
            codeArray.add(new CountryData(R.drawable.fk,"00500"));
            codeArray.add(new CountryData(R.drawable.fo,"00298"));
            codeArray.add(new CountryData(R.drawable.fj,"00679"));
            codeArray.add(new CountryData(R.drawable.fi,"00358"));
            codeArray.add(new CountryData(R.drawable.fr,"0033"));
            codeArray.add(new CountryData(R.drawable.pf,"00689"));
            codeArray.add(new CountryData(R.drawable.ga,"00241"));
            codeArray.add(new CountryData(R.drawable.gm,"00220"));
            codeArray.add(new CountryData(R.drawable.ge,"00995"));
            codeArray.add(new CountryData(R.drawable.de,"0049"));
            codeArray.add(new CountryData(R.drawable.gh,"00233"));
            codeArray.add(new CountryData(R.drawable.gi,"00350"));
            codeArray.add(new CountryData(R.drawable.gr,"0030"));
            codeArray.add(new CountryData(R.drawable.gl,"00299"));
            // Entries are told apart only by position, not by icon or code: this entry (77) and
            // entry 168 both hold "00590", and several entries reuse R.drawable.us with different
            // codes.
            codeArray.add(new CountryData(R.drawable.us,"00590"));
            codeArray.add(new CountryData(R.drawable.gu,"001 671"));
            codeArray.add(new CountryData(R.drawable.gt,"00502"));
            codeArray.add(new CountryData(R.drawable.gn,"00224"));
            codeArray.add(new CountryData(R.drawable.gw,"00245"));
            codeArray.add(new CountryData(R.drawable.gy,"00592"));
            codeArray.add(new CountryData(R.drawable.ht,"00509"));
            codeArray.add(new CountryData(R.drawable.hn,"00504"));
            codeArray.add(new CountryData(R.drawable.hk,"00852"));
            codeArray.add(new CountryData(R.drawable.hu,"0036"));
            codeArray.add(new CountryData(R.drawable.is,"00354"));
            codeArray.add(new CountryData(R.drawable.in,"0091"));
            codeArray.add(new CountryData(R.drawable.id,"0062"));
            codeArray.add(new CountryData(R.drawable.ir,"0098"));
            codeArray.add(new CountryData(R.drawable.iq,"00964"));
            codeArray.add(new CountryData(R.drawable.ie,"00353"));
            codeArray.add(new CountryData(R.drawable.im,"0044"));
            codeArray.add(new CountryData(R.drawable.il,"00972"));
            codeArray.add(new CountryData(R.drawable.it,"0039"));
            codeArray.add(new CountryData(R.drawable.ci,"00225"));
            codeArray.add(new CountryData(R.drawable.jm,"001"));
            codeArray.add(new CountryData(R.drawable.jp,"0081"));
            codeArray.add(new CountryData(R.drawable.jo,"00962"));
            codeArray.add(new CountryData(R.drawable.kz,"007"));
            codeArray.add(new CountryData(R.drawable.ke,"00254"));
            codeArray.add(new CountryData(R.drawable.ki,"00686"));
            codeArray.add(new CountryData(R.drawable.us,"00381"));
            codeArray.add(new CountryData(R.drawable.kw,"00965"));
            codeArray.add(new CountryData(R.drawable.kg,"00996"));
            codeArray.add(new CountryData(R.drawable.la,"00856"));
            codeArray.add(new CountryData(R.drawable.lv,"00371"));
            codeArray.add(new CountryData(R.drawable.lb,"00961"));
            codeArray.add(new CountryData(R.drawable.ls,"00266"));
            codeArray.add(new CountryData(R.drawable.lr,"00231"));
            codeArray.add(new CountryData(R.drawable.ly,"00218"));
            codeArray.add(new CountryData(R.drawable.li,"00423"));
            codeArray.add(new CountryData(R.drawable.lt,"00370"));
            codeArray.add(new CountryData(R.drawable.lu,"00352"));
            codeArray.add(new CountryData(R.drawable.mo,"00853"));
            codeArray.add(new CountryData(R.drawable.mk,"00389"));
            codeArray.add(new CountryData(R.drawable.mg,"00261"));
            codeArray.add(new CountryData(R.drawable.mw,"00265"));
            codeArray.add(new CountryData(R.drawable.my,"0060"));
            codeArray.add(new CountryData(R.drawable.mv,"00960"));
            codeArray.add(new CountryData(R.drawable.ml,"00223"));
            codeArray.add(new CountryData(R.drawable.mt,"00356"));
            codeArray.add(new CountryData(R.drawable.mh,"00692"));
            codeArray.add(new CountryData(R.drawable.mr,"00222"));
            codeArray.add(new CountryData(R.drawable.mu,"00230"));
            codeArray.add(new CountryData(R.drawable.mx,"0052"));
            codeArray.add(new CountryData(R.drawable.fm,"00691"));
            codeArray.add(new CountryData(R.drawable.md,"00373"));
            codeArray.add(new CountryData(R.drawable.mc,"00377"));
            codeArray.add(new CountryData(R.drawable.mn,"00976"));
            codeArray.add(new CountryData(R.drawable.me,"00382"));
            codeArray.add(new CountryData(R.drawable.ms,"001 664"));
            codeArray.add(new CountryData(R.drawable.ma,"00212"));
            codeArray.add(new CountryData(R.drawable.mz,"00258"));
            codeArray.add(new CountryData(R.drawable.mm,"0095"));
            codeArray.add(new CountryData(R.drawable.na,"00264"));
            codeArray.add(new CountryData(R.drawable.nr,"00674"));
            codeArray.add(new CountryData(R.drawable.np,"00977"));
            codeArray.add(new CountryData(R.drawable.nl,"0031"));
            codeArray.add(new CountryData(R.drawable.nc,"00687"));
            codeArray.add(new CountryData(R.drawable.nz,"0064"));
            codeArray.add(new CountryData(R.drawable.ni,"00505"));
            codeArray.add(new CountryData(R.drawable.ne,"00227"));
            codeArray.add(new CountryData(R.drawable.ng,"00234"));
            codeArray.add(new CountryData(R.drawable.nu,"00683"));
            codeArray.add(new CountryData(R.drawable.nf,"00672"));
            codeArray.add(new CountryData(R.drawable.kp,"00850"));
            codeArray.add(new CountryData(R.drawable.mp,"001 670"));
            codeArray.add(new CountryData(R.drawable.no,"0047"));
            codeArray.add(new CountryData(R.drawable.om,"00968"));
            codeArray.add(new CountryData(R.drawable.pk,"0092"));
            codeArray.add(new CountryData(R.drawable.pw,"00680"));
            codeArray.add(new CountryData(R.drawable.pa,"00507"));
            codeArray.add(new CountryData(R.drawable.pg,"00675"));
            codeArray.add(new CountryData(R.drawable.py,"00595"));
            codeArray.add(new CountryData(R.drawable.pe,"0051"));
            codeArray.add(new CountryData(R.drawable.ph,"0063"));
            codeArray.add(new CountryData(R.drawable.pn,"00870"));
            codeArray.add(new CountryData(R.drawable.pl,"0048"));
            codeArray.add(new CountryData(R.drawable.pt,"00351"));
            codeArray.add(new CountryData(R.drawable.pr,"001"));
            codeArray.add(new CountryData(R.drawable.qa,"00974"));
            codeArray.add(new CountryData(R.drawable.cg,"00242"));
            codeArray.add(new CountryData(R.drawable.re,"00262"));
            codeArray.add(new CountryData(R.drawable.ro,"0040"));
            codeArray.add(new CountryData(R.drawable.ru,"007"));
            codeArray.add(new CountryData(R.drawable.rw,"00250"));
            codeArray.add(new CountryData(R.drawable.bl,"00590"));
            codeArray.add(new CountryData(R.drawable.sh,"00290"));
            codeArray.add(new CountryData(R.drawable.kn,"001"));
            codeArray.add(new CountryData(R.drawable.lc,"001"));
            codeArray.add(new CountryData(R.drawable.mf,"001 599"));
            codeArray.add(new CountryData(R.drawable.us,"00508"));
            codeArray.add(new CountryData(R.drawable.vc,"001"));
            codeArray.add(new CountryData(R.drawable.ws,"00685"));
            codeArray.add(new CountryData(R.drawable.sm,"00378"));
            codeArray.add(new CountryData(R.drawable.st,"00239"));
            codeArray.add(new CountryData(R.drawable.sa,"00966"));
            codeArray.add(new CountryData(R.drawable.sn,"00221"));
            codeArray.add(new CountryData(R.drawable.rs,"00381"));
            codeArray.add(new CountryData(R.drawable.sc,"00248"));
            codeArray.add(new CountryData(R.drawable.sl,"00232"));
            codeArray.add(new CountryData(R.drawable.sg,"0065"));
            codeArray.add(new CountryData(R.drawable.sk,"00421"));
            codeArray.add(new CountryData(R.drawable.si,"00386"));
            codeArray.add(new CountryData(R.drawable.sb,"00677"));
            codeArray.add(new CountryData(R.drawable.so,"00252"));
            codeArray.add(new CountryData(R.drawable.za,"0027"));
            codeArray.add(new CountryData(R.drawable.kr,"0082"));
            codeArray.add(new CountryData(R.drawable.ss,"00211"));
            codeArray.add(new CountryData(R.drawable.es,"0034"));
            codeArray.add(new CountryData(R.drawable.lk,"0094"));
            codeArray.add(new CountryData(R.drawable.sd,"00249"));
            codeArray.add(new CountryData(R.drawable.sr,"00597"));
            codeArray.add(new CountryData(R.drawable.sz,"00268"));
            codeArray.add(new CountryData(R.drawable.se,"0046"));
            codeArray.add(new CountryData(R.drawable.ch,"0041"));
            codeArray.add(new CountryData(R.drawable.sy,"00963"));
            codeArray.add(new CountryData(R.drawable.tw,"00886"));
            codeArray.add(new CountryData(R.drawable.tj,"00992"));
            codeArray.add(new CountryData(R.drawable.tz,"00255"));
            codeArray.add(new CountryData(R.drawable.th,"0066"));
            codeArray.add(new CountryData(R.drawable.tg,"00228"));
            codeArray.add(new CountryData(R.drawable.tk,"00690"));
            codeArray.add(new CountryData(R.drawable.tt,"001"));
            codeArray.add(new CountryData(R.drawable.tn,"00216"));
            codeArray.add(new CountryData(R.drawable.tr,"0090"));
            codeArray.add(new CountryData(R.drawable.tm,"00993"));
            codeArray.add(new CountryData(R.drawable.tv,"00688"));
            codeArray.add(new CountryData(R.drawable.ug,"00256"));
            codeArray.add(new CountryData(R.drawable.ua,"00380"));
            codeArray.add(new CountryData(R.drawable.ae,"00971"));
            codeArray.add(new CountryData(R.drawable.gb,"0044"));
            codeArray.add(new CountryData(R.drawable.us,"001"));
            codeArray.add(new CountryData(R.drawable.uy,"00598"));
            codeArray.add(new CountryData(R.drawable.uz,"00998"));
            codeArray.add(new CountryData(R.drawable.vu,"00678"));
            codeArray.add(new CountryData(R.drawable.va,"0039"));
            codeArray.add(new CountryData(R.drawable.ve,"0058"));
            codeArray.add(new CountryData(R.drawable.vn,"0084"));
            codeArray.add(new CountryData(R.drawable.ma,"00212"));
            codeArray.add(new CountryData(R.drawable.ye,"00967"));
            codeArray.add(new CountryData(R.drawable.zm,"00260"));
            codeArray.add(new CountryData(R.drawable.zw,"00263"));
        // Each press that passes the check generates a fresh code, posts a notification and starts
        // navigation, so two presses produce two different codes and two notifications.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Counts characters in the raw text, so spaces or other symbols count toward the
                // 7. For example, "555 12 3" has 8 characters and passes, while "555123" has 6 and
                // shows the toast.
                if (number_p.getText().length() >= 7) {
                    // CodeGenerator(100000, 1000000) returns a multiple of 0.1 from 100000.0 to
                    // 1000000.0, and Math.round turns it into a long. For example, 483920.7
                    // becomes 483921, giving the string "483921".
                    String code = "" + (Math.round(CodeGenerator(100000, 1000000)));
                    // The notification is posted before the interstitial or the next screen
                    // appears, so the code is already in the shade when the validation screen
                    // opens.
                    showNotification(code);
                    Intent i = new Intent(rakemActivity.this, codevalidateActivity.class);
                    // Used only by the direct path below; the ad path rebuilds the Intent from
                    // lastCode on dismissal.
                    i.putExtra("codeVerification", code);
                    lastCode = code;
                    // The check is made at press time: an ad still loading, or one whose load
                    // failed, sends the user straight to the next screen with the Intent built
                    // above.
                    if(interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else{
                        startActivity(i);
                    }
                } else {
                    // Nothing is generated or posted on this branch, and lastCode keeps whatever
                    // value it had before.
                    Toast.makeText(rakemActivity.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The adapter receives the same list that the watcher's indices and onItemSelected rely
        // on, so the displayed rows line up with those positions.
        AdvancedSpinner advanced_spinner = new AdvancedSpinner(this, codeArray);
        // Apply the adapter to the spinner
        countryCode.setAdapter(advanced_spinner);
        // Holds the dialling code separately from number_p; the listeners below write to it and
        // read from it, but the confirm button does not.
        EditText codeField = findViewById(R.id.textShow);
        codeField.addTextChangedListener(new TextWatcher() {
            // Every index passed to setSelection must equal that entry's position in codeArray,
            // for example "93"/"0093" is entry 0. Adding, removing or reordering a codeArray entry
            // shifts every later index here. Matching is exact against the whole field, either the
            // bare code or its 00-prefixed form. Partial input, extra spaces, an unknown code or
            // the selected country's own code leave the current selection unchanged.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Compares against the stored form, which carries the "00" prefix. So with entry 0
                // selected, "0093" returns here, while "93" goes on, matches the first branch and
                // re-selects index 0, which leaves the spinner where it was.
                if (s.toString().equals(codeArray.get(countryCode.getSelectedItemPosition()).Ccode)) {
                    return;
                }
                //country Code
                if (s.toString().equals("93") || s.toString().equals("0093")) {
                    countryCode.setSelection(0);
                }
                if (s.toString().equals("355") || s.toString().equals("00355")) {
                    countryCode.setSelection(1);
                }
                if (s.toString().equals("213") || s.toString().equals("00213")) {
                    countryCode.setSelection(2);
                }
                if (s.toString().equals("1 684") || s.toString().equals("001 684")) {
                    countryCode.setSelection(3);
                }
                if (s.toString().equals("376") || s.toString().equals("00376")) {
                    countryCode.setSelection(4);
                }
                if (s.toString().equals("244") || s.toString().equals("00244")) {
                    countryCode.setSelection(5);
                }
                if (s.toString().equals("1 264") || s.toString().equals("001 264")) {
                    countryCode.setSelection(6);
                }
                if (s.toString().equals("672") || s.toString().equals("00672")) {
                    countryCode.setSelection(7);
                }
                if (s.toString().equals("54") || s.toString().equals("0054")) {
                    countryCode.setSelection(8);
                }
                if (s.toString().equals("374") || s.toString().equals("00374")) {
                    countryCode.setSelection(9);
                }
                if (s.toString().equals("297") || s.toString().equals("00297")) {
                    countryCode.setSelection(10);
                }
                if (s.toString().equals("61") || s.toString().equals("0061")) {
                    countryCode.setSelection(11);
                }
                if (s.toString().equals("43") || s.toString().equals("0043")) {
                    countryCode.setSelection(12);
                }
                if (s.toString().equals("994") || s.toString().equals("00994")) {
                    countryCode.setSelection(13);
                }
                // "1" or "001" matches this branch and twelve later ones, so unless the selected
                // entry already holds "001" the spinner ends on index 214, the last "001" branch.
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(14);
                }
                if (s.toString().equals("973") || s.toString().equals("00973")) {
                    countryCode.setSelection(15);
                }
                if (s.toString().equals("880") || s.toString().equals("00880")) {
                    countryCode.setSelection(16);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(17);
                }
                if (s.toString().equals("375") || s.toString().equals("00375")) {
                    countryCode.setSelection(18);
                }
                if (s.toString().equals("32") || s.toString().equals("0032")) {
                    countryCode.setSelection(19);
                }
                if (s.toString().equals("501") || s.toString().equals("00501")) {
                    countryCode.setSelection(20);
                }
                if (s.toString().equals("229") || s.toString().equals("00229")) {
                    countryCode.setSelection(21);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(22);
                }
                if (s.toString().equals("975") || s.toString().equals("00975")) {
                    countryCode.setSelection(23);
                }
                if (s.toString().equals("591") || s.toString().equals("00591")) {
                    countryCode.setSelection(24);
                }
                if (s.toString().equals("387") || s.toString().equals("00387")) {
                    countryCode.setSelection(25);
                }
                if (s.toString().equals("267") || s.toString().equals("00267")) {
                    countryCode.setSelection(26);
                }
                if (s.toString().equals("55") || s.toString().equals("0055")) {
                    countryCode.setSelection(27);
                }
                if (s.toString().equals("1 284") || s.toString().equals("001 284")) {
                    countryCode.setSelection(28);
                }
                if (s.toString().equals("673") || s.toString().equals("00673")) {
                    countryCode.setSelection(29);
                }
                if (s.toString().equals("359") || s.toString().equals("00359")) {
                    countryCode.setSelection(30);
                }
                if (s.toString().equals("226") || s.toString().equals("00226")) {
                    countryCode.setSelection(31);
                }
                if (s.toString().equals("257") || s.toString().equals("00257")) {
                    countryCode.setSelection(32);
                }
                if (s.toString().equals("855") || s.toString().equals("00855")) {
                    countryCode.setSelection(33);
                }
                if (s.toString().equals("237") || s.toString().equals("00237")) {
                    countryCode.setSelection(34);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(35);
                }
                if (s.toString().equals("238") || s.toString().equals("00238")) {
                    countryCode.setSelection(36);
                }
                if (s.toString().equals("1-345") || s.toString().equals("001-345")) {
                    countryCode.setSelection(37);
                }
                if (s.toString().equals("236") || s.toString().equals("00236")) {
                    countryCode.setSelection(38);
                }
                if (s.toString().equals("56") || s.toString().equals("0056")) {
                    countryCode.setSelection(39);
                }
                if (s.toString().equals("86") || s.toString().equals("0086")) {
                    countryCode.setSelection(40);
                }
                if (s.toString().equals("57") || s.toString().equals("0057")) {
                    countryCode.setSelection(41);
                }
                if (s.toString().equals("269") || s.toString().equals("00269")) {
                    countryCode.setSelection(42);
                }
                if (s.toString().equals("682") || s.toString().equals("00682")) {
                    countryCode.setSelection(43);
                }
                if (s.toString().equals("506") || s.toString().equals("00506")) {
                    countryCode.setSelection(44);
                }
                if (s.toString().equals("385") || s.toString().equals("00385")) {
                    countryCode.setSelection(45);
                }
                if (s.toString().equals("53") || s.toString().equals("0053")) {
                    countryCode.setSelection(46);
                }
                if (s.toString().equals("599") || s.toString().equals("00599")) {
                    countryCode.setSelection(47);
                }
                if (s.toString().equals("357") || s.toString().equals("00357")) {
                    countryCode.setSelection(48);
                }
                if (s.toString().equals("420") || s.toString().equals("00420")) {
                    countryCode.setSelection(49);
                }
                if (s.toString().equals("243") || s.toString().equals("00243")) {
                    countryCode.setSelection(50);
                }
                if (s.toString().equals("45") || s.toString().equals("0045")) {
                    countryCode.setSelection(51);
                }
                if (s.toString().equals("253") || s.toString().equals("00253")) {
                    countryCode.setSelection(52);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(53);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(54);
                }
                if (s.toString().equals("670") || s.toString().equals("00670")) {
                    countryCode.setSelection(55);
                }
                if (s.toString().equals("593") || s.toString().equals("00593")) {
                    countryCode.setSelection(56);
                }
                if (s.toString().equals("20") || s.toString().equals("0020")) {
                    countryCode.setSelection(57);
                }
                if (s.toString().equals("503") || s.toString().equals("00503")) {
                    countryCode.setSelection(58);
                }
                if (s.toString().equals("240") || s.toString().equals("00240")) {
                    countryCode.setSelection(59);
                }
                if (s.toString().equals("291") || s.toString().equals("00291")) {
                    countryCode.setSelection(60);
                }
                if (s.toString().equals("372") || s.toString().equals("00372")) {
                    countryCode.setSelection(61);
                }
                if (s.toString().equals("251") || s.toString().equals("00251")) {
                    countryCode.setSelection(62);
                }
                if (s.toString().equals("500") || s.toString().equals("00500")) {
                    countryCode.setSelection(63);
                }
                if (s.toString().equals("298") || s.toString().equals("00298")) {
                    countryCode.setSelection(64);
                }
                if (s.toString().equals("679") || s.toString().equals("00679")) {
                    countryCode.setSelection(65);
                }
                if (s.toString().equals("358") || s.toString().equals("00358")) {
                    countryCode.setSelection(66);
                }
                if (s.toString().equals("33") || s.toString().equals("0033")) {
                    countryCode.setSelection(67);
                }
                if (s.toString().equals("689") || s.toString().equals("00689")) {
                    countryCode.setSelection(68);
                }
                if (s.toString().equals("241") || s.toString().equals("00241")) {
                    countryCode.setSelection(69);
                }
                if (s.toString().equals("220") || s.toString().equals("00220")) {
                    countryCode.setSelection(70);
                }
                if (s.toString().equals("995") || s.toString().equals("00995")) {
                    countryCode.setSelection(71);
                }
                if (s.toString().equals("49") || s.toString().equals("0049")) {
                    countryCode.setSelection(72);
                }
                if (s.toString().equals("233") || s.toString().equals("00233")) {
                    countryCode.setSelection(73);
                }
                if (s.toString().equals("350") || s.toString().equals("00350")) {
                    countryCode.setSelection(74);
                }
                if (s.toString().equals("30") || s.toString().equals("0030")) {
                    countryCode.setSelection(75);
                }
                if (s.toString().equals("299") || s.toString().equals("00299")) {
                    countryCode.setSelection(76);
                }
                // "590" also matches the branch for index 168 further down, which runs later and
                // so takes precedence.
                if (s.toString().equals("590") || s.toString().equals("00590")) {
                    countryCode.setSelection(77);
                }
                if (s.toString().equals("1 671") || s.toString().equals("001 671")) {
                    countryCode.setSelection(78);
                }
                if (s.toString().equals("502") || s.toString().equals("00502")) {
                    countryCode.setSelection(79);
                }
                if (s.toString().equals("224") || s.toString().equals("00224")) {
                    countryCode.setSelection(80);
                }
                if (s.toString().equals("245") || s.toString().equals("00245")) {
                    countryCode.setSelection(81);
                }
                if (s.toString().equals("592") || s.toString().equals("00592")) {
                    countryCode.setSelection(82);
                }
                if (s.toString().equals("509") || s.toString().equals("00509")) {
                    countryCode.setSelection(83);
                }
                if (s.toString().equals("504") || s.toString().equals("00504")) {
                    countryCode.setSelection(84);
                }
                if (s.toString().equals("852") || s.toString().equals("00852")) {
                    countryCode.setSelection(85);
                }
                if (s.toString().equals("36") || s.toString().equals("0036")) {
                    countryCode.setSelection(86);
                }
                if (s.toString().equals("354") || s.toString().equals("00354")) {
                    countryCode.setSelection(87);
                }
                if (s.toString().equals("91") || s.toString().equals("0091")) {
                    countryCode.setSelection(88);
                }
                if (s.toString().equals("62") || s.toString().equals("0062")) {
                    countryCode.setSelection(89);
                }
                if (s.toString().equals("98") || s.toString().equals("0098")) {
                    countryCode.setSelection(90);
                }
                if (s.toString().equals("964") || s.toString().equals("00964")) {
                    countryCode.setSelection(91);
                }
                if (s.toString().equals("353") || s.toString().equals("00353")) {
                    countryCode.setSelection(92);
                }
                // This is overridden by the branch for index 213, which tests the same
                // "44"/"0044", so typing it lands on 213.
                if (s.toString().equals("44") || s.toString().equals("0044")) {
                    countryCode.setSelection(93);
                }
                if (s.toString().equals("972") || s.toString().equals("00972")) {
                    countryCode.setSelection(94);
                }
                if (s.toString().equals("39") || s.toString().equals("0039")) {
                    countryCode.setSelection(95);
                }
                if (s.toString().equals("225") || s.toString().equals("00225")) {
                    countryCode.setSelection(96);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(97);
                }
                if (s.toString().equals("81") || s.toString().equals("0081")) {
                    countryCode.setSelection(98);
                }
                if (s.toString().equals("962") || s.toString().equals("00962")) {
                    countryCode.setSelection(99);
                }
                // "7"/"007" matches again at index 166, so that later branch wins.
                if (s.toString().equals("7") || s.toString().equals("007")) {
                    countryCode.setSelection(100);
                }
                if (s.toString().equals("254") || s.toString().equals("00254")) {
                    countryCode.setSelection(101);
                }
                if (s.toString().equals("686") || s.toString().equals("00686")) {
                    countryCode.setSelection(102);
                }
                // "381" matches again at index 180, so typing it ends on 180, not 103.
                if (s.toString().equals("381") || s.toString().equals("00381")) {
                    countryCode.setSelection(103);
                }
                if (s.toString().equals("965") || s.toString().equals("00965")) {
                    countryCode.setSelection(104);
                }
                if (s.toString().equals("996") || s.toString().equals("00996")) {
                    countryCode.setSelection(105);
                }
                if (s.toString().equals("856") || s.toString().equals("00856")) {
                    countryCode.setSelection(106);
                }
                if (s.toString().equals("371") || s.toString().equals("00371")) {
                    countryCode.setSelection(107);
                }
                if (s.toString().equals("961") || s.toString().equals("00961")) {
                    countryCode.setSelection(108);
                }
                if (s.toString().equals("266") || s.toString().equals("00266")) {
                    countryCode.setSelection(109);
                }
                if (s.toString().equals("231") || s.toString().equals("00231")) {
                    countryCode.setSelection(110);
                }
                if (s.toString().equals("218") || s.toString().equals("00218")) {
                    countryCode.setSelection(111);
                }
                if (s.toString().equals("423") || s.toString().equals("00423")) {
                    countryCode.setSelection(112);
                }
                if (s.toString().equals("370") || s.toString().equals("00370")) {
                    countryCode.setSelection(113);
                }
                if (s.toString().equals("352") || s.toString().equals("00352")) {
                    countryCode.setSelection(114);
                }
                if (s.toString().equals("853") || s.toString().equals("00853")) {
                    countryCode.setSelection(115);
                }
                if (s.toString().equals("389") || s.toString().equals("00389")) {
                    countryCode.setSelection(116);
                }
                if (s.toString().equals("261") || s.toString().equals("00261")) {
                    countryCode.setSelection(117);
                }
                if (s.toString().equals("265") || s.toString().equals("00265")) {
                    countryCode.setSelection(118);
                }
                if (s.toString().equals("60") || s.toString().equals("0060")) {
                    countryCode.setSelection(119);
                }
                if (s.toString().equals("960") || s.toString().equals("00960")) {
                    countryCode.setSelection(120);
                }
                if (s.toString().equals("223") || s.toString().equals("00223")) {
                    countryCode.setSelection(121);
                }
                if (s.toString().equals("356") || s.toString().equals("00356")) {
                    countryCode.setSelection(122);
                }
                if (s.toString().equals("692") || s.toString().equals("00692")) {
                    countryCode.setSelection(123);
                }
                if (s.toString().equals("222") || s.toString().equals("00222")) {
                    countryCode.setSelection(124);
                }
                if (s.toString().equals("230") || s.toString().equals("00230")) {
                    countryCode.setSelection(125);
                }
                if (s.toString().equals("52") || s.toString().equals("0052")) {
                    countryCode.setSelection(126);
                }
                if (s.toString().equals("691") || s.toString().equals("00691")) {
                    countryCode.setSelection(127);
                }
                if (s.toString().equals("373") || s.toString().equals("00373")) {
                    countryCode.setSelection(128);
                }
                if (s.toString().equals("377") || s.toString().equals("00377")) {
                    countryCode.setSelection(129);
                }
                if (s.toString().equals("976") || s.toString().equals("00976")) {
                    countryCode.setSelection(130);
                }
                if (s.toString().equals("382") || s.toString().equals("00382")) {
                    countryCode.setSelection(131);
                }
                if (s.toString().equals("1 664") || s.toString().equals("001 664")) {
                    countryCode.setSelection(132);
                }
                if (s.toString().equals("212") || s.toString().equals("00212")) {
                    countryCode.setSelection(133);
                }
                if (s.toString().equals("258") || s.toString().equals("00258")) {
                    countryCode.setSelection(134);
                }
                if (s.toString().equals("95") || s.toString().equals("0095")) {
                    countryCode.setSelection(135);
                }
                if (s.toString().equals("264") || s.toString().equals("00264")) {
                    countryCode.setSelection(136);
                }
                if (s.toString().equals("674") || s.toString().equals("00674")) {
                    countryCode.setSelection(137);
                }
                if (s.toString().equals("977") || s.toString().equals("00977")) {
                    countryCode.setSelection(138);
                }
                if (s.toString().equals("31") || s.toString().equals("0031")) {
                    countryCode.setSelection(139);
                }
                if (s.toString().equals("687") || s.toString().equals("00687")) {
                    countryCode.setSelection(140);
                }
                if (s.toString().equals("64") || s.toString().equals("0064")) {
                    countryCode.setSelection(141);
                }
                if (s.toString().equals("505") || s.toString().equals("00505")) {
                    countryCode.setSelection(142);
                }
                if (s.toString().equals("227") || s.toString().equals("00227")) {
                    countryCode.setSelection(143);
                }
                if (s.toString().equals("234") || s.toString().equals("00234")) {
                    countryCode.setSelection(144);
                }
                if (s.toString().equals("683") || s.toString().equals("00683")) {
                    countryCode.setSelection(145);
                }
                // "672" also matched index 7 earlier; this later branch takes precedence.
                if (s.toString().equals("672") || s.toString().equals("00672")) {
                    countryCode.setSelection(146);
                }
                if (s.toString().equals("850") || s.toString().equals("00850")) {
                    countryCode.setSelection(147);
                }
                if (s.toString().equals("1 670") || s.toString().equals("001 670")) {
                    countryCode.setSelection(148);
                }
                if (s.toString().equals("47") || s.toString().equals("0047")) {
                    countryCode.setSelection(149);
                }
                if (s.toString().equals("968") || s.toString().equals("00968")) {
                    countryCode.setSelection(150);
                }
                if (s.toString().equals("92") || s.toString().equals("0092")) {
                    countryCode.setSelection(151);
                }
                if (s.toString().equals("680") || s.toString().equals("00680")) {
                    countryCode.setSelection(152);
                }
                if (s.toString().equals("507") || s.toString().equals("00507")) {
                    countryCode.setSelection(153);
                }
                if (s.toString().equals("675") || s.toString().equals("00675")) {
                    countryCode.setSelection(154);
                }
                if (s.toString().equals("595") || s.toString().equals("00595")) {
                    countryCode.setSelection(155);
                }
                if (s.toString().equals("51") || s.toString().equals("0051")) {
                    countryCode.setSelection(156);
                }
                if (s.toString().equals("63") || s.toString().equals("0063")) {
                    countryCode.setSelection(157);
                }
                if (s.toString().equals("870") || s.toString().equals("00870")) {
                    countryCode.setSelection(158);
                }
                if (s.toString().equals("48") || s.toString().equals("0048")) {
                    countryCode.setSelection(159);
                }
                if (s.toString().equals("351") || s.toString().equals("00351")) {
                    countryCode.setSelection(160);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(161);
                }
                if (s.toString().equals("974") || s.toString().equals("00974")) {
                    countryCode.setSelection(162);
                }
                if (s.toString().equals("242") || s.toString().equals("00242")) {
                    countryCode.setSelection(163);
                }
                if (s.toString().equals("262") || s.toString().equals("00262")) {
                    countryCode.setSelection(164);
                }
                if (s.toString().equals("40") || s.toString().equals("0040")) {
                    countryCode.setSelection(165);
                }
                if (s.toString().equals("7") || s.toString().equals("007")) {
                    countryCode.setSelection(166);
                }
                if (s.toString().equals("250") || s.toString().equals("00250")) {
                    countryCode.setSelection(167);
                }
                if (s.toString().equals("590") || s.toString().equals("00590")) {
                    countryCode.setSelection(168);
                }
                if (s.toString().equals("290") || s.toString().equals("00290")) {
                    countryCode.setSelection(169);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(170);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(171);
                }
                if (s.toString().equals("1 599") || s.toString().equals("001 599")) {
                    countryCode.setSelection(172);
                }
                if (s.toString().equals("508") || s.toString().equals("00508")) {
                    countryCode.setSelection(173);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(174);
                }
                if (s.toString().equals("685") || s.toString().equals("00685")) {
                    countryCode.setSelection(175);
                }
                if (s.toString().equals("378") || s.toString().equals("00378")) {
                    countryCode.setSelection(176);
                }
                if (s.toString().equals("239") || s.toString().equals("00239")) {
                    countryCode.setSelection(177);
                }
                if (s.toString().equals("966") || s.toString().equals("00966")) {
                    countryCode.setSelection(178);
                }
                if (s.toString().equals("221") || s.toString().equals("00221")) {
                    countryCode.setSelection(179);
                }
                if (s.toString().equals("381") || s.toString().equals("00381")) {
                    countryCode.setSelection(180);
                }
                if (s.toString().equals("248") || s.toString().equals("00248")) {
                    countryCode.setSelection(181);
                }
                if (s.toString().equals("232") || s.toString().equals("00232")) {
                    countryCode.setSelection(182);
                }
                if (s.toString().equals("65") || s.toString().equals("0065")) {
                    countryCode.setSelection(183);
                }
                if (s.toString().equals("421") || s.toString().equals("00421")) {
                    countryCode.setSelection(184);
                }
                if (s.toString().equals("386") || s.toString().equals("00386")) {
                    countryCode.setSelection(185);
                }
                if (s.toString().equals("677") || s.toString().equals("00677")) {
                    countryCode.setSelection(186);
                }
                if (s.toString().equals("252") || s.toString().equals("00252")) {
                    countryCode.setSelection(187);
                }
                if (s.toString().equals("27") || s.toString().equals("0027")) {
                    countryCode.setSelection(188);
                }
                if (s.toString().equals("82") || s.toString().equals("0082")) {
                    countryCode.setSelection(189);
                }
                if (s.toString().equals("211") || s.toString().equals("00211")) {
                    countryCode.setSelection(190);
                }
                if (s.toString().equals("34") || s.toString().equals("0034")) {
                    countryCode.setSelection(191);
                }
                if (s.toString().equals("94") || s.toString().equals("0094")) {
                    countryCode.setSelection(192);
                }
                if (s.toString().equals("249") || s.toString().equals("00249")) {
                    countryCode.setSelection(193);
                }
                if (s.toString().equals("597") || s.toString().equals("00597")) {
                    countryCode.setSelection(194);
                }
                if (s.toString().equals("268") || s.toString().equals("00268")) {
                    countryCode.setSelection(195);
                }
                if (s.toString().equals("46") || s.toString().equals("0046")) {
                    countryCode.setSelection(196);
                }
                if (s.toString().equals("41") || s.toString().equals("0041")) {
                    countryCode.setSelection(197);
                }
                if (s.toString().equals("963") || s.toString().equals("00963")) {
                    countryCode.setSelection(198);
                }
                if (s.toString().equals("886") || s.toString().equals("00886")) {
                    countryCode.setSelection(199);
                }
                if (s.toString().equals("992") || s.toString().equals("00992")) {
                    countryCode.setSelection(200);
                }
                if (s.toString().equals("255") || s.toString().equals("00255")) {
                    countryCode.setSelection(201);
                }
                if (s.toString().equals("66") || s.toString().equals("0066")) {
                    countryCode.setSelection(202);
                }
                if (s.toString().equals("228") || s.toString().equals("00228")) {
                    countryCode.setSelection(203);
                }
                if (s.toString().equals("690") || s.toString().equals("00690")) {
                    countryCode.setSelection(204);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(205);
                }
                if (s.toString().equals("216") || s.toString().equals("00216")) {
                    countryCode.setSelection(206);
                }
                if (s.toString().equals("90") || s.toString().equals("0090")) {
                    countryCode.setSelection(207);
                }
                if (s.toString().equals("993") || s.toString().equals("00993")) {
                    countryCode.setSelection(208);
                }
                if (s.toString().equals("688") || s.toString().equals("00688")) {
                    countryCode.setSelection(209);
                }
                if (s.toString().equals("256") || s.toString().equals("00256")) {
                    countryCode.setSelection(210);
                }
                if (s.toString().equals("380") || s.toString().equals("00380")) {
                    countryCode.setSelection(211);
                }
                if (s.toString().equals("971") || s.toString().equals("00971")) {
                    countryCode.setSelection(212);
                }
                if (s.toString().equals("44") || s.toString().equals("0044")) {
                    countryCode.setSelection(213);
                }
                if (s.toString().equals("1") || s.toString().equals("001")) {
                    countryCode.setSelection(214);
                }
                if (s.toString().equals("598") || s.toString().equals("00598")) {
                    countryCode.setSelection(215);
                }
                if (s.toString().equals("998") || s.toString().equals("00998")) {
                    countryCode.setSelection(216);
                }
                if (s.toString().equals("678") || s.toString().equals("00678")) {
                    countryCode.setSelection(217);
                }
                // The same "39" was tested at index 95, so typing it ends here, at 218. The same
                // holds for "212", which ends at index 221.
                if (s.toString().equals("39") || s.toString().equals("0039")) {
                    countryCode.setSelection(218);
                }
                if (s.toString().equals("58") || s.toString().equals("0058")) {
                    countryCode.setSelection(219);
                }
                if (s.toString().equals("84") || s.toString().equals("0084")) {
                    countryCode.setSelection(220);
                }
                if (s.toString().equals("212") || s.toString().equals("00212")) {
                    countryCode.setSelection(221);
                }
                if (s.toString().equals("967") || s.toString().equals("00967")) {
                    countryCode.setSelection(222);
                }
                if (s.toString().equals("260") || s.toString().equals("00260")) {
                    countryCode.setSelection(223);
                }
                if (s.toString().equals("263") || s.toString().equals("00263")) {
                    countryCode.setSelection(224);
                }
            }

            // Matching happens in onTextChanged, so this and afterTextChanged are left empty; the
            // Editable is never modified inside the watcher.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // With the watcher above, this closes the loop: a spinner change writes the code to the
        // field, and the watcher's first check stops that write from moving the spinner again.
        countryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // setText here re-runs the TextWatcher above, which keeps the selection because
                // the field now holds the selected country's own code, so a country that shares
                // its code with others, such as entry 17 with "001", stays picked. Spinners
                // normally report their initial selection once laid out, so on open the field
                // holds entry 0's code.
                codeField.setText(codeArray.get(countryCode.getSelectedItemPosition()).Ccode);
            }

            // With a non-empty adapter the spinner keeps a selection, so the field keeps the last
            // code written to it.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Both ad objects are released before super.onDestroy. They are both assigned in onCreate, so
     * both are non-null by the time this runs.
     */
    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds and posts one notification containing the code; it is called only from the click
     * handler, just before navigation starts.
     */
    private void showNotification(String code) {
        // Drawn from 0 to 99, so two notifications that happen to get the same id share one slot,
        // and the newer replaces the older instead of both being shown.
        int notificationId = new Random().nextInt(100);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Tapping the notification opens Notif2Activity, not the validation screen. NEW_TASK is
        // set because the PendingIntent is created from the application context rather than from
        // this activity.
        Intent intent = new Intent(getApplicationContext(), Notif2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //In case Android version is greater than Oreo, notification channel is needed
        String channelId = "notification_channel_1";
        // Used only when the channel is first created below; an existing channel keeps its stored
        // description.
        String channelDescription = "This notification chanel is used to notify user";

        // Every call uses the same request code (0) and an equal Intent, so it gets back the same
        // PendingIntent; FLAG_UPDATE_CURRENT lets that one object be updated in place rather than
        // replaced.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //create the notification builder object to build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // A small icon is required for a notification to be posted, so this line cannot be
        // dropped.
        builder.setSmallIcon(R.drawable.ic_notifications);

        // Asks for the default sound, vibration and lights on releases before Oreo; from Oreo on,
        // the channel's own settings govern these instead.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle("Notification");
        builder.setContentText("Your Validation Code is: " + code);
        // The short text may be cut off on one line, while the expanded view shows the whole
        // sentence with the code.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText("Your Validation Code is: " + code));
        // Tapping clears the notification as well as opening the PendingIntent's activity.
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        // Priority applies on releases before Oreo; from Oreo on, the channel's IMPORTANCE_HIGH
        // below plays that role.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        //In case Android version is greater than Oreo, notification channel is needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // On Oreo and later a notification must name an existing channel, so the channel is
            // created before notify. It is created only when absent, so later calls leave the
            // settings of the existing channel untouched.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Notification Channel 1", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(channelDescription);
                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }

        }
        //use builder to build notif and build() returns A ready-to-publish Notification object assigned to a notification variable of type Notification
        Notification notification = builder.build();
        //now display the notification to the user
        if (notificationManager != null) {
            // Uses the random id from above, so how many of these notifications stay visible
            // depends on whether the ids collide.
            notificationManager.notify(notificationId, notification);
        }
    }
    /**
     * Returns a random multiple of 0.1 from min to max, both included. (max - min) * 10 + 1 must
     * be positive and fit in an int, because nextInt rejects a bound of zero or less.
     */
    public double CodeGenerator(double min, double max) {
        Random random = new SecureRandom();
        // With min 100000 and max 1000000, the bound is 9000001, so nextInt gives 0 to 9000000.
        // Adding 1000000.0 gives 1000000 to 10000000, and dividing by 10 gives 100000.0 to
        // 1000000.0; for example, a draw of 4839207 yields 583920.7.
        return (random.nextInt((int) ((max - min) * 10.0 + 1.0)) + min * 10.0) / 10.0;
    }
    /**
     * Called from onAdLoaded with the loaded ad. It unregisters any earlier binding, inflates the
     * banner row, adds the ad-options view, fills in the text fields and then registers the views
     * for clicks. That last step must come after the views are filled and attached.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        // The row is inflated with attachToRoot false so it can be cast to LinearLayout and then
        // added explicitly on the next line.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        // addView appends to the container, so each call adds one more row alongside whatever the
        // container already holds.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Given the same NativeAdLayout as the row's parent, so the ad-options view belongs to the
        // container this ad is shown in.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // Clearing first means the options container holds only this ad's view, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift
        // for ads that have no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title slot shows the advertiser name, while the social-context and sponsored lines
        // come from the ad's own fields.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon view is passed as the media view to fill, and only the title and the
        // call-to-action button are registered to react to taps; the rest of the row is not.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }
}
