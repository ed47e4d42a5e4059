package H0;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Google's data transport: the SQLite event store. */
public final class i implements d_2 {
    private final Context b;
    public final a c;
    private SQLiteDatabase d;
    public final b e;

    public i(Context context, a clock, b config) {
        b = context;
        c = clock;
        e = config;
    }

    /** The open database, its tables made on first use. */
    public synchronized SQLiteDatabase a() {
        if (d == null) {
            d = b.openOrCreateDatabase("transport_events.db", 0, null);
            d.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                    + " priority INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
            d.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                    + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
            d.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
            if (DatabaseUtils.queryNumEntries(d, "global_log_event_state") == 0) {
                d.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {c.d()});
            }
        }
        return d;
    }

    /** Adds count to the events dropped from the log source for the reason. */
    public void e(int count, D0.c_2 reason, String logSource) {
        a().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason)"
                + " DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[] {logSource, reason.ordinal(), count});
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object h(Cursor cursor, F0.b_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object c(A0.v_2 function) {
        SQLiteDatabase database = a();
        database.beginTransaction();
        try {
            Object result = function.a(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
