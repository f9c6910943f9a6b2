// Stand-in for play-services-measurement's local store (not served here): the trigger_uris table.
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TriggerUriStore extends SQLiteOpenHelper {
    public TriggerUriStore(Context context) {
        super(context, "google_app_measurement_local.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL,"
                + " timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Checks the calling thread before a store operation. */
    public void beginOperation() {
    }

    /** Checks that the store is set up. */
    public void endOperation() {
    }

    public ServiceLogger getLogger() {
        return new ServiceLogger();
    }
}
