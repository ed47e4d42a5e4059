/*
 * On each update the launcher requests, redraws every listed reminder widget, one by one, from the
 * stored payload.
 */
package com.ngelamar.app.ngelamar;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public class NgelamarReminderWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            X0.a_2.C(context, appWidgetManager, appWidgetId);
        }
    }
}
