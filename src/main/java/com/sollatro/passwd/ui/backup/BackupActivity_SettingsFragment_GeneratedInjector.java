/*
 * Declares the one method through which a BackupActivity.SettingsFragment receives its injected
 * dependencies.
 */
package com.sollatro.passwd.ui.backup;

public interface BackupActivity_SettingsFragment_GeneratedInjector {
  void injectBackupActivity_SettingsFragment(BackupActivity.SettingsFragment settingsFragment);
}
