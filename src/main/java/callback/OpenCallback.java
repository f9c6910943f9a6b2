package callback;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorvario.screenmirror.room.BlogDatabase;

/**
 * Creates, drops and opens the tables of a Room database of the given schema version (kind 1: the
 * blog posts' table post_database, one row per com.lorvario.screenmirror.model.Post).
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final BlogDatabase database;
    public final int kind;

    public OpenCallback(BlogDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_database` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "`body` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `userId` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `post_database`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
