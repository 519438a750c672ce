/*
 * Lists the drawer's three menu entries, with ids 0, 1 and 2 and their icon and label resources,
 * copied into a growable ArrayList rather than the fixed-size Arrays.asList view.
 */
package com.sollatro.passwd.ui.nav;

import com.sollatro.passwd.R;

import java.util.ArrayList;

import java.util.Arrays;

public final class NavMenuItems {
    public static final ArrayList MENU_ITEMS = new ArrayList(Arrays.asList(new NavItem.NavMenuItem[]{
            new NavItem.NavMenuItem(0, R.drawable.ic_twotone_home_24, R.string.home, false),
            new NavItem.NavMenuItem(1, R.drawable.card, R.string.my_cards, false),
            new NavItem.NavMenuItem(2, R.drawable.generate_password, R.string.generate_password, false)}));
}
