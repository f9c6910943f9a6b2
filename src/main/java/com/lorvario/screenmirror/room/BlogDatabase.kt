package com.lorvario.screenmirror.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room database of the blog posts (table post_database); BlogDatabase_Impl builds it.
 */
abstract class BlogDatabase : RoomDatabase() {
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `post_database`")
    }

    /** Called by the open callback once the database is open: starts change tracking. */
    fun onOpened(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
    }
}
