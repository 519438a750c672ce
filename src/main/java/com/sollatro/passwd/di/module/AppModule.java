/*
 * Builds the two app-wide objects from a context. The component wraps each call in a caching
 * provider, so each object is made once per root component.
 */
package com.sollatro.passwd.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.sollatro.passwd.AppDatabase;

/**
 * Makes the app's database and its one preferences file (the one the settings screens write).
 * AppModule_GetDbFactory and AppModule_GetSharedPreFactory call it; the component keeps one of each.
 */
public final class AppModule {
    /**
     * This is a stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    public AppDatabase getDb(Context context) {
        // The screens read single rows on the main thread (DetailViewModel.loadAccount does not suspend).
        return Room.databaseBuilder(context, AppDatabase.class, "passwd.db").allowMainThreadQueries().build();
    }

    public SharedPreferences getSharedPre(Context context) {
        // Returns the default preferences file for the context's package.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
