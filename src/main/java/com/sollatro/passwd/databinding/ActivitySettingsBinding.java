/*
 * Holds the settings screen's root layout and its two child views, so callers reach them without
 * lookups. The root stays private and is given out through getRoot.
 */
package com.sollatro.passwd.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarBinding;

/**
 * View binding of activity_settings: the container of the settings list and the toolbar include.
 * SettingsActivity looks the views up and builds it.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView fragment;
    /**
     * This is the toolbar's own binding rather than a raw view, so the toolbar's views are reached
     * through it.
     */
    public final ToolbarBinding include;

    public ActivitySettingsBinding(ConstraintLayout rootView, FragmentContainerView fragment, ToolbarBinding include) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.include = include;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
