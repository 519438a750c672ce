/*
 * Declares the hook that supplies a SettingsFragment with its dependencies.
 */
package com.sollatro.passwd.ui.backup;

public interface BackupFragmentInjector {
	void inject(BackupActivity.SettingsFragment settingsFragment);
}
