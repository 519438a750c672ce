/*
 * Starts MainActivity under Robolectric with an optional "key" extra and checks which fragment
 * sits in main_fragment: the bottom navigation switches between the account and card lists, and
 * the key "cardEdit" opens straight on the cards. A second test gives CategoryFragment five
 * accounts and reads back each category card's title and count, before a search, during it and
 * after it is cleared. The setup and teardown methods change and then clear ArchTaskExecutor's
 * delegate around each test.
 */
package com.sollatro.passwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollatro.passwd.cards.card.CardFragment;
import com.sollatro.passwd.data.AccountModel;
import com.sollatro.passwd.ui.home.CategoryFragment;
import com.sollatro.passwd.ui.home.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.AccountQueryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void tasks() {
        AccountQueryTest.runTasksNow();
    }

    @After
    public void restoreTasks() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static MainActivity start(String key) {
        // A null key still puts the extra, with a null value, which is the default start.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Object shownFragment(MainActivity activity) {
        // Idling the main looper for a second runs posted fragment transactions, and anything
        // delayed by less than a second, before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    @Test
    public void theBottomNavigationSwitchesBetweenAccountsAndCardsAndCardEditOpensTheCards() {
        MainActivity activity = start(null);
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottomNav);
        bottomNav.setSelectedItemId(R.id.cards);
        assertTrue(shownFragment(activity) instanceof CardFragment);
        bottomNav.setSelectedItemId(R.id.accounts);
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        // Started with the key "cardEdit", the activity shows the card list without a tab tap.
        assertTrue(shownFragment(start("cardEdit")) instanceof CardFragment);
    }

    /** Each card's title and count. */
    private static List<String> cards(CategoryFragment fragment) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = fragment.binding.categoryRv;
        // Measuring and laying out at 1080 by 4000 pixels makes the RecyclerView create views for
        // every row that fits, so getChildCount counts the cards; a row below 4000 pixels would be
        // missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Each entry joins title and count with one space, such as "work 3".
            cards.add(((TextView) card.findViewById(R.id.category_title)).getText() + " " + ((TextView) card.findViewById(R.id.category_count)).getText());
        }
        return cards;
    }

    @Test
    public void theCategoriesShowACardPerDefaultAndPerOtherTagWithCountsOfEachTagAndTheSearchNarrowsThem() {
        ArrayList<AccountModel> accounts = new ArrayList<>();
        // Across the five tags texts, work appears three times (twice alone and once in "work,
        // gaming"), gaming twice and personal once.
        for (String tags : new String[]{"work", "work", "personal", "gaming", "work, gaming"}) {
            // Only the fifth argument, the tags text, is set.
            accounts.add(new AccountModel(null, null, null, null, tags, null));
        }
        Bundle arguments = new Bundle();
        arguments.putLong("accountId", 7);
        arguments.putParcelableArrayList("ARG_ACCOUNT_LIST", accounts);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);
        // showFragment puts the fragment into a started MainActivity, which gives it a view and a
        // binding to read.
        start(null).showFragment(fragment);

        // The seven built-in categories come first in this order, each with its count even when
        // that count is 0, and gaming, the one tag outside them, is added at the end; "work,
        // gaming" counts once for work and once for gaming.
        assertEquals(List.of("personal 1", "work 3", "finance 0", "shopping 0", "travel 0", "social 0", "others 0", "gaming 2"), cards(fragment));
        // The search matches a substring regardless of case: of the eight titles only shopping and
        // gaming contain "ing", and the cards that remain keep their counts.
        fragment.binding.searchView.setText("ING");
        assertEquals(List.of("shopping 0", "gaming 2"), cards(fragment));
        fragment.binding.searchView.setText("");
        // Clearing the text brings all eight cards back.
        assertEquals(8, cards(fragment).size());
    }
}
