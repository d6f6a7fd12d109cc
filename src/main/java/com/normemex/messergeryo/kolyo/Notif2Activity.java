package com.normemex.messergeryo.kolyo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that the validation code notification opens when tapped.
 */
public class Notif2Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notif2);
    }
}
