package com.ngelamar.app.ngelamar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import io.flutter.plugin.common.MethodCall;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app under Robolectric, its host. The host's part: a reminder and a calendar widget
 * placed, the device calendar stand-in with one calendar, the calendar permissions granted. Then each line
 * of the file named on the command line (a method name, then its argument as JSON if it has one) goes on
 * the channel as the Dart side would send it, and its answer is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        System.setProperty("ngelamar.calls", args.length > 0 ? args[0] : "");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        calendar();
        int[] widgets = placeWidgets();
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        System.out.println("MainActivity started");
        String calls = System.getProperty("ngelamar.calls", "");
        if (calls.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(calls))) {
            String[] parts = line.trim().split("\\s+", 2);
            if (parts[0].isEmpty()) {
                continue;
            }
            Object argument = parts.length > 1 ? new Gson().fromJson(parts[1], Object.class) : null;
            List<Object> answer = call(activity, parts[0], argument);
            System.out.println(parts[0] + " -> " + (answer == null ? "not implemented"
                    : answer.size() == 1 ? "value " + answer.get(0) : "error " + answer.get(0) + ": " + answer.get(1)));
        }
        System.out.println("Reminder widget: " + text(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgets[0])));
        System.out.println("Calendar widget: " + text(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgets[1])));
        try (Cursor events = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            System.out.println("Calendar events:");
            System.out.print(DatabaseUtils.dumpCursorToString(events));
        }
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + started.getAction() + " " + started.toUri(0));
        }
    }

    /** Registers the device calendar stand-in with one primary calendar. */
    static void calendar() {
        Robolectric.setupContentProvider(calendar.CalendarProvider.class, CalendarContract.AUTHORITY);
        ContentValues primary = new ContentValues();
        primary.put("isPrimary", 1);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(CalendarContract.Calendars.CONTENT_URI, primary);
    }

    /** Places a reminder and a calendar widget as a launcher would; their ids, in that order. */
    static int[] placeWidgets() {
        var widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        return new int[] {
            widgets.createWidget(NgelamarReminderWidgetProvider.class, R.layout.widget_reminder),
            widgets.createWidget(NgelamarCalendarWidgetProvider.class, R.layout.widget_calendar)
        };
    }

    static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Sends the call on the app's channel as Dart would; the answer as the messenger gives it. */
    static List<Object> call(MainActivity activity, String method, Object argument) {
        return activity.getFlutterEngine().getDartExecutor().send(MainActivity.CHANNEL, new MethodCall(method, argument));
    }

    /** The texts that the view shows, joined with " | ". */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        ViewGroup group = (ViewGroup) view;
        for (int child = 0; child < group.getChildCount(); child++) {
            texts.append(child == 0 ? "" : " | ").append(text(group.getChildAt(child)));
        }
        return texts.toString();
    }
}
