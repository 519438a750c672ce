/*
 * Every selection builds a new fragment and hands it to MainActivity.showFragment, so the shown
 * code never reuses an earlier fragment instance.
 */
package navigation;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollatro.passwd.MainActivity;
import com.sollatro.passwd.R;
import com.sollatro.passwd.cards.card.CardFragment;
import com.sollatro.passwd.ui.home.HomeFragment;

/**
 * MainActivity's bottom navigation: the accounts tab shows the account list, the cards tab the
 * card list.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the cards item is checked; any other item, the accounts item included, shows the
        // account list.
        if (item.getItemId() == R.id.cards) {
            activity.showFragment(new CardFragment());
        } else {
            activity.showFragment(new HomeFragment());
        }
        // Returning true makes the bar show the tapped item as selected.
        return true;
    }
}
