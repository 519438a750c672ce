/*
 * Resolves the account id and the view model lazily. In onCreate it binds the layout, observes the
 * view model's account and asks the view model to load that id. The observer and the click
 * listeners receive this activity and reach the views through getBinding. OnDone is a no-argument
 * Kotlin function that closes the screen when invoked.
 */
package com.sollatro.passwd.ui.detail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AbstractEntryEditBinding;
import app.ui.DetailButtonClickListener;
import app.ui.DetailClickListener;
import app.ui.InjectableActivity;
import app.ui.LiveDataObserver;

import com.sollatro.passwd.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.EdgeToEdgeUtils;

/**
 * An account entry, new (no ARG_ACCOUNT_ID) or stored, edited through the entry-edit binding. Back,
 * share and save act through DetailClickListener (kinds 0, 1, 2); the generated password and delete
 * through DetailButtonClickListener (kinds 0, 1).
 */
public final class DetailActivity extends InjectableActivity {
    public static final String ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID";
    public static final int DEFAULT_INDEX = 0;
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance
     * survives rotation; loadAccount still runs again on each onCreate.
     */
    public final Lazy<DetailViewModel> viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(DetailViewModel.class));
    /** The Serializable Long extra; -1 (DetailActivityArgs' default) when it is null, for a new entry. */
    public final Lazy<Long> accountIdLazy = LazyKt.lazy(() -> {
        // getSerializableExtra returns null when the extra is absent, and the cast then yields
        // null. A value that is not a Long makes the cast throw ClassCastException.
        Long id = (Long) getIntent().getSerializableExtra(ARG_ACCOUNT_ID);
        return id != null ? id : -1L;
    });
    private AbstractEntryEditBinding binding;

    public final AbstractEntryEditBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFlags takes the same constant as both value and mask, so only that one window bit
        // changes.
        if (!EdgeToEdgeUtils.isScreenshotAllowed(this)) getWindow().setFlags(8192, 8192);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        // With a lifecycle owner set, LiveData bound in the layout updates the views while this
        // activity is started.
        binding.setLifecycleOwner(this);
        // LiveData hands its latest value to an observer once the activity is started, so the
        // loaded account reaches the form even if it arrives before this observer is registered.
        viewModelLazy.getValue().account.observe(this, new LiveDataObserver(0, this));
        viewModelLazy.getValue().loadAccount(accountIdLazy.getValue());
        binding.backButton.setOnClickListener(new DetailClickListener(this, 0));
        binding.shareButton.setOnClickListener(new DetailClickListener(this, 1));
        binding.saveButton.setOnClickListener(new DetailClickListener(this, 2));
        binding.newPasswordText.setOnClickListener(new DetailButtonClickListener(this, 0));
        binding.deleteButton.setOnClickListener(new DetailButtonClickListener(this, 1));
    }

    /** Run once the entry is saved: the screen closes. */
    public static final class OnDone extends Lambda<Unit> implements Function0<Unit> {
        public final DetailActivity activity;

        public OnDone(DetailActivity activity) {
            // super(0) gives the lambda's arity: it takes no arguments.
            super(0);
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            activity.finish();
            // Unit.INSTANCE is the value a Kotlin function returning Unit hands back to Kotlin
            // callers.
            return Unit.INSTANCE;
        }
    }
}
