package com.sollatro.passwd.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Hilt multi-binding module that maps "com.sollatro.passwd.worker.AutoBackupWorker" to
 * the generated factory for {@link AutoBackupWorker}.
 */
@dagger.Module
public interface AutoBackupWorker_HiltModule {
  /**
   * Key must equal AutoBackupWorker's fully qualified name; moving or renaming the class requires
   * updating it.
   */
  @Binds
  @IntoMap
  @StringKey("com.sollatro.passwd.worker.AutoBackupWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AutoBackupWorker_AssistedFactory factory);
}
