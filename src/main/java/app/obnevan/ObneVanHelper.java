/*
 * Manages the obnevan.db SQLite file. onCreate builds the obnevan table keyed by hash, onUpgrade
 * drops and rebuilds it, and deleteEntry removes one row by hash. deleteEntry works on the public
 * database field, which nothing here assigns, so a caller must set it first.
 */
package app.obnevan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.logging.Log2;

/**
 * Open helper for the obnevan table, which stores one services blob per hash string.
 */
public final class ObneVanHelper extends SQLiteOpenHelper {

	public SQLiteDatabase database;

	public ObneVanHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE obnevan (hash TEXT PRIMARY KEY," +
				"services BLOB )");
		// Caps the database file at 1,000,000 bytes; SQLite rounds this to a multiple of its page
		// size.
		db.setMaximumSize(1000000);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change discards all stored rows rather than migrating them.
		db.execSQL("DROP TABLE IF EXISTS obnevan");
		onCreate(db);

	}

	public final void deleteEntry(
			String hash) {
		if (database == null) {
			Log2.warn(TAG, "Failed to delete the hash, database is null.", null);
			return;
		}
		Log2.debug(TAG, "Deleting entry with hash " + hash, null);
		// The hash is bound as a ? argument rather than concatenated into the SQL.
		database.delete("obnevan", "hash="+"?",
				new String[] {hash});
	}

	private static final String TAG = "AndroidObneVanProvider";
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "obnevan.db";
	static final String COLUMN_HASH = "hash";
	static final String COLUMN_SERVICES = "services";
	/**
	 * Column order is hash first, then services.
	 */
	public static final String[] COLUMNS = new String[] {COLUMN_HASH, COLUMN_SERVICES};
}
