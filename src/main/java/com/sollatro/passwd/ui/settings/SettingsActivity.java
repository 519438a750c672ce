/*
 * Shows the settings screen. It inflates the layout, binds the fragment container and the included
 * toolbar by hand, places a settings fragment in the container, and sets the toolbar title and
 * click handler. The window is marked secure before any content is set, and if either required
 * child view is absent, creation stops with an exception naming that id.
 */
package com.sollatro.passwd.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;
import app.click.ActionClickListener;

import com.sollatro.passwd.R;

import app.binding.ToolbarBinding;

import com.sollatro.passwd.databinding.ActivitySettingsBinding;

public final class SettingsActivity extends BaseActivity {

    public ActivitySettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and blanks it in the recent-apps
        // preview. It is set before setContentView so that the first frame is already covered.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        View root = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Id reported when a required child view is missing
        int missingId = R.id.fragment;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragment);
        if (fragmentContainer != null) {
            View include = ViewBindings.findChildViewById(root, R.id.include);
            if (include != null) {
                ToolbarBinding includeBinding = ToolbarBinding.bind(include);
                ConstraintLayout layout = (ConstraintLayout) root;
                binding = new ActivitySettingsBinding(layout, fragmentContainer, includeBinding);
                setContentView(layout);

                final MySettingsFragment mySettingsFragment = new MySettingsFragment();
                try {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    // Because replace runs on every onCreate, including after recreation, any
                    // fragment the FragmentManager restored into the container is swapped for a
                    // new one, not stacked on top of it.
                    fragmentTransaction.replace(R.id.fragment, mySettingsFragment);
                    fragmentTransaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((TextView) binding.include.actName).setText(getString(R.string.settings));
                ((ImageView) binding.include.toolbar2).setOnClickListener(new ActionClickListener(8, this));
                return;
            }
            // This is reached only when the container exists but the include does not, so the
            // error names the include. If the container is the one missing, missingId keeps
            // R.id.fragment.
            missingId = R.id.include;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_VALUE = 0;
}
