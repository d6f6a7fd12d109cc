package com.normemex.messergeryo.kolyo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the guide of the topic that Building_2 passes as the int extra "guid" (0..5). Its button
 * opens rakemActivity.
 */
public class guid_activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid);
        TextView guid_text = findViewById(R.id.guid_text);
        guid_text.setText(getResources().getStringArray(R.array.guides)[getIntent().getIntExtra("guid", 0)]);
        findViewById(R.id.guid_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(guid_activity.this, rakemActivity.class));
            }
        });
    }
}
