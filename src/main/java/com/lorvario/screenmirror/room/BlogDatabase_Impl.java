/*
 * Supplies Room's setup hooks for BlogDatabase. It tracks one table and opens the database through
 * the configured SQLite helper factory, using a RoomOpenHelper whose callback is built with the
 * values 1 and 1. It declares no auto-migrations and one entry in the type-converter map.
 */
package com.lorvario.screenmirror.room;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import media.MediaRepository;

public final class BlogDatabase_Impl extends BlogDatabase {
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only writes to "post_database"
        // are reported to observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "post_database");
    }

    @Override 
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema identity hash and legacy hash used to validate the stored database.
        RoomOpenHelper h = new RoomOpenHelper(configuration, new callback.OpenCallback(this, 1, 1), "1d65bf7bf173964f68e062e27b58af5f", "41d4b1a95c09b61b826e996caabe3610");
        // The context is checked for null before it is handed to the helper configuration; a null
        // context fails here.
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The returned helper comes from whatever factory the configuration holds, with the
        // RoomOpenHelper as its callback.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, h, false, false));
    }

    @Override 
    public final List getAutoMigrations(Map linkedHashMap) {
        // A new empty list is returned whatever specs are passed in, so Room runs no
        // auto-migrations for this database.
        return new ArrayList();
    }

    @Override 
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override 
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Room reads this map as each listed class paired with the converter classes it requires;
        // MediaRepository is paired with an empty list, so it requires none.
        hashMap.put(MediaRepository.class, Collections.emptyList());
        return hashMap;
    }
}
