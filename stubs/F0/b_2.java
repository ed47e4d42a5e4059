package F0;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.google.firebase.messaging.y_2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Google's data transport: builds the client metrics from the dropped-event rows. */
public final class b_2 {
    private final H0.i a;
    private final Map<String, Map<D0.c_2, Long>> b;
    private final y_2 c;

    /** kind 3 is the one function this stand-in holds: reading the metrics. */
    public b_2(H0.i store, Map map, y_2 builder, int kind) {
        a = store;
        b = map;
        c = builder;
    }

    /** Groups the rows (log_source, reason, events_dropped_count) by log source. */
    public Object a(Object cursor) {
        Cursor rows = (Cursor) cursor;
        while (rows.moveToNext()) {
            b.computeIfAbsent(rows.getString(0), source -> new LinkedHashMap<>())
                    .put(D0.c_2.values()[rows.getInt(1)], rows.getLong(2));
        }
        c.e.addAll(b.entrySet());
        long start = DatabaseUtils.longForQuery(
                a.a(), "SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        c.d = new long[] {start, a.c.d()};
        return new D0.a_2(c);
    }
}
