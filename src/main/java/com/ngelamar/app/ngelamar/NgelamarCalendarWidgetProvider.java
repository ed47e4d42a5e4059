/*
 * On each update the launcher requests, redraws every listed calendar widget, one by one, from the
 * stored payload.
 */
package com.ngelamar.app.ngelamar;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public class NgelamarCalendarWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            android.support.v4.media.session.a_2.Z(context, appWidgetManager, appWidgetId);
        }
    }
}
