/*
 * Drives MainActivity's channel under Robolectric the way Dart would, through Start.call. It
 * checks the answers, the widget views, the started intents and the calendar rows. An answer is a
 * one-element list on success, a three-element list of code, message and details on error, and
 * null when the method is not implemented.
 */
package com.ngelamar.app.ngelamar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.provider.CalendarContract;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The method channel's jobs, each sent as the Dart side would to MainActivity's handler. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * Collections.singletonList accepts null where List.of would throw, and this list is the
     * success answer with no value.
     */
    private static final List<Object> DONE = Collections.singletonList(null);
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    private MainActivity launch() {
        // A plain ACTION_MAIN launch carries no widget or share extras.
        return Start.launch(new Intent(Intent.ACTION_MAIN));
    }

    private static Map<String, Object> event(String key, Object start, Object end) {
        // A HashMap is used because Map.of takes no null values, and endMillis is added only when
        // given.
        Map<String, Object> event = new HashMap<>(Map.of("key", key, "title", "Interview " + key, "startMillis", start));
        if (end != null) {
            event.put("endMillis", end);
        }
        return event;
    }

    private String events() {
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[] {"calendar_id", "title", "dtstart", "dtend"}, null, null, "_id")) {
            StringBuilder rows = new StringBuilder();
            while (cursor.moveToNext()) {
                rows.append(DatabaseUtils.dumpCurrentRowToString(cursor).replaceAll("\\s+", " "));
            }
            return rows.toString().trim();
        }
    }

    @Test
    public void syncWidgetDataShowsThePayloadInBothWidgetsAndTheReminderTapOpensTheJob() {
        int[] widgets = Start.placeWidgets();
        MainActivity activity = launch();
        // Keys are camelCase here while the stored keys are snake_case, and activeCount 3.9 is
        // expected to show as 3, cut rather than rounded.
        Map<String, Object> payload = new HashMap<>(Map.of("title", "Interview HR", "companyName", "PT Maju",
                "activeCount", 3.9, "jobId", "job-7", "hasContent", true, "monthLabel", "Desember 2026",
                "agendaCount", 2, "event1Title", "Tes teknis", "event1When", "22 Des 13:00"));
        assertEquals(DONE, Start.call(activity, "syncWidgetData", payload));

        var manager = shadowOf(AppWidgetManager.getInstance(app));
        // Twelve fields appear in layout order; only title, company name, active count and
        // offering count hold text, and the rest are empty.
        assertEquals(" | Interview HR |  |  |  |  | PT Maju |  |  | 3 | 0 | ", Start.text(manager.getViewFor(widgets[0])));
        assertEquals("Desember 2026 | 2 | Tes teknis | 22 Des 13:00 |  |  |  | ", Start.text(manager.getViewFor(widgets[1])));
        // The calendar tap opens the calendar whatever the payload holds.
        manager.getViewFor(widgets[1]).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("open_calendar", false));

        manager.getViewFor(widgets[0]).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals("job-7", tap.getStringExtra("job_id"));
        // With hasContent true, the tap carries the job id and no add-job flag.
        assertFalse(tap.hasExtra("open_add_job"));

        payload.put("hasContent", false);
        // Syncing again with hasContent false must replace the earlier tap, so the old job_id is
        // gone and open_add_job is set.
        Start.call(activity, "syncWidgetData", payload);
        manager.getViewFor(widgets[0]).performClick();
        tap = shadowOf(app).getNextStartedActivity();
        assertTrue(tap.getBooleanExtra("open_add_job", false));
        assertFalse(tap.hasExtra("job_id"));
    }

    @Test
    public void syncWidgetDataRejectsAPayloadThatIsNotAMap() {
        assertEquals(Arrays.asList("invalid_payload", "Data widget tidak valid.", null),
                Start.call(launch(), "syncWidgetData", "title"));
        // Besides the code, message and null details, a rejected payload must leave the widget
        // preferences empty.
        assertTrue(app.getSharedPreferences("ngelamar_home_widget", 0).getAll().isEmpty());
    }

    @Test
    public void getInitialLaunchDataAnswersTheWidgetTapAndTheShareOnce() {
        MainActivity activity = Start.launch(new Intent(app, MainActivity.class)
                .putExtra("from_home_widget", true).putExtra("job_id", "job-7"));
        assertEquals(Map.of("from_home_widget", true, "job_id", "job-7", "open_add_job", false, "open_calendar", false,
                "from_share", false, "shared_text", ""), Start.call(activity, "getInitialLaunchData", null).get(0));
        // The launch data is answered once, so a second call no longer reports the widget tap.
        assertEquals(false, ((Map) Start.call(activity, "getInitialLaunchData", null).get(0)).get("from_home_widget"));

        activity = Start.launch(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Lowongan").putExtra(Intent.EXTRA_TEXT, " Android Developer "));
        Map answer = (Map) Start.call(activity, "getInitialLaunchData", null).get(0);
        assertEquals(true, answer.get("from_share"));
        // Subject and text are joined with a newline; the leading space of the text stays, while
        // its trailing space is dropped.
        assertEquals("Lowongan\n Android Developer", answer.get("shared_text"));
        assertEquals(false, ((Map) Start.call(activity, "getInitialLaunchData", null).get(0)).get("from_share"));
    }

    @Test
    public void syncDeviceCalendarWritesToThePrimaryCalendarAndUpdatesOnTheNextSync() {
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        Start.calendar();
        ContentValues primary = new ContentValues();
        primary.put("isPrimary", 1);
        // Start.calendar made calendar 1 primary. This step inserts a second calendar as primary
        // and then clears the flag on calendar 1, so calendar 2 is the only primary.
        resolver.insert(CalendarContract.Calendars.CONTENT_URI, primary);
        primary.put("isPrimary", 0);
        resolver.update(ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, 1), primary, null, null);
        MainActivity activity = launch();

        assertEquals(DONE, Start.call(activity, "syncDeviceCalendar", List.of(event("a", 1000000, null))));
        // The second sync of key a must update the first event rather than add another one.
        assertEquals(DONE, Start.call(activity, "syncDeviceCalendar", List.of(event("a", 2000000, 2500000))));
        // substring(4) drops the leading "0 { " of the dump, so the string must be exactly one
        // row, row 0, in calendar 2.
        assertEquals("calendar_id=2 title=Interview a dtstart=2000000 dtend=2500000 }", events().substring(4));
        Start.call(activity, "syncDeviceCalendar", List.of(event("b", 1000000, null)));
        // Without endMillis, the end is expected one hour after the start: 1000000 + 3600000 =
        // 4600000.
        assertTrue(events().endsWith("title=Interview b dtstart=1000000 dtend=4600000 }"));
    }

    /** A calendar that refuses to write the event titled "Interview x", as one whose rights were taken away. */
    public static class Refusing extends calendar.CalendarProvider {
        @Override
        public android.net.Uri insert(android.net.Uri uri, ContentValues values) {
            // Only this title is refused, so events placed before it in the same sync still get
            // written.
            if ("Interview x".equals(values.get("title"))) {
                throw new SecurityException();
            }
            return super.insert(uri, values);
        }
    }

    @Test
    public void syncDeviceCalendarKeepsTheIdsWrittenBeforeARefusal() {
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        // Refusing takes the calendar authority in place of the provider that Start.calendar sets
        // up, so the calendar inserted below gets id 1.
        org.robolectric.Robolectric.setupContentProvider(Refusing.class, CalendarContract.AUTHORITY);
        ContentValues calendar = new ContentValues();
        calendar.put("isPrimary", 1);
        resolver.insert(CalendarContract.Calendars.CONTENT_URI, calendar);
        MainActivity activity = launch();
        // The refusal of x is not reported, and the sync still answers success.
        assertEquals(DONE, Start.call(activity, "syncDeviceCalendar", List.of(event("a", 1000000, null), event("x", 1, null))));
        Start.call(activity, "syncDeviceCalendar", List.of(event("a", 2000000, null)));
        // A single row, updated to 2000000 with end 5600000 (2000000 + 3600000), shows that the id
        // of a survived the refusal in the first sync.
        assertEquals("calendar_id=1 title=Interview a dtstart=2000000 dtend=5600000 }", events().substring(4));
    }

    @Test
    public void syncDeviceCalendarSkipsAnEntryWithoutAStart() {
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        Start.calendar();
        // A start given as a string is not a time, so the entry is skipped and the call still
        // succeeds.
        assertEquals(DONE, Start.call(launch(), "syncDeviceCalendar", List.of(event("a", "besok", null))));
        assertEquals("", events());
    }

    @Test
    public void syncDeviceCalendarWithoutPermissionAsksForItAndWritesNothing() {
        // Only read access is granted, so the sync asks for permission with request code 4721 and
        // writes nothing, yet still answers success.
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR");
        Start.calendar();
        MainActivity activity = launch();
        assertEquals(DONE, Start.call(activity, "syncDeviceCalendar", List.of(event("a", 1000000, null))));
        assertEquals(4721, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("", events());
    }

    @Test
    public void openDeviceCalendarOpensTheCalendarOrElseTheCalendarApp() {
        MainActivity activity = launch();
        // Robolectric starts any intent by default, so the calendar view intent goes through.
        assertEquals(DONE, Start.call(activity, "openDeviceCalendar", null));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(CalendarContract.CONTENT_URI, view.getData());

        // With activity checks on, only the calendar-app intent registered below resolves, so the
        // call falls back to it.
        shadowOf(app).checkActivities(true);
        Intent calendarApp = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(calendarApp, new ResolveInfo());
        assertEquals(DONE, Start.call(activity, "openDeviceCalendar", null));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }

    @Test
    public void anyOtherMethodIsNotImplemented() {
        // A method the handler does not know gets null, the not-implemented answer.
        assertNull(Start.call(launch(), "shareToInstagram", null));
    }
}
