package com.normemex.messergeryo.kolyo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Checks the code typed in against the String extra "codeVerification" that rakemActivity passes.
 * A match shows "Valid Code" and closes the screen; anything else shows "Invalid Code".
 */
public class codevalidateActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codevalidate);
        final String codeVerification = getIntent().getStringExtra("codeVerification");
        final EditText code_input = findViewById(R.id.code_input);
        findViewById(R.id.code_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (code_input.getText().toString().equals(codeVerification)) {
                    Toast.makeText(codevalidateActivity.this, "Valid Code", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(codevalidateActivity.this, "Invalid Code", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
