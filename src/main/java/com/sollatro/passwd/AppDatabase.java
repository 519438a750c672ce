/*
 * Room database joining three tables, with one data-access object for each; Room generates the
 * bodies of the abstract getters. Changing any entity requires a higher version and a migration;
 * with exportSchema false, no schema file is written.
 */
package com.sollatro.passwd;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.KeyDataSource;
import app.data.KeyEntry;
import model.Account;
import model.AccountDao;
import model.CardDao;
import model.CardRecord;

/**
 * The app's database: saved accounts, the master key and payment cards.
 */
@Database(entities = {Account.class, KeyEntry.class, CardRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AccountDao accountDao();

    public abstract KeyDataSource keyDataSource();

    public abstract CardDao cardDao();
}
