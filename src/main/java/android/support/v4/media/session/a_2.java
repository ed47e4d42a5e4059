/*
 * Renders the calendar widget and wraps the runtime permission calls. Z always makes the tap open
 * the calendar, whatever is stored, and leaves reading and drawing the stored payload to
 * X0.a_2.bind.
 */
package android.support.v4.media.session;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.ngelamar.app.ngelamar.MainActivity;
import com.ngelamar.app.ngelamar.R;

public final class a_2 {
    /** Renders the calendar widget from the payload that syncWidgetData stored. */
    public static void Z(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intent tap = new Intent(context, MainActivity.class)
                .putExtra("from_home_widget", true)
                .putExtra("open_calendar", true);
        X0.a_2.bind(context, appWidgetManager, appWidgetId, R.layout.widget_calendar, tap, "month_label",
                "agenda_count", "event1_title", "event1_when", "event2_title", "event2_when", "event3_title",
                "event3_when");
    }

    /** 0 when the permission is granted. */
    public static int i(Context context, String permission) {
        // The check uses this process's pid and uid, and anything but 0
        // (PackageManager.PERMISSION_GRANTED) means denied.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void a0(Activity activity, String[] permissions, int requestCode) {
        // The answer comes back to the activity's onRequestPermissionsResult with the same
        // requestCode.
        activity.requestPermissions(permissions, requestCode);
    }
}
