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

import androidx.activity.o_2;
import androidx.activity.p_2;
import androidx.fragment.app.c0_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import base.BaseActivity;

import passwd.ui.click.ClickActionListener;

import com.sollatro.passwd.AppDatabase;
import com.sollatro.passwd.R;

import d7.h_2;

import app.binding.SettingsFragmentBinding;

import e.u_2;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import t6.i_2;

import app.util.BackupPrefs;

public final class BackupActivity extends BaseActivity {

	/**
	 * Preference screen for backups. Every action ends by calling refreshPreferenceStates, so the
	 * shown preferences follow the stored backup settings.
	 */
	public static final class BackupSettingsFragment extends BaseBackupFragment {

		public SharedPreferences sharedPreferences;
		public AppDatabase appDatabase;
		/**
		 * Shared by the start-backup and backup-folder pickers; F only reacts to this code.
		 */
		public final int requestCode = 26212;

		@Override
		public final void h0(final String s) {
			i0(s, R.xml.backup_preferences);
			// Runs right after the XML is loaded, so the first display already reflects the stored
			// settings.
			refreshPreferenceStates();
		}

		@Override
		public final void F(final int requestCode, final int resultCode, final Intent intent) {
			super.F(requestCode, resultCode, intent);
			// A cancelled picker or another request code leaves all settings unchanged.
			if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
				final Context context = n();
				ContentResolver contentResolver = null;
				if (context != null) {
					contentResolver = context.getContentResolver();
				}
				Uri selectedDirectory = null;
				if (intent != null) {
					selectedDirectory = intent.getData();
				}
				if (contentResolver != null && selectedDirectory != null) {
					// The grant is taken before the URI is stored, so the saved directory string
					// stays usable after the app restarts.
					contentResolver.takePersistableUriPermission(selectedDirectory, (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
					// Stored before refreshPreferenceStates so the folder summary shows the new
					// directory.
					BackupPrefs.setBackupDirectory(getBackupPreferences(), selectedDirectory.toString());
					o_2.f0(p_2.B(this), null, new BackupWorker(this, selectedDirectory, null), 3);
					refreshPreferenceStates();
				}
			}
		}

		@Override
		public final boolean e(final Preference preference) {
			h_2.e(preference, "preference");
			if (h_2.a(preference.m, v(R.string.settings_start_backup))) {
				// Start-backup and backup-folder open the same picker; F both saves the chosen
				// folder and starts a backup.
				final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
				try {
					// A launch failure is only printed; the screen stays as it was.
					g0(intent, requestCode);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (h_2.a(preference.m, v(R.string.settings_create_backup))) {
				final Context context = n();
				// With no context nothing happens beyond the superclass handling.
				if (context == null) return super.e(preference);
				if (p_2.j(context, getBackupPreferences())) {
					// Only reached when p_2.j gives true, the same result refreshPreferenceStates
					// holds as ready.
					final Uri selectedDirectory = Uri.parse(BackupPrefs.getBackupDirectory(getBackupPreferences()));
					h_2.d(selectedDirectory, "selectedDirectory");
					o_2.f0(p_2.B(this), null, new BackupWorker(this, selectedDirectory, null), 3);
					refreshPreferenceStates();
				}
			} else if (h_2.a(preference.m, v(R.string.settings_backup_folder))) {
				final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
				try {
					g0(intent, requestCode);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (h_2.a(preference.m, v(R.string.settings_verify_key_phrase))) {
				Toast.makeText(n(), v(R.string.coming_soon), Toast.LENGTH_SHORT).show();
			} else if (h_2.a(preference.m, v(R.string.settings_stop_backup))) {
				// Stopping resets every backup setting before the refresh: key removed, directory
				// "", last time -1 (the default refreshPreferenceStates reads), and both auto
				// flags false.
				final SharedPreferences.Editor editor = getBackupPreferences().edit();
				h_2.d(editor, "editor");
				editor.remove("backup_key");
				editor.apply();
				BackupPrefs.setBackupDirectory(getBackupPreferences(), "");
				final SharedPreferences.Editor editor2 = getBackupPreferences().edit();
				h_2.d(editor2, "editor");
				editor2.putLong("backup_date_time", -1);
				editor2.apply();
				final SharedPreferences sp = getBackupPreferences();
				final SharedPreferences.Editor editor3 = sp.edit();
				h_2.d(editor3, "editor");
				editor3.putBoolean("override_auto_backup", false);
				editor3.apply();
				final SharedPreferences.Editor editor4 = sp.edit();
				h_2.d(editor4, "editor");
				editor4.putBoolean("auto_backup", false);
				editor4.apply();
				refreshPreferenceStates();
			} else if (h_2.a(preference.m, v(R.string.settings_auto_backup))) {
				final SharedPreferences sp2 = getBackupPreferences();
				// A missing key counts as false, so the first tap turns auto backup on.
				final boolean autoB = sp2.getBoolean("auto_backup", false);
				boolean autoBackup = !autoB;
				final SharedPreferences.Editor editor5 = sp2.edit();
				h_2.d(editor5, "editor");
				editor5.putBoolean("auto_backup", autoBackup);
				editor5.apply();
				refreshPreferenceStates();
			} else if (h_2.a(preference.m, v(R.string.settings_override_auto_backup))) {
				final SharedPreferences sp2 = getBackupPreferences();
				final boolean override = sp2.getBoolean("override_auto_backup", false);
				final boolean b2 = !override;
				final SharedPreferences.Editor editor6 = sp2.edit();
				h_2.d(editor6, "editor");
				editor6.putBoolean("override_auto_backup", b2);
				editor6.apply();
				refreshPreferenceStates();
			}
			return super.e(preference);
		}

		/**
		 * ready drives most states: start-backup gets !ready, the others get ready, and the
		 * auto-backup category needs both ready and auto_backup.
		 */
		public final void refreshPreferenceStates() {
			try {
				Context context = n();
				final boolean ready = p_2.j(context, getBackupPreferences());
				final boolean autoB = getBackupPreferences().getBoolean("auto_backup", false);
				final Preference findPreference = d(v(R.string.settings_start_backup));
				if (findPreference != null) {
					findPreference.B(!ready);
				}
				final Preference pref = d(v(R.string.settings_stop_backup));
				if (pref != null) {
					pref.B(ready);
				}
				final Preference findPreference2 = d(v(R.string.settings_auto_backup));
				if (findPreference2 != null) {
					findPreference2.B(ready);
				}
				final Preference findPreference3 = d(v(R.string.settings_auto_backup));
				if (findPreference3 != null) {
					findPreference3.A(autoB ? v(R.string.enabled) : v(R.string.disabled));
				}
				// Throws ClassCastException, rethrown below, if this key names a preference that
				// is not a category.
				final Preference findPreference4 = (PreferenceCategory) d(v(R.string.settings_cat_auto_backup));
				if (findPreference4 != null) {
					findPreference4.B(ready && autoB);
				}
				final Preference findPreference5 = d(v(R.string.settings_override_auto_backup));
				if (findPreference5 != null) {
					findPreference5.A(getBackupPreferences().getBoolean("override_auto_backup", false) ? v(R.string.enabled) : v(R.string.disabled));
				}
				final Preference findPreference6 = d(v(R.string.settings_create_backup));
				if (findPreference6 != null) {
					findPreference6.B(ready);
				}
				final Preference findPreference7 = d(v(R.string.settings_create_backup));
				if (findPreference7 != null) {
					final Object[] format_args = new Object[1];
					final SharedPreferences sp = getBackupPreferences();
					// With no stored time this is -1 ms, one millisecond before the epoch; in UTC
					// it formats as "31 Dec 1969 11:59 PM".
					final long lastTime = sp.getLong("backup_date_time", -1);
					final Calendar instance = Calendar.getInstance();
					h_2.d(instance, "getInstance()");
					instance.setTimeInMillis(lastTime);
					// Locale.US keeps English month names and AM/PM whatever the device language.
					format_args[0] = new SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US).format(instance.getTime());
					findPreference7.A(u().getString(R.string.last_backup_date, format_args));
				}
				final Preference findPreference8 = d(v(R.string.settings_backup_folder));
				if (findPreference8 != null) {
					findPreference8.B(ready);
				}
				// The directory is stored URI-encoded; decoding turns %2F into "/" so it can be
				// split. For example ".../tree/primary%3ADocs%2FBackups" decodes to
				// ".../tree/primary:Docs/Backups", giving "Backups". After a stop, the empty
				// string yields one empty part and an empty summary.
				final String decode = URLDecoder.decode(BackupPrefs.getBackupDirectory(getBackupPreferences()), "utf-8");
				h_2.d(decode, "decode(getBackupDirectory(sp), \"utf-8\")");
				// Split the decoded directory path on "/" to show its last segment
				final String[] delimiters = { "/" };
				final String delimiter = delimiters[0];
				final List parts;
				if (delimiter.length() != 0) {
					k7.j_2.b1(0);
					int index = k7.j_2.V0(0, decode, delimiter, false);
					if (index != -1) {
						final ArrayList<String> result = new ArrayList<>(10);
						int start = 0;
						do {
							result.add(decode.subSequence(start, index).toString());
							start = delimiter.length() + index;
							index = k7.j_2.V0(start, decode, delimiter, false);
						} while (index != -1);
						// Adds the text after the last "/", so "a/b/" gives ["a", "b", ""] and an
						// empty folder summary.
						result.add(decode.subSequence(start, decode.length()).toString());
						parts = result;
					} else {
						// With no "/" at all, the whole string is the only part.
						parts = o_2.g0(decode.toString());
					}
				} else {
					final k7.b_2 ranges = k7.j_2.Z0(decode, delimiters, false, 0);
					final j7.h_2 rangeIterable = new j7.h_2(ranges);
					final ArrayList<String> result = new ArrayList<>(i_2.N0(rangeIterable));
					for (h7.f_2 range : (Iterable<h7.f_2>) (Iterable) rangeIterable) {
						result.add(k7.j_2.c1(decode, range));
					}
					parts = result;
				}
				final String dir = (String) parts.get(o_2.R(parts));
				final Preference findPreference9 = d(v(R.string.settings_backup_folder));
				if (findPreference9 != null) {
					findPreference9.A(dir);
				}
				final Preference findPreference11 = d(v(R.string.settings_verify_key_phrase));
				if (findPreference11 != null) {
					// The key-phrase preference is always given false here.
					findPreference11.B(false);
				}
				final Preference findPreference12 = d(v(R.string.settings_backup));
				if (findPreference12 != null) {
					findPreference12.B(ready);
				}
			} catch (Throwable throwable) {
				// Rethrows unchanged, including the checked UnsupportedEncodingException from
				// decode, which this method does not declare.
				throw sneakyThrow(throwable);
			}
		}

		/**
		 * Callers dereference the result directly, so the field must be set before any preference
		 * is built or clicked.
		 */
		public final SharedPreferences getBackupPreferences() {
			SharedPreferences sharedPreferences = this.sharedPreferences;
			if (sharedPreferences != null) return sharedPreferences;
			h_2.h("sp");
			return null;
		}

		// Rethrows any throwable, checked ones included, without wrapping it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static final int DEFAULT_CODE = 0;
	public SettingsFragmentBinding binding;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SettingsFragmentBinding inflate = (SettingsFragmentBinding) androidx.databinding.d.a(getLayoutInflater(), R.layout.backup_activity, null, null);
		h_2.d(inflate, "inflate(layoutInflater)");
		binding = inflate;
		setContentView(inflate.V);
		SettingsFragmentBinding binding2 = binding;
		if (binding2 == null) {
			h_2.h("binding");
			binding2 = null;
		}
		((TextView) binding2.toolbar.title).setText(getString(R.string.credentials_backups));
		SettingsFragmentBinding binding3 = binding;
		if (binding3 == null) {
			h_2.h("binding");
			binding3 = null;
		}
		((ImageView) binding3.toolbar.backButton).setOnClickListener(new ClickActionListener(7, this));
		// On recreation the restored fragment is reused; adding it again would stack a second
		// copy.
		if (savedInstanceState == null) {
			final c0_2 fragmentManager = E();
			final androidx.fragment.app.a_2 beginTransaction = new androidx.fragment.app.a_2(fragmentManager);
			beginTransaction.f(R.id.settings, new BackupSettingsFragment());
			beginTransaction.h();
		}
		final e.a_2 actionBar;
		if ((actionBar = I()) != null) {
			final u_2 actionbarImpl = (u_2) actionBar;
			final int displayOptions = actionbarImpl.e.o();
			actionbarImpl.h = true;
			// Sets bit 0x4 and keeps the other display bits; for example 0x0B becomes 0x0F.
			actionbarImpl.e.m(displayOptions & ~0x4 | 0x4);
		}
	}
}
