package calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for the device calendar's provider (CalendarContract): its calendars and events tables in
 * SQLite, a table named by the URI's first path segment, a row by its id after it.
 */
public class CalendarProvider extends ContentProvider {
    private SQLiteDatabase a;

    @Override
    public boolean onCreate() {
        // An in-memory database, so calendars and events vanish when the process ends, unlike the
        // device calendar, which keeps them.
        a = SQLiteDatabase.create(null);
        a.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, isPrimary INTEGER NOT NULL DEFAULT 0)");
        a.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
                + " dtstart INTEGER, dtend INTEGER, eventTimezone TEXT, customAppPackage TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return a.query(uri.getPathSegments().get(0), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = a.insert(uri.getPathSegments().get(0), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return a.update(uri.getPathSegments().get(0), values, "_id = ?", new String[] {uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return a.delete(uri.getPathSegments().get(0), "_id = ?", new String[] {uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type here; the real provider reports one.
        return null;
    }
}
