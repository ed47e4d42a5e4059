package A0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google's data transport: a function on the event store; kind 11, the one held here, loads the active transport contexts. */
public final class v_2 {
    public v_2(int kind) {
    }

    /** The transport contexts that have events waiting. */
    public Object a(SQLiteDatabase database) {
        List<l_2> contexts = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT DISTINCT backend_name, priority FROM events", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new l_2(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return contexts;
    }
}
