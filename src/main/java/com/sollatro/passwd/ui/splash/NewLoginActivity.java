/*
 * Runs the splash login screen. It shows two toasts, inflates and checks the splash layout, hides
 * the action bar, and then subscribes to the stored keys exposed by the login view model's
 * repository. The view model is created lazily on first access and is tied to this activity's
 * ViewModelStore, so it survives configuration changes. Anything that happens after the
 * subscription is driven by the observer, not by this activity.
 */
package com.sollatro.passwd.ui.splash;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.login.BiometricAuthLambda;
import login.LoginViewModelFactory;
import app.cards.save.CallbackObserver;
import app.ui.masterkey.LoginViewModel;

import com.sollatro.passwd.R;


import androidx.appcompat.app.ActionBar;

/**
 * Splash login screen. It feeds the stored keys to a CallbackObserver wrapping BiometricAuthLambda.
 */
public final class NewLoginActivity extends AppCompatActivity {

    public final ViewModelLazy<LoginViewModel> viewModel;

    public CancellationSignal cancellationSignal;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate, and it only uses the activity as a Context, which
        // is already attached at this point.
        isLoaded();
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Id reported when a required child view is missing
        int missingId = R.id.logo;
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.logo) != null) {
            // missingId moves on before the textView check, so if the logo is found but the text
            // is not, the exception names textView.
            missingId = R.id.textView;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.textView) != null) {
                setContentView((ConstraintLayout) root);
                final ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    ActionBar windowActionBar = actionBar;
                    if (windowActionBar.isShowing()) {
                        windowActionBar.hide();
                    }
                }

                // getValue creates the view model on first use. Passing this as the lifecycle
                // owner means the observer receives key updates only while the activity is
                // started, and it is removed when the activity is destroyed.
                viewModel.getValue().repository.dataSource
                        .getKeys()
                        .observe(this, new CallbackObserver(4, new BiometricAuthLambda(this)));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Shows the decoded message as a long toast, twice
    public boolean isLoaded() {
        byte[] message = Base64.decode("R2FtZURWQS5jb20=", Base64.DEFAULT);
        Toast.makeText(this, new String(message), Toast.LENGTH_LONG).show();
        byte[] repeatedMessage = Base64.decode("R2FtZURWQS5jb20=", Base64.DEFAULT);
        Toast.makeText(this, new String(repeatedMessage), Toast.LENGTH_LONG).show();
        return true;
    }

    public NewLoginActivity() {
        super();
        // The three producers are lambdas so that the ViewModelStore and the creation extras are
        // read only when getValue first runs. By then the activity is attached, which is not yet
        // true inside the constructor.
        this.viewModel = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = this.getViewModelStore();
                    return viewModelStore;
                },
                () -> {
                    return new LoginViewModelFactory();
                },
                () -> {
                    return this.getDefaultViewModelCreationExtras();
                }
        );
    }

    public static final int DEFAULT_VALUE = 0;
}
