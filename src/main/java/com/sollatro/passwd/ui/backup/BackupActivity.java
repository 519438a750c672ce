/*
 * Shows the backup settings screen: the activity hosts a preference fragment that reads and writes
 * backup state in a SharedPreferences store and starts backups. A click on the start or folder
 * entry opens the system folder picker. Its result arrives in onActivityResult, which keeps access
 * to the chosen tree, saves its URI and launches a BackupWorker coroutine. Every click branch and
 * the result handler end by calling refreshPreferenceStates, which derives each entry's visibility
 * and summary from isBackupReady and the stored flags. The sp field must be set before
 * onCreatePreferences runs, because the first refresh already reads it.
 */
package com.sollatro.passwd.ui.backup;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import base.BaseActivity;

import passwd.ui.click.ClickActionListener;

import com.sollatro.passwd.AppDatabase;
import com.sollatro.passwd.R;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SettingsFragmentBinding;

import com.sollatro.passwd.utils.BackupUtilsKt;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;

import app.util.BackupPrefs;

public final class BackupActivity extends BaseActivity {

	/**
	 * Preference screen whose backup state is kept in the backup SharedPreferences under
	 * backup_key, backup_date_time, auto_backup and override_auto_backup, plus the directory saved
	 * through BackupPrefs.
	 */
	public static final class SettingsFragment extends BaseBackupFragment {

		/**
		 * Backing store for getBackupPreferences; while it is null, every read through that getter
		 * throws UninitializedPropertyAccessException.
		 */
		public SharedPreferences sp;
		public AppDatabase appDb;
		/**
		 * Tags the folder-picker request so that onActivityResult acts only on its own result;
		 * both picker entries use this same code.
		 */
		public final int requestCode = 26212;

		@Override
		public final void onCreatePreferences(final Bundle savedInstanceState, final String s) {
			// The entries are inflated first because refreshPreferenceStates looks them up by key
			// and skips any it cannot find.
			setPreferencesFromResource(R.xml.backup_preferences, s);
			refreshPreferenceStates();
		}

		@Override
		public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
			super.onActivityResult(requestCode, resultCode, intent);
			// Cancelled or unrelated results are ignored, and the saved directory stays as it was.
			if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
				final Context context = getContext();
				ContentResolver contentResolver = null;
				if (context != null) {
					contentResolver = context.getContentResolver();
				}
				Uri selectedDirectory = null;
				if (intent != null) {
					selectedDirectory = intent.getData();
				}
				if (contentResolver != null && selectedDirectory != null) {
					// A persistable grant keeps read and write access to the tree after the app
					// restarts. If this call throws, the directory is not saved and no backup
					// starts.
					contentResolver.takePersistableUriPermission(selectedDirectory, (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
					BackupPrefs.setBackupDirectory(getBackupPreferences(), selectedDirectory.toString());
					// Runs the backup on the fragment's lifecycle scope, so it is cancelled when
					// the fragment is destroyed. launch returns at once, so the refresh below does
					// not wait for the worker.
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupWorker(this, selectedDirectory));
					refreshPreferenceStates();
				}
			}
		}

		@Override
		public final boolean onPreferenceTreeClick(final Preference preference) {
			// Each branch compares the key with a string resource; every path, an unmatched key
			// included, ends by returning the superclass result.
			Intrinsics.checkNotNullParameter(preference, "preference");
			if (Intrinsics.areEqual(preference.getKey(), getString(R.string.settings_start_backup))) {
				// Asks the user to pick a folder; the choice comes back through onActivityResult,
				// which saves it and starts the first backup.
				final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
				// If no app can handle the picker, the exception is printed and the screen stays
				// unchanged.
				try {
					startActivityForResult(intent, requestCode);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (Intrinsics.areEqual(preference.getKey(), getString(R.string.settings_create_backup))) {
				final Context context = getContext();
				// With no host context there is nothing to check, so the click falls through to
				// the default handling.
				if (context == null) return super.onPreferenceTreeClick(preference);
				if (BackupUtilsKt.isBackupReady(context, getBackupPreferences())) {
					// Only reached when isBackupReady gives true, the same result refreshPreferenceStates
					// holds as ready.
					final Uri selectedDirectory = Uri.parse(BackupPrefs.getBackupDirectory(getBackupPreferences()));
					Intrinsics.checkNotNullExpressionValue(selectedDirectory, "selectedDirectory");
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupWorker(this, selectedDirectory));
					refreshPreferenceStates();
				}
			} else if (Intrinsics.areEqual(preference.getKey(), getString(R.string.settings_backup_folder))) {
				// Changing the folder reuses the same picker and request code, so a new choice
				// also starts a backup right away.
				final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
				try {
					startActivityForResult(intent, requestCode);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (Intrinsics.areEqual(preference.getKey(), getString(R.string.settings_verify_key_phrase))) {
				Toast.makeText(getContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
			} else if (Intrinsics.areEqual(preference.getKey(), getString(R.string.settings_stop_backup))) {
				// Stopping resets every backup setting: it removes the key, clears the directory,
				// sets the last backup time to -1 and sets both auto flags to false. apply writes
				// to disk in the background but updates the in-memory values at once, so the
				// refresh at the end already sees them.
				final SharedPreferences.Editor editor = getBackupPreferences().edit();
				Intrinsics.checkNotNullExpressionValue(editor, "editor");
				editor.remove("backup_key");
				editor.apply();
				BackupPrefs.setBackupDirectory(getBackupPreferences(), "");
				final SharedPreferences.Editor editor2 = getBackupPreferences().edit();
				Intrinsics.checkNotNullExpressionValue(editor2, "editor");
				editor2.putLong("backup_date_time", -1);
				editor2.apply();
				final SharedPreferences sp = getBackupPreferences();
				final SharedPreferences.Editor editor3 = sp.edit();
				Intrinsics.checkNotNullExpressionValue(editor3, "editor");
				editor3.putBoolean("override_auto_backup", false);
				editor3.apply();
				final SharedPreferences.Editor editor4 = sp.edit();
				Intrinsics.checkNotNullExpressionValue(editor4, "editor");
				editor4.putBoolean("auto_backup", false);
				editor4.apply();
				refreshPreferenceStates();
			} else if (Intrinsics.areEqual(preference.getKey(), getString(R.string.settings_auto_backup))) {
				final SharedPreferences sp2 = getBackupPreferences();
				// Flips the stored flag. A missing value reads as false, so the first click turns
				// auto backup on.
				final boolean autoB = sp2.getBoolean("auto_backup", false);
				boolean autoBackup = !autoB;
				final SharedPreferences.Editor editor5 = sp2.edit();
				Intrinsics.checkNotNullExpressionValue(editor5, "editor");
				editor5.putBoolean("auto_backup", autoBackup);
				editor5.apply();
				refreshPreferenceStates();
			} else if (Intrinsics.areEqual(preference.getKey(), getString(R.string.settings_override_auto_backup))) {
				final SharedPreferences sp2 = getBackupPreferences();
				// Same toggle as auto backup, applied to its own key; the new summary comes from
				// the refresh.
				final boolean override = sp2.getBoolean("override_auto_backup", false);
				final boolean b2 = !override;
				final SharedPreferences.Editor editor6 = sp2.edit();
				Intrinsics.checkNotNullExpressionValue(editor6, "editor");
				editor6.putBoolean("override_auto_backup", b2);
				editor6.apply();
				refreshPreferenceStates();
			}
			return super.onPreferenceTreeClick(preference);
		}

		/**
		 * Derives the screen from isBackupReady and auto_backup. When not ready, only the start
		 * entry is shown. When ready, the stop, auto, create, folder and backup entries are shown,
		 * and the auto backup category is shown only if auto_backup is also true. The verify entry
		 * is hidden in both cases.
		 */
		public final void refreshPreferenceStates() {
			try {
				Context context = getContext();
				final boolean ready = BackupUtilsKt.isBackupReady(context, getBackupPreferences());
				final boolean autoB = getBackupPreferences().getBoolean("auto_backup", false);
				final Preference findPreference = findPreference(getString(R.string.settings_start_backup));
				if (findPreference != null) {
					findPreference.setVisible(!ready);
				}
				final Preference pref = findPreference(getString(R.string.settings_stop_backup));
				if (pref != null) {
					pref.setVisible(ready);
				}
				final Preference findPreference2 = findPreference(getString(R.string.settings_auto_backup));
				if (findPreference2 != null) {
					findPreference2.setVisible(ready);
				}
				final Preference findPreference3 = findPreference(getString(R.string.settings_auto_backup));
				if (findPreference3 != null) {
					findPreference3.setSummary(autoB ? getString(R.string.enabled) : getString(R.string.disabled));
				}
				final Preference findPreference4 = (PreferenceCategory) findPreference(getString(R.string.settings_cat_auto_backup));
				if (findPreference4 != null) {
					findPreference4.setVisible(ready && autoB);
				}
				final Preference findPreference5 = findPreference(getString(R.string.settings_override_auto_backup));
				if (findPreference5 != null) {
					findPreference5.setSummary(getBackupPreferences().getBoolean("override_auto_backup", false) ? getString(R.string.enabled) : getString(R.string.disabled));
				}
				final Preference findPreference6 = findPreference(getString(R.string.settings_create_backup));
				if (findPreference6 != null) {
					findPreference6.setVisible(ready);
				}
				final Preference findPreference7 = findPreference(getString(R.string.settings_create_backup));
				if (findPreference7 != null) {
					final Object[] format_args = new Object[1];
					final SharedPreferences sp = getBackupPreferences();
					// Neither a missing value nor the -1 written on stop gets special handling;
					// either one is formatted as the moment one millisecond before the epoch.
					final long lastTime = sp.getLong("backup_date_time", -1);
					final Calendar instance = Calendar.getInstance();
					Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
					instance.setTimeInMillis(lastTime);
					// Locale.US fixes the month names and the AM/PM marker whatever the device
					// language; hh is the 12-hour clock.
					format_args[0] = new SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US).format(instance.getTime());
					findPreference7.setSummary(getResources().getString(R.string.last_backup_date, format_args));
				}
				final Preference findPreference8 = findPreference(getString(R.string.settings_backup_folder));
				if (findPreference8 != null) {
					findPreference8.setVisible(ready);
				}
				// Percent-decodes the stored URI string so that encoded separators become real '/'
				// characters before the split; URLDecoder also turns '+' into a space.
				final String decode = URLDecoder.decode(BackupPrefs.getBackupDirectory(getBackupPreferences()), "utf-8");
				Intrinsics.checkNotNullExpressionValue(decode, "decode(getBackupDirectory(sp), \"utf-8\")");
				// Split the decoded directory path on "/" to show its last segment
				final String[] delimiters = { "/" };
				final String delimiter = delimiters[0];
				final List parts;
				// With the one-character '/' delimiter, the pieces between separators are
				// collected in order; a string with no '/' gives a one-element list holding the
				// whole string.
				if (delimiter.length() != 0) {
					StringsKt.requireNonNegativeLimit(0);
					int index = StringsKt.indexOf(decode, delimiter, 0, false);
					if (index != -1) {
						final ArrayList<String> result = new ArrayList<>(10);
						int start = 0;
						do {
							result.add(decode.subSequence(start, index).toString());
							start = delimiter.length() + index;
							index = StringsKt.indexOf(decode, delimiter, start, false);
						} while (index != -1);
						// The piece after the last separator is always added, so a trailing '/'
						// gives an empty last part and an empty summary.
						result.add(decode.subSequence(start, decode.length()).toString());
						parts = result;
					} else {
						parts = CollectionsKt.listOf(decode.toString());
					}
				} else {
					final Sequence<String> ranges = StringsKt.splitToSequence(decode, delimiters, false, 0);
					final Iterable<String> rangeIterable = SequencesKt.asIterable(ranges);
					final ArrayList<String> result = new ArrayList<>(10);
					for (String range : rangeIterable) {
						result.add(range);
					}
					parts = result;
				}
				// Example: a decoded "tree/primary:Backups" splits to [tree, primary:Backups] and
				// the summary becomes "primary:Backups". Every branch adds at least one part, so
				// the last index is valid.
				final String dir = (String) parts.get(CollectionsKt.getLastIndex(parts));
				final Preference findPreference9 = findPreference(getString(R.string.settings_backup_folder));
				if (findPreference9 != null) {
					findPreference9.setSummary(dir);
				}
				final Preference findPreference11 = findPreference(getString(R.string.settings_verify_key_phrase));
				if (findPreference11 != null) {
					findPreference11.setVisible(false);
				}
				final Preference findPreference12 = findPreference(getString(R.string.settings_backup));
				if (findPreference12 != null) {
					findPreference12.setVisible(ready);
				}
			} catch (Throwable throwable) {
				// Any failure, including the checked exception the decode can throw, is rethrown
				// unchanged rather than wrapped.
				throw sneakyThrow(throwable);
			}
		}

		/**
		 * Returns the assigned store. When it is unset, the Kotlin runtime helper throws, so the
		 * null return is never reached.
		 */
		public final SharedPreferences getBackupPreferences() {
			SharedPreferences sharedPreferences = this.sp;
			if (sharedPreferences != null) return sharedPreferences;
			Intrinsics.throwUninitializedPropertyAccessException("sp");
			return null;
		}

		// Rethrows any throwable, checked ones included, without wrapping it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static final int DEFAULT_CODE = 0;
	/**
	 * Holds the inflated layout; onCreate assigns it before touching any of its views.
	 */
	public SettingsFragmentBinding binding;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the backup_activity layout through data binding with no parent, then sets its
		// root as the content view.
		final SettingsFragmentBinding inflate = (SettingsFragmentBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.backup_activity, null, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
		binding = inflate;
		setContentView(inflate.getRoot());
		// These null checks follow the Kotlin lateinit access pattern; binding was assigned just
		// above, so they pass.
		SettingsFragmentBinding binding2 = binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			binding2 = null;
		}
		((TextView) binding2.toolbar.actName).setText(getString(R.string.credentials_backups));
		SettingsFragmentBinding binding3 = binding;
		if (binding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			binding3 = null;
		}
		((ImageView) binding3.toolbar.toolbar2).setOnClickListener(new ClickActionListener(7, this));
		// On recreation the fragment manager restores the existing SettingsFragment, so adding one
		// here again would stack a second copy.
		if (savedInstanceState == null) {
			final FragmentManager fragmentManager = getSupportFragmentManager();
			final androidx.fragment.app.FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
			beginTransaction.replace(R.id.settings, new SettingsFragment());
			beginTransaction.commit();
		}
		final ActionBar actionBar;
		if ((actionBar = getSupportActionBar()) != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}
}
