/*
 * Fills the home-screen widgets from the "ngelamar_home_widget" preferences and holds shared log
 * helpers. C chooses the reminder tap's extras from has_content. Then bind writes each key's
 * stored value, as text, into the view whose id has that name, attaches the tap and pushes the
 * views to the widget. The log helpers prefix each tag with "TRuntime." and cap it at 23
 * characters.
 */
package X0;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RemoteViews;

import com.ngelamar.app.ngelamar.MainActivity;
import com.ngelamar.app.ngelamar.R;

import java.util.Map;

public final class a_2 {
    /** Renders the reminder widget from the payload that syncWidgetData stored. */
    public static void C(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        SharedPreferences preferences = context.getSharedPreferences("ngelamar_home_widget", Context.MODE_PRIVATE);
        Intent tap = new Intent(context, MainActivity.class).putExtra("from_home_widget", true);
        // has_content defaults to false, so a store that was never written sends the tap to adding
        // a job.
        if (preferences.getBoolean("has_content", false)) {
            tap.putExtra("job_id", preferences.getString("job_id", ""));
        } else {
            tap.putExtra("open_add_job", true);
        }
        bind(context, appWidgetManager, appWidgetId, R.layout.widget_reminder, tap, "label", "title", "subtitle",
                "detail", "time_badge", "stage_label", "company_name", "position", "action_note", "active_count",
                "offering_count", "response_rate");
    }

    /** Shows the stored value of each key in the view of the same id, and opens the tap's intent on a tap. */
    public static void bind(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int layout, Intent tap,
            String... keys) {
        Map<String, ?> stored = context.getSharedPreferences("ngelamar_home_widget", Context.MODE_PRIVATE).getAll();
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        for (String key : keys) {
            views.setTextViewText(context.getResources().getIdentifier(key, "id", context.getPackageName()),
                    a.a_2.d(stored.get(key)));
        }
        tap.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the widget id as the request code keeps each widget's PendingIntent apart, and
        // FLAG_CANCEL_CURRENT drops the old one so that new extras such as job_id take effect.
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, appWidgetId, tap,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** The log tag of a component. */
    public static String r(String tag) {
        String logTag = "TRuntime." + tag;
        // Log.isLoggable rejects tags over 23 characters on older Android releases. "TRuntime."
        // takes 9 of them, so only 14 characters of the tag survive: "MessagingService" becomes
        // "TRuntime.MessagingServi".
        return logTag.length() > 23 ? logTag.substring(0, 23) : logTag;
    }

    public static void g(String tag, String message, Throwable error) {
        Log.e(r(tag), message, error);
    }

    public static void c(String tag, String format, Object value) {
        String logTag = r(tag);
        // Formatting happens only when debug logging is on for the tag, so a disabled log skips
        // String.format.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, value));
        }
    }
}
