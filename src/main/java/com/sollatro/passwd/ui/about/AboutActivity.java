/*
 * Shows a static layout with no state or logic; everything on screen comes from activity_about.
 */
package com.sollatro.passwd.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sollatro.passwd.R;

/**
 * The About screen of the settings list: a plain page about the app.
 */
public final class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
