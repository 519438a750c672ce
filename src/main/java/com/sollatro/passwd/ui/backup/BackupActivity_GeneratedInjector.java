/*
 * Declares the one method through which a BackupActivity receives its injected dependencies.
 */
package com.sollatro.passwd.ui.backup;

public interface BackupActivity_GeneratedInjector {
  void injectBackupActivity(BackupActivity backupActivity);
}
