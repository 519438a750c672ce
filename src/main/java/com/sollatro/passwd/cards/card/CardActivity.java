/*
 * Shows a CardFragment full-screen. It marks the window secure, inflates activity_card, commits
 * the fragment into the R.id.fragment container, and hides the action bar when one exists.
 */
package com.sollatro.passwd.cards.card;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollatro.passwd.R;

public final class CardActivity extends AppCompatActivity {
    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.activity_card);
        // This runs on every onCreate, including recreation with a saved bundle, so each
        // recreation commits a fresh CardFragment over any restored one.
        CardFragment fragment = new CardFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction backStackRecord = fm.beginTransaction();
        backStackRecord.replace(R.id.fragment, fragment);
        backStackRecord.commit();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
