/*
 * Shows a splash screen: a circular wave-loading view and a spinning image animate, and after six
 * seconds Building_2 starts. The CountDownTimer is kept in a field so that onDestroy can cancel
 * it. If the activity is destroyed within those six seconds, the next screen is never launched
 * from it.
 */
package com.normemex.messergeryo.kolyo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import me.itangqi.waveloadingview.WaveLoadingView;

public class Building_1 extends AppCompatActivity {
    /**
     * Assigned in onCreate before any other method touches it, so onDestroy can cancel it without
     * a null check.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_1);

        final WaveLoadingView mWaveLoadingView = findViewById(R.id.waveLoadingView);

        mWaveLoadingView.setShapeType(WaveLoadingView.ShapeType.CIRCLE);
        mWaveLoadingView.setBottomTitleSize(18);
        // Sets a fixed fill level of 80 on the view's progress scale; nothing changes it later, so
        // the wave never shows real progress.
        mWaveLoadingView.setProgressValue(80);
        mWaveLoadingView.setBorderWidth(10);
        mWaveLoadingView.setAmplitudeRatio(60);
        mWaveLoadingView.setWaveColor(Color.parseColor("#1ABC9C"));
        mWaveLoadingView.setBorderColor(Color.parseColor("#E62E7C"));
        mWaveLoadingView.setTopTitleStrokeColor(Color.BLUE);
        mWaveLoadingView.setTopTitleStrokeWidth(3);
        mWaveLoadingView.setAnimDuration(3000);
        mWaveLoadingView.pauseAnimation();
        mWaveLoadingView.resumeAnimation();
        // The last call is startAnimation, so after this sequence the wave is animating.
        mWaveLoadingView.cancelAnimation();
        mWaveLoadingView.startAnimation();
        ImageView wave_spin = findViewById(R.id.wave_spin);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wave_spin);
        wave_spin.startAnimation(animation);

        // Move on to the main screen after the loading animation
        timer = new CountDownTimer(6000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Fires once, 6000 ms after start, unless onDestroy cancelled it first. This
                // activity is never finished, so Back from Building_2 returns here.
                startActivity(new Intent(Building_1.this, Building_2.class));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops onFinish from calling startActivity on a
        // destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
