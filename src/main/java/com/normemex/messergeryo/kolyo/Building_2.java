/*
 * Runs the main screen: four social buttons swap a matching pre-inflated panel into the groupView
 * container, topic buttons one to six open guid_activity with an index extra, and the seventh
 * opens a store listing. Taps other than the topics, insta_download and div_twit first try to show
 * an interstitial, with Google Mobile Ads tried before Audience Network. onCreate reads the Google
 * ad unit id from the "youBuild" preferences. A Firebase listener, active between onStart and
 * onStop, writes the latest "youCode" from the "build" node into those same preferences, so a
 * newly fetched id only takes effect on a later onCreate. Panels are built once and reused, and
 * panel_shown records which one is attached.
 */
package com.normemex.messergeryo.kolyo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import in.abhisheksaxena.toaster.Toaster;

import me.itangqi.waveloadingview.WaveLoadingView;

public class Building_2 extends AppCompatActivity implements View.OnClickListener{
    ImageButton wp_event;
    ImageButton fb_event;
    ImageButton insta_event;
    ImageButton twiter_event;
    ImageButton switch_btn;
    ImageButton download_btn;
    ImageButton topic1;
    ImageButton topic2;
    ImageButton topic3;
    ImageButton topic4;
    ImageButton topic5;
    ImageButton topic6;
    ImageButton topic7;
    ImageButton btn_wp1;
    ImageButton btn_wp2;
    ImageButton insta_download;
    ImageButton state1;
    ImageButton state2;
    ImageButton state3;
    ImageButton div_twit;
    ViewGroup layout;
    Intent intent;
    EditText edt_url;
    View fb_panel,wp_panel,insta_panel,twiter_panel;
    LinearLayout space2;
    WaveLoadingView mWaveLoadingView;
    ImageView wave_spin;
    ConstraintLayout space1 ;
    Boolean clean = false;
    SharedPreferences youPref;
    SharedPreferences.Editor youEditor;
    /**
     * Google interstitial whose ad unit id comes from the "youCode" preference; every ad-showing
     * tap tries it first.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Audience Network interstitial, shown only when the Google one is not loaded; it is released
     * in onDestroy.
     */
    private InterstitialAd interstitialAd;
    DatabaseReference mDatabase;
    /**
     * Kept in a field so that onStop removes the exact instance that onStart registered.
     */
    ValueEventListener postListener;
    /**
     * Slots 0 to 3 correspond to panel indices 1 to 4 in inflate_view; a 1 marks the panel
     * currently attached to layout.
     */
    int[] panel_shown = {0,0,0,0,0};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_2);
        // Must run first: it finds and inflates every view that the listeners and ad code later
        // use.
        initial_views();
        youPref = getSharedPreferences("youBuild",MODE_PRIVATE);
        youEditor = youPref.edit();
        youEditor.putString("user","user");
        // commit writes synchronously, so the value is on disk before onCreate continues.
        youEditor.commit();
        interstitialAd = new InterstitialAd(Building_2.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback: load the next one for a later tap
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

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
        // First load; later loads come from onInterstitialDismissed, so a new ad is requested only
        // after one has been dismissed.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());


        // Every read in the value listener targets this "build" child.
        mDatabase = FirebaseDatabase.getInstance().getReference().child("build");
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Uses the id stored by an earlier onDataChange, because the listener registered in
        // onStart has not fired yet at this point.
        mInterstitialAd.setAdUnitId(youPref.getString("youCode",""));

        // Skips the request once the "kolyo" flag is false; that flag defaults to true and is
        // cleared only on a no-fill error below.
        if (!mInterstitialAd.isLoaded() && !mInterstitialAd.isLoading() && youPref.getBoolean("kolyo",true)) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

        }
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloads after every close so the next tap has an ad ready; this path does not
                // check the "kolyo" flag.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Stop requesting ads once no fill is reported
                if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL){
                    youEditor.putBoolean("kolyo",false);
                    youEditor.commit();
                }
            }
        });
        // One Intent is reused for all topic taps; each putExtra("guid") overwrites the value left
        // by the previous tap.
        intent = new Intent(this, guid_activity.class);

    }
    private void fb_layout(){
        // Inflated with no parent so that inflate_view can attach and detach it; the URL field and
        // download button stay hidden until switch_btn is tapped.
        fb_panel = getLayoutInflater().inflate(R.layout.social_layout, null);
        download_btn = fb_panel.findViewById(R.id.download_btn);
        switch_btn = fb_panel.findViewById(R.id.switch_btn);
        edt_url = fb_panel.findViewById(R.id.edt_url);
        download_btn.setVisibility(View.INVISIBLE);
        edt_url.setVisibility(View.INVISIBLE);
    }
    private void wp_layout(){
        wp_panel = getLayoutInflater().inflate(R.layout.social_layout2, null);
        btn_wp1 = wp_panel.findViewById(R.id.btn_wp1);
        btn_wp2 = wp_panel.findViewById(R.id.btn_wp2);
    }
    private void twiter_layout(){
        twiter_panel = getLayoutInflater().inflate(R.layout.social_layout4, null);
        div_twit = twiter_panel.findViewById(R.id.div_twit);
    }
    /**
     * The wave view is configured once here, and handle_insta restarts its animation each time the
     * panel is shown.
     */
    private void insta_layout(){
        insta_panel = getLayoutInflater().inflate(R.layout.social_layout3, null);
        space1 = insta_panel.findViewById(R.id.space1);
        space2 = insta_panel.findViewById(R.id.space2);
        mWaveLoadingView = insta_panel.findViewById(R.id.waveLoadingView);
        wave_spin = insta_panel.findViewById(R.id.wave_spin);
        insta_download = insta_panel.findViewById(R.id.insta_download);
        state1 = insta_panel.findViewById(R.id.state1);
        state2 = insta_panel.findViewById(R.id.state2);
        state3 = insta_panel.findViewById(R.id.state3);
        mWaveLoadingView.setShapeType(WaveLoadingView.ShapeType.CIRCLE);
        mWaveLoadingView.setBottomTitleSize(18);
        mWaveLoadingView.setProgressValue(80);
        mWaveLoadingView.setBorderWidth(10);
        mWaveLoadingView.setAmplitudeRatio(60);
        mWaveLoadingView.setWaveColor(Color.parseColor("#E189C7"));
        mWaveLoadingView.setBorderColor(Color.parseColor("#E62E7C"));
        mWaveLoadingView.setTopTitleStrokeColor(Color.BLUE);
        mWaveLoadingView.setTopTitleStrokeWidth(3);
        mWaveLoadingView.setAnimDuration(3000);
        mWaveLoadingView.pauseAnimation();
        mWaveLoadingView.resumeAnimation();
        mWaveLoadingView.cancelAnimation();
        mWaveLoadingView.startAnimation();

    }
    /**
     * The panels must be inflated before addListener runs, because addListener sets listeners on
     * buttons found inside them; in the other order those fields would still be null.
     */
    private void initial_views(){
        layout = findViewById(R.id.groupView);
        fb_event = findViewById(R.id.fb_event);
        wp_event = findViewById(R.id.wp_event);
        insta_event = findViewById(R.id.insta_event);
        twiter_event = findViewById(R.id.twiter_event);
        topic1 = findViewById(R.id.topic1);
        topic2 = findViewById(R.id.topic2);
        topic3 = findViewById(R.id.topic3);
        topic4 = findViewById(R.id.topic4);
        topic5 = findViewById(R.id.topic5);
        topic6 = findViewById(R.id.topic6);
        topic7 = findViewById(R.id.topic7);
        fb_layout();
        wp_layout();
        insta_layout();
        twiter_layout();
        addListener();
    }
    /**
     * The activity itself is the single listener for all twenty buttons, and onClick tells them
     * apart by view id.
     */
    private void addListener(){
        fb_event.setOnClickListener(this);
        wp_event.setOnClickListener(this);
        insta_event.setOnClickListener(this);
        twiter_event.setOnClickListener(this);
        download_btn.setOnClickListener(this);
        switch_btn.setOnClickListener(this);
        topic1.setOnClickListener(this);
        topic2.setOnClickListener(this);
        topic3.setOnClickListener(this);
        topic4.setOnClickListener(this);
        topic5.setOnClickListener(this);
        topic6.setOnClickListener(this);
        topic7.setOnClickListener(this);
        btn_wp1.setOnClickListener(this);
        btn_wp2.setOnClickListener(this);
        insta_download.setOnClickListener(this);
        state1.setOnClickListener(this);
        state2.setOnClickListener(this);
        state3.setOnClickListener(this);
        div_twit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Resource ids are distinct, so although four separate checks follow, a tap matches at
        // most one branch across them.
        switch (view.getId()){
            case R.id.fb_event:
                inflate_view(1);
                break;
            case R.id.wp_event:
                inflate_view(2);
                break;
            case R.id.insta_event:
                inflate_view(3);
                break;
            case R.id.twiter_event:
                inflate_view(4);
                break;

            case R.id.download_btn:
                Toaster.Companion.popError(Building_2.this,"Url incorrect",Toast.LENGTH_SHORT).show();
                // The same fallback appears at every ad point: show the Google interstitial if
                // loaded, otherwise the Audience Network one if loaded, otherwise show nothing.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    if(interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }
                }
                break;
            case R.id.switch_btn:

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    if(interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }
                }
                // Reveals the two views that fb_layout hid; they stay visible for as long as the
                // activity keeps this panel.
                download_btn.setVisibility(View.VISIBLE);
                edt_url.setVisibility(View.VISIBLE);
                break;
        }
        switch (view.getId()){
            case R.id.topic1:
                // Topics one to six send guid values 0 to 5 in order.
                intent.putExtra("guid",0);
                startActivity(intent);
                break;
            case R.id.topic2:
                intent.putExtra("guid",1);
                startActivity(intent);
                break;
            case R.id.topic3:
                intent.putExtra("guid",2);
                startActivity(intent);
                break;
            case R.id.topic4:
                intent.putExtra("guid",3);
                startActivity(intent);
                break;
            case R.id.topic5:
                intent.putExtra("guid",4);
                startActivity(intent);

                break;
            case R.id.topic6:
                intent.putExtra("guid",5);
                startActivity(intent);
                break;
            case R.id.topic7:
                // If no app handles the market scheme, startActivity throws, and the catch opens
                // the same listing as a web URL instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.gbwhat.startgb.prov")));
                } catch (Exception e){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.gbwhat.startgb.prov")));
                }
                break;

        }
        if(view.getId() == R.id.btn_wp1){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                if(interstitialAd.isAdLoaded()){
                    interstitialAd.show();
                }
            }
            // Gives the tapped button its alternate drawable and resets the other one, so only one
            // of the pair looks selected.
            btn_wp1.setBackgroundResource(R.drawable.wp_b1);
            btn_wp2.setBackgroundResource(R.drawable.wp_btn2);
        }
        else if(view.getId() == R.id.btn_wp2){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                if(interstitialAd.isAdLoaded()){
                    interstitialAd.show();
                }
            }
            btn_wp1.setBackgroundResource(R.drawable.wp_btn1);
            btn_wp2.setBackgroundResource(R.drawable.wp_b2);
        }
        switch (view.getId()){
            case R.id.state1:
                // select_state shows its own ad before updating the drawables, so every state tap
                // can trigger an interstitial.
                select_state(1);
                break;
            case R.id.state2:
                select_state(2);
                break;
            case R.id.state3:
                select_state(3);
                break;
            case R.id.insta_download:
                Toaster.Companion.popError(Building_2.this,"Url incorrect",Toast.LENGTH_SHORT).show();
                break;
            case R.id.div_twit:
                Toaster.Companion.popError(Building_2.this,"Url incorrect",Toast.LENGTH_SHORT).show();
                break;
        }
    }
    /**
     * Resets all three buttons to their unselected drawables, then marks the chosen one. Any
     * state other than 1 or 2 selects state3.
     */
    private void select_state(int state){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }
        }
        state1.setBackgroundResource(R.drawable.state1);
        state2.setBackgroundResource(R.drawable.state2);
        state3.setBackgroundResource(R.drawable.state3);
        if(state == 1 ){
            state1.setBackgroundResource(R.drawable.stat1);
        }else if (state == 2){
            state2.setBackgroundResource(R.drawable.stat2);
        }else {
            state3.setBackgroundResource(R.drawable.stat3);
        }
    }
    // Toggles the social panel for the given index; panel_shown[] tracks which one is shown
    private void inflate_view(int panel){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }
        }
        // Clearing before any addView matters because a panel that still has a parent cannot be
        // added again; addView would throw IllegalStateException.
        layout.removeAllViews();
        if(panel == 1){
            if(panel_shown[0] == 0){
                layout.addView(fb_panel);
                panel_shown[0] = 1;
                panel_shown[1] = 0;
                panel_shown[2] = 0;
                panel_shown[3] = 0;
            }else {
                layout.removeAllViews();
                panel_shown[0] = 0;
            }

        }else if(panel == 2){
            if(panel_shown[1] == 0){
                layout.addView(wp_panel);
                panel_shown[1] = 1;
                panel_shown[0] = 0;
                panel_shown[2] = 0;
                panel_shown[3] = 0;
            }else {
                layout.removeAllViews();
                panel_shown[1] = 0;
            }
        }else if(panel == 3){
            if(panel_shown[2] == 0) {
                layout.addView(insta_panel);
                // Restarts the loading sequence each time the panel is attached, not only on first
                // inflation.
                handle_insta();
                panel_shown[2] = 1;
                panel_shown[0] = 0;
                panel_shown[1] = 0;
                panel_shown[3] = 0;
            }else {
                layout.removeAllViews();
                panel_shown[2] = 0;
            }
        }else if(panel == 4){
            if(panel_shown[3] == 0) {
                layout.addView(twiter_panel);
                handle_insta();
                panel_shown[3] = 1;
                panel_shown[0] = 0;
                panel_shown[1] = 0;
                panel_shown[2] = 0;
            }else {
                layout.removeAllViews();
                panel_shown[3] = 0;
            }
        }
    }
    /**
     * Shows space1 with the wave and hides space2, then swaps them after 6000 ms. Each call starts
     * its own timer, so calls made within six seconds of each other overlap, and each timer makes
     * the same swap when it finishes.
     */
    private void handle_insta(){
        space1.setVisibility(View.VISIBLE);
        space2.setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wave_spin);
         wave_spin.startAnimation(animation);
        mWaveLoadingView.startAnimation();
        new CountDownTimer(6000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                space1.setVisibility(View.INVISIBLE);
                space2.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // A value listener fires once with the current data and again on every later change of
        // "build". Each onStart registers one, and onStop removes it.
        postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Store the ad unit id read from the database
                You_data you_data = dataSnapshot.getValue(You_data.class);

                // If "build" holds no data, getValue returns null, and the resulting exception is
                // swallowed, leaving any earlier youCode unchanged.
                try{ youEditor.putString("youCode",you_data.getYouCode());
                    youEditor.commit();
                }catch (Exception e){}
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        mDatabase.addValueEventListener(postListener);
    }

    @Override
    protected void onStop() {
        // Removing the listener on stop keeps onStart from stacking a second listener each time
        // the screen returns.
        mDatabase.removeEventListener(postListener);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the Audience Network ad tied to this activity before the activity goes away.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
