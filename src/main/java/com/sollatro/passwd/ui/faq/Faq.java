/*
 * Shows the FAQ screen, whose questions and answers all come from the activity_faq layout; the
 * activity holds no state or logic.
 */
package com.sollatro.passwd.ui.faq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sollatro.passwd.R;

/**
 * The FAQ screen of the settings list: plain questions and answers.
 */
public final class Faq extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
    }
}
