package com.sollatro.passwd.cards.card;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.sollatro.passwd.R;

import e.u_2;

/**
 * Hosts a CardFragment in R.id.fragment. A new CardFragment is created on every onCreate,
 * including when the activity is recreated.
 */
public final class CardActivity extends AppCompatActivity {
    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.activity_card);
        CardFragment fragment = new CardFragment();
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord backStackRecord = new BackStackRecord(fm);
        backStackRecord.f(R.id.fragment, fragment);
        backStackRecord.h();
        e.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            u_2 actionBarImpl = (u_2) actionBar;
            // The cast assumes the support action bar is a u_2. The q check lets f(false) run only
            // when q was still false.
            if (!actionBarImpl.q) {
                actionBarImpl.q = true;
                actionBarImpl.f(false);
            }
        }
    }
}
