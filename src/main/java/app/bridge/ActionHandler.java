/*
 * Routes callbacks from several unrelated interfaces through one small object that holds an int
 * kind and an Object target. Each callback casts target to the one type it needs. Only a, c and
 * construct read kind to choose a branch. The work spans upkeep of an SQLite event store,
 * no-argument object creation, retrying a task after an FID_ALREADY_USED failure, posting a gzip
 * JSON request over HTTP, a Flutter method channel for home-screen widgets, device calendar sync
 * and launch extras, and a view visitor. The caller must pair kind and target correctly, or the
 * cast in the invoked callback throws ClassCastException.
 */
package app.bridge;

import C1.f_2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import com.google.firebase.messaging.H_2;
import com.google.firebase.messaging.J_2;
import com.google.firebase.messaging.y_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.ngelamar.app.ngelamar.MainActivity;
import com.ngelamar.app.ngelamar.NgelamarCalendarWidgetProvider;
import com.ngelamar.app.ngelamar.NgelamarReminderWidgetProvider;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.util.ViewUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * kind is read only by a, c and construct. The methods e, sendRequest, onMethodCall and run ignore
 * kind and cast target to one fixed type each, while b returns target as it is.
 */
public final class ActionHandler
        implements f_2, I0.b_2, ObjectConstructor<Object>, h1.a_2, h1.c_2, MethodChannel.MethodCallHandler, ViewUtils.ViewVisitor {
    // Selects which behaviour the callback methods carry out on the target.
    public final int kind;
    /**
     * Whatever object the chosen behaviour works on, such as a ScheduledFuture for kind 10 in a()
     * or a MainActivity in onMethodCall. Its runtime type must match the cast in the callback that
     * is invoked.
     */
    public final Object target;

    /**
     * Both values are stored without any check. A null or mismatched target only fails later, when
     * a callback casts or dereferences it.
     */
    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The h_ argument is used only by the default branch. Kinds 8, 9 and 10 act on target alone.
     */
    @Override
    public void a(h1.h_2 h_) {
        switch (kind) {
            case 8:
                H_2.b((Intent) target);
                return;
            case 9:
                ((J_2) target).b.d(null);
                return;
            case 10:
                {
                    ((ScheduledFuture) target).cancel(false);
                    return;
                }
            default:
                // Any kind other than 8, 9 or 10 lands here. This includes 0 and the kinds that c
                // and construct use, so target must then be a B2.l_2.
                FlutterFirebaseCorePlugin.e((B2.l_2) target, h_);
                return;
        }
    }

    /**
     * Both the argument and kind are ignored. Whatever target was stored, including null, is
     * returned.
     */
    @Override
    public Object b(A0.i i1) {
        return target;
    }

    @Override
    public Object c() {
        // Kinds 1 to 3 and the default branch all work on an H0.i store. Kind 3 reaches it through
        // a G0.k_2 and the default through a G0.l_2, so target differs by kind.
        switch (kind) {
            case 1:
                {
                    H0.i store = (H0.i) target;

                    // The builder starts with d and f null, e an empty list and c an empty string.
                    // It is then handed, together with hashMap, to the F0.b_2 row callback in mode
                    // 3, and H0.i.h turns the cursor into the D0.a_2 that is returned.
                    y_2 builder = new y_2(1, false);
                    builder.d = null;
                    builder.e = new ArrayList();
                    builder.f = null;
                    builder.c = "";
                    HashMap hashMap = new HashMap();
                    SQLiteDatabase database = store.a();
                    // The read runs inside a transaction. If H0.i.h throws,
                    // setTransactionSuccessful is skipped and the endTransaction in the finally
                    // block rolls everything back.
                    database.beginTransaction();
                    try {
                        D0.a_2 metrics = (D0.a_2) H0.i.h(
                                database.rawQuery(
                                        "SELECT log_source, reason,"
                                                + " events_dropped_count FROM log_event_dropped",
                                        new String[0]),
                                new F0.b_2(store, hashMap, builder, 3));
                        database.setTransactionSuccessful();
                        return metrics;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 2:
                {
                    H0.i store = (H0.i) target;

                    // The cutoff is the store clock's current value minus store.e.d. For example,
                    // 1000000 minus 600000 gives 400000, so rows whose timestamp_ms is below
                    // 400000 are counted and then deleted.
                    long cutoff = store.c.d() - store.e.d;
                    SQLiteDatabase database = store.a();
                    database.beginTransaction();
                    try {
                        // One argument array serves both the grouped count and the delete, so both
                        // statements use the same cutoff inside the same transaction.
                        String[] selectionArgs = {String.valueOf(cutoff)};
                        Cursor cursor =
                                database.rawQuery(
                                        "SELECT COUNT(*), transport_name FROM events WHERE"
                                            + " timestamp_ms < ? GROUP BY transport_name",
                                        selectionArgs);
                        try {
                            // Each row carries a count per transport_name, and store.e records it
                            // with reason MESSAGE_TOO_OLD. This has to happen before the delete at
                            // 154, because once the rows are removed the counts are gone.
                            while (cursor.moveToNext()) {
                                store.e(cursor.getInt(0), D0.c_2.MESSAGE_TOO_OLD, cursor.getString(1));
                            }
                        } finally {
                            // The cursor is closed in a finally block, even when store.e throws,
                            // before the delete runs.
                            cursor.close();
                        }
                        // delete returns how many rows it removed, boxed as the result. With no
                        // stale rows it is 0 and the loop above recorded nothing.
                        int deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                        database.setTransactionSuccessful();
                        return Integer.valueOf(deleted);
                    } finally {
                        database.endTransaction();
                    }
                }
            case 3:
                {
                    H0.i store = (H0.i) ((G0.k_2) target).i;
                    SQLiteDatabase database = store.a();
                    database.beginTransaction();
                    try {
                        // Clearing every dropped-event counter and stamping last_metrics_upload_ms
                        // with the store clock share one transaction, so either both happen or
                        // neither does. The clock value is concatenated straight into the
                        // statement text.
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.d())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    G0.l_2 owner = (G0.l_2) target;

                    H0.i store = (H0.i) owner.b;
                    // store.c, called with A0.v_2(11), yields the A0.l_2 entries. Each one is
                    // passed to owner.c.a with the arguments 1 and false, and null is returned.
                    for (A0.l_2 entry : (Iterable<A0.l_2>) store.c(new A0.v_2(11))) {
                        owner.c.a(entry, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 5:
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    throw new RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e3);
                }
            default:
                // Any other kind treats target as a Class and wraps every failure from UnsafeAllocator.INSTANCE.newInstance
                // in a RuntimeException that names the class.
                Class cls = (Class) target;
                try {
                    // The allocator creates the object without running any constructor, so fields
                    // hold JVM defaults rather than values a constructor would set.
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    @Override
    public Object e(h1.h_2 task) {
        F0.d_2 client = (F0.d_2) target;
        // A null target fails here with NullPointerException before the task is examined.
        Objects.requireNonNull(client);
        if (!task.g()) {
            Throwable error = task.d();
            if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((P1.c_2) client.d).c.p().delete();
                return client.f();
            }
        }
        return task;
    }

    // Posts the gzip-compressed JSON body; encoding failures map to 400, connection failures to 500.
    public y0.b_2 sendRequest(A0.k_2 request) throws IOException {
        // The request supplies the URL in d, an optional API key in c and the body in e. The
        // backend supplies the read timeout in g and the encoder configuration through a.
        y0.c_2 backend = (y0.c_2) target;
        URL url = (URL) request.d;

        String requestTag = X0.a_2.r("CctTransportBackend");
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, and the read timeout comes from backend.g.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically. A 301, 302 or 307 comes back to the caller
        // with its Location, at 352.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        // The headers declare a gzip request body and accept a gzip response. The body really is
        // compressed by the GZIPOutputStream at 260, and the response is decompressed at 316 only
        // when the server says so.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.c;
        if (apiKey != null) {
          httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only opening and writing the output is inside this try. The ConnectException and
        // UnknownHostException clause has to stay before the IOException clause, since Java
        // rejects catching a subtype after its supertype. IOExceptions from getResponseCode and
        // later reads reach the caller.
        try {
          OutputStream outputStream = httpURLConnection.getOutputStream();
          try {
            OutputStream gzipStream = new GZIPOutputStream(outputStream);
            try {
              V1.c_2 encoderSource = backend.a;
              z0.i body = (z0.i) request.e;
              OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gzipStream);
              BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
              J1.d_2 encoderConfig = (J1.d_2) encoderSource.c;
              // The encoder writes JSON through a BufferedWriter over an OutputStreamWriter over
              // the gzip stream, using configuration fields a to d. f(body) writes the body and
              // h() ends it.
              J1.e_2 encoder = new J1.e_2(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
              encoder.f(body);
              encoder.h();
              // This flush has to come before gzipStream.close(). Closing the gzip stream does not
              // drain the BufferedWriter and OutputStreamWriter stacked above it, so text still
              // held there would never be compressed or sent.
              encoder.b.flush();
            } catch (Throwable th) {
              try {
                gzipStream.close();
              } catch (Throwable th2) {
                th.addSuppressed(th2);
              }
              throw th;
            }
            // Closing the GZIPOutputStream writes the gzip trailer and also closes outputStream
            // beneath it, before the explicit close at 291.
            gzipStream.close();
          } catch (Throwable th3) {
            if (outputStream != null) {
              try {
                outputStream.close();
              } catch (Throwable th4) {
                th3.addSuppressed(th4);
              }
            }
            throw th3;
          }
          if (outputStream != null) {
            outputStream.close();
          }
        } catch (ConnectException | UnknownHostException e2) {
          X0.a_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
          return new y0.b_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (H1.b_2 | IOException e) {
          X0.a_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", e);
          return new y0.b_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }

        // getResponseCode is the first point where the response is read. Nothing here catches its
        // IOException, unlike the write step above.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = X0.a_2.r("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
          Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        X0.a_2.c("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        X0.a_2.c("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Codes 302, 301 and 307 skip reading the body and jump to 352, which builds a URL from
        // the Location header. If that header is missing, new URL throws MalformedURLException to
        // the caller.
        if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM
                && responseCode != 307) {
          // Any other status except 200, for example 400 or 503, returns its code with a null URL
          // and 0 without reading the body.
          if (responseCode != HttpURLConnection.HTTP_OK) {
            return new y0.b_2(responseCode, null, 0L);
          }

          InputStream inputStream = httpURLConnection.getInputStream();
          try {
            // Decompression applies only when the response Content-Encoding is exactly "gzip". Any
            // other value or no header reads the raw stream.
            InputStream responseStream =
                    "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream;
            try {
              // The third value is field a of whatever z0.m_2.a parses from the buffered response
              // text.
              y0.b_2 response = new y0.b_2(responseCode,
                  null,
                  z0.m_2.a(new BufferedReader(new InputStreamReader(responseStream))).a);
              // On success the wrapper is closed first, then the raw stream. When gzip wrapped it,
              // closing the GZIPInputStream has already closed inputStream.
              if (responseStream != null) {
                responseStream.close();
              }
              if (inputStream != null) {
                inputStream.close();
              }
              return response;
            } catch (Throwable th5) {
              if (responseStream != null) {
                try {
                  responseStream.close();
                } catch (Throwable th6) {
                  th5.addSuppressed(th6);
                }
              }
              throw th5;
            }
          } catch (Throwable th7) {
            if (inputStream != null) {
              try {
                inputStream.close();
              } catch (Throwable th8) {
                th7.addSuppressed(th8);
              }
            }
            throw th7;
          }
        }
        return new y0.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // target is cast to MainActivity for each call. Four method names are handled, and any
        // other name, or a null one, reaches notImplemented at 640.
        MainActivity activity = (MainActivity) target;
        Intrinsics.checkNotNullParameter(methodCall, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        String method = methodCall.method;
        if (method != null) {
            switch (method) {
                case "syncWidgetData":
                    Object widgetArguments = methodCall.arguments;
                    // If the arguments are not a Map, the call replies with the invalid_payload
                    // error and writes nothing.
                    Map map = widgetArguments instanceof Map ? (Map) widgetArguments : null;
                    if (map == null) {
                        result.error("invalid_payload", "Data widget tidak valid.", null);
                        return;
                    }
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Each string passes through a.a_2.d before it is stored, under a snake_case
                    // key that mirrors the camelCase argument, for example jobId stored as job_id.
                    SharedPreferences.Editor widgetEditor = applicationContext
                            .getSharedPreferences("ngelamar_home_widget", Context.MODE_PRIVATE)
                            .edit()
                            .putString("kind", a.a_2.d(map.get("kind")))
                            .putString("label", a.a_2.d(map.get("label")))
                            .putString("title", a.a_2.d(map.get("title")))
                            .putString("subtitle", a.a_2.d(map.get("subtitle")))
                            .putString("detail", a.a_2.d(map.get("detail")))
                            .putString("job_id", a.a_2.d(map.get("jobId")));
                    Object activeCount = map.get("activeCount");
                    // Counts accept any Number and are cut down by intValue, so 3.7 is stored as
                    // 3. A missing or non-numeric value stores 0. Flags such as has_content need a
                    // real Boolean, so the string "true" stores false.
                    widgetEditor = widgetEditor.putInt("active_count",
                            activeCount instanceof Number ? ((Number) activeCount).intValue() : 0);
                    Object hasContent = map.get("hasContent");
                    widgetEditor = widgetEditor.putBoolean("has_content",
                            hasContent instanceof Boolean ? ((Boolean) hasContent).booleanValue() : false);
                    Object offeringCount = map.get("offeringCount");
                    widgetEditor = widgetEditor
                            .putInt("offering_count",
                                    offeringCount instanceof Number ? ((Number) offeringCount).intValue() : 0)
                            .putString("response_rate", a.a_2.d(map.get("responseRate")))
                            .putString("time_badge", a.a_2.d(map.get("timeBadge")))
                            .putString("stage_label", a.a_2.d(map.get("stageLabel")))
                            .putString("company_name", a.a_2.d(map.get("companyName")))
                            .putString("position", a.a_2.d(map.get("position")))
                            .putString("action_note", a.a_2.d(map.get("actionNote")))
                            .putString("month_label", a.a_2.d(map.get("monthLabel")));
                    Object agendaCount = map.get("agendaCount");
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. Code in this process that reads these preferences afterwards,
                    // such as the widget refresh below, therefore sees the new values.
                    widgetEditor
                            .putInt("agenda_count",
                                    agendaCount instanceof Number ? ((Number) agendaCount).intValue() : 0)
                            .putString("event1_title", a.a_2.d(map.get("event1Title")))
                            .putString("event1_when", a.a_2.d(map.get("event1When")))
                            .putString("event2_title", a.a_2.d(map.get("event2Title")))
                            .putString("event2_when", a.a_2.d(map.get("event2When")))
                            .putString("event3_title", a.a_2.d(map.get("event3Title")))
                            .putString("event3_when", a.a_2.d(map.get("event3When")))
                            .apply();
                    // Refresh every reminder widget; a failing widget does not stop the others.
                    Context reminderContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(reminderContext, "getApplicationContext(...)");
                    // The outer catch also covers failures of getInstance or getAppWidgetIds. In
                    // that case the calendar widgets below are still refreshed.
                    try {
                        AppWidgetManager reminderWidgetManager = AppWidgetManager.getInstance(reminderContext);
                        int[] reminderWidgetIds = reminderWidgetManager.getAppWidgetIds(
                                new ComponentName(reminderContext, NgelamarReminderWidgetProvider.class));
                        Intrinsics.checkNotNullExpressionValue(reminderWidgetIds, "getAppWidgetIds(...)");
                        for (int appWidgetId : reminderWidgetIds) {
                            try {
                                X0.a_2.C(reminderContext, reminderWidgetManager, appWidgetId);
                            } catch (Exception e) {
                                Log.e("NgelamarWidget",
                                        "Error rendering widget " + appWidgetId + " in updateAll: " + e.getMessage(), e);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("NgelamarWidget", "Error in updateAll: " + e.getMessage(), e);
                    }
                    Context calendarContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(calendarContext, "getApplicationContext(...)");
                    // Nothing catches failures in the calendar widget refresh. An exception from
                    // getInstance, getAppWidgetIds or a_2.Z leaves onMethodCall before
                    // result.success is called.
                    AppWidgetManager calendarWidgetManager = AppWidgetManager.getInstance(calendarContext);
                    int[] calendarWidgetIds = calendarWidgetManager.getAppWidgetIds(
                            new ComponentName(calendarContext, NgelamarCalendarWidgetProvider.class));
                    Intrinsics.checkNotNullExpressionValue(calendarWidgetIds, "getAppWidgetIds(...)");
                    for (int appWidgetId : calendarWidgetIds) {
                        android.support.v4.media.session.a_2.Z(calendarContext, calendarWidgetManager, appWidgetId);
                    }
                    result.success(null);
                    return;
                case "syncDeviceCalendar":
                    Object calendarArguments = methodCall.arguments;
                    // A non-List argument becomes null, but the permission check below still runs
                    // first.
                    List list = calendarArguments instanceof List ? (List) calendarArguments : null;
                    // If a_2.i returns anything but 0 for either calendar permission, both
                    // permissions are requested with code 4721. The call then replies success
                    // without syncing, and the events in this call are not kept for later.
                    if (android.support.v4.media.session.a_2.i(activity, "android.permission.WRITE_CALENDAR") != 0 || android.support.v4.media.session.a_2.i(activity, "android.permission.READ_CALENDAR") != 0) {
                        android.support.v4.media.session.a_2.a0(activity, new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 4721);
                        result.success(null);
                        return;
                    }
                    // A null list replies success without querying or writing the calendar.
                    if (list != null) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        Uri uri = CalendarContract.Calendars.CONTENT_URI;
                        String[] projection = {"_id", "isPrimary"};
                        // All calendars are queried for _id and isPrimary. A null cursor leaves
                        // calendarId null, so no event is written and the call still succeeds.
                        Cursor cursorQuery = contentResolver.query(uri, projection, null, null, null);
                        Long calendarId = null;
                        if (cursorQuery != null) {
                            try {
                                int idColumn = cursorQuery.getColumnIndex("_id");
                                int primaryColumn = cursorQuery.getColumnIndex("isPrimary");
                                // The first calendar is used unless a primary one is found.
                                while (cursorQuery.moveToNext()) {
                                    long id = cursorQuery.getLong(idColumn);
                                    if (calendarId == null) {
                                        calendarId = Long.valueOf(id);
                                    }
                                    // When isPrimary is absent, getColumnIndex gives -1 and the
                                    // first calendar is kept. Rows (5,0),(9,1),(12,0) pick 9,
                                    // while rows (5,0),(12,0) pick 5.
                                    if (primaryColumn >= 0 && cursorQuery.getInt(primaryColumn) == 1) {
                                        calendarId = Long.valueOf(id);
                                        break;
                                    }
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(cursorQuery, th);
                                throw th;
                            }
                            cursorQuery.close();
                        }
                        if (calendarId != null) {
                            // This preferences file maps each event key to the calendar event id
                            // from an earlier insert, so a later sync updates that event instead
                            // of inserting a copy.
                            SharedPreferences sharedPreferences =
                                    activity.getSharedPreferences("ngelamar_device_calendar", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                            // Items that are not Maps are skipped. Keys come from toString, with
                            // null becoming an empty string, and blank keys such as "  " skip the
                            // event.
                            for (Object item : list) {
                                Map event = item instanceof Map ? (Map) item : null;
                                if (event == null) {
                                    continue;
                                } else {
                                    Object keyValue = event.get("key");
                                    String key = keyValue != null ? keyValue.toString() : null;
                                    if (key == null) {
                                        key = "";
                                    }
                                    if (!StringsKt.isBlank(key)) {
                                        Object titleValue = event.get("title");
                                        String title = titleValue != null ? titleValue.toString() : null;
                                        if (title == null) {
                                            title = "";
                                        }
                                        Object descriptionValue = event.get("description");
                                        String description = descriptionValue != null ? descriptionValue.toString() : null;
                                        if (description == null) {
                                            description = "";
                                        }
                                        // An event whose startMillis is not a Number is skipped. A
                                        // missing or non-numeric endMillis defaults to one hour
                                        // after the start, so a start of 1000 gives an end of
                                        // 3601000.
                                        Object startValue = event.get("startMillis");
                                        Number start = startValue instanceof Number ? (Number) startValue : null;
                                        if (start != null) {
                                            long startMillis = start.longValue();
                                            Object endValue = event.get("endMillis");
                                            Number end = endValue instanceof Number ? (Number) endValue : null;
                                            long endMillis =
                                                    end != null ? end.longValue() : startMillis + DateUtils.HOUR_IN_MILLIS;
                                            // An unknown key gives -1. Only a stored id above 0
                                            // leads to an update, and anything else leads to an
                                            // insert.
                                            long eventId = sharedPreferences.getLong(key, -1L);
                                            ContentValues contentValues = new ContentValues();
                                            contentValues.put("calendar_id", calendarId);
                                            contentValues.put("title", title);
                                            contentValues.put("description", description);
                                            contentValues.put("dtstart", Long.valueOf(startMillis));
                                            contentValues.put("dtend", Long.valueOf(endMillis));
                                            // The event is written in the device's default time
                                            // zone and tagged with this app's package name.
                                            contentValues.put("eventTimezone", TimeZone.getDefault().getID());
                                            contentValues.put("customAppPackage", activity.getPackageName());
                                            try {
                                              // The row count from update is not checked. A stored
                                              // id whose event no longer exists keeps its mapping,
                                              // and nothing is inserted for that key.
                                              if (eventId > 0) {
                                                Uri uriWithAppendedId =
                                                        ContentUris.withAppendedId(
                                                                CalendarContract.Events.CONTENT_URI,
                                                                eventId);
                                                Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                                                activity.getContentResolver()
                                                        .update(uriWithAppendedId, contentValues, null, null);
                                              } else {
                                                Uri insertedUri =
                                                        activity.getContentResolver()
                                                                .insert(CalendarContract.Events.CONTENT_URI, contentValues);
                                                String lastPathSegment;
                                                // A new id is saved only when the provider returns a
                                                // URI whose last segment StringsKt.toLongOrNull turns into a
                                                // non-null Long; otherwise the next sync inserts the
                                                // event again.
                                                Long insertedId =
                                                        (insertedUri == null || (lastPathSegment = insertedUri.getLastPathSegment()) == null)
                                                                ? null
                                                                : StringsKt.toLongOrNull(lastPathSegment);
                                                if (insertedId != null) {
                                                    editorEdit.putLong(key, insertedId.longValue());
                                                }
                                              }
                                            } catch (SecurityException unused) {
                                              editorEdit.apply();
                                              result.success(null);
                                              return;
                                            } catch (Exception unused2) {
                                            }
                                        }
                                    }
                                }
                            }
                            // One apply after the loop saves every newly inserted id in a single
                            // batch.
                            editorEdit.apply();
                        }
                    }
                    result.success(null);
                    return;
                case "getInitialLaunchData":
                    Intent intent = activity.getIntent();
                    // A null intent gives false for each flag and an empty job_id.
                    boolean fromHomeWidget = intent != null ? intent.getBooleanExtra("from_home_widget", false) : false;
                    String stringExtra =
                            intent != null ? intent.getStringExtra("job_id") : null;
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    boolean openAddJob = intent != null ? intent.getBooleanExtra("open_add_job", false) : false;
                    boolean openCalendar = intent != null ? intent.getBooleanExtra("open_calendar", false) : false;
                    // Widget extras are cleared only when from_home_widget is true. A later call
                    // on the same intent then reports no widget launch. Without that flag,
                    // open_add_job and open_calendar stay in place.
                    if (fromHomeWidget) {
                        if (intent != null) {
                            intent.removeExtra("from_home_widget");
                        }
                        if (intent != null) {
                            intent.removeExtra("job_id");
                        }
                        if (intent != null) {
                            intent.removeExtra("open_add_job");
                        }
                        if (intent != null) {
                            intent.removeExtra("open_calendar");
                        }
                    }
                    String type;
                    // This counts as a share only when the action is SEND and the MIME type starts
                    // with "text/". So "text/plain" qualifies and "image/png" does not.
                    boolean isShare = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SEND")
                            && (type = intent.getType()) != null
                            && type.startsWith("text/");
                    String sharedText = "";
                    if (isShare) {
                        // The subject and text are joined with a newline; null parts are dropped
                        // before the join.
                        sharedText =
                                StringsKt.trim(
                                        CollectionsKt.joinToString(
                                                ArraysKt.filterNotNull(
                                                        new String[]{
                                                            intent.getStringExtra("android.intent.extra.SUBJECT"), intent.getStringExtra("android.intent.extra.TEXT")
                                                        }),
                                                "\n", "", "", -1, "...", null))
                                        .toString();
                    }
                    // from_share is true only when the share check passed and the trimmed text is
                    // not blank. A shared text of "  " gives an empty shared_text and from_share
                    // false.
                    Pair[] pairs = new Pair[6];
                    pairs[0] = new Pair("from_home_widget", Boolean.valueOf(fromHomeWidget));
                    pairs[1] = new Pair("job_id", stringExtra);
                    pairs[2] = new Pair("open_add_job", Boolean.valueOf(openAddJob));
                    pairs[3] = new Pair("open_calendar", Boolean.valueOf(openCalendar));
                    pairs[4] = new Pair(
                            "from_share",
                            Boolean.valueOf(isShare && !StringsKt.isBlank(sharedText)));
                    pairs[5] = new Pair("shared_text", sharedText);
                    result.success(MapsKt.mapOf(pairs));
                    // The share extras are removed and the action is cleared after the reply is
                    // sent, so a repeated call on this intent returns from_share false.
                    if (isShare) {
                        if (intent != null) {
                            intent.removeExtra("android.intent.extra.SUBJECT");
                        }
                        if (intent != null) {
                            intent.removeExtra("android.intent.extra.TEXT");
                        }
                        if (intent != null) {
                            intent.setAction(null);
                        }
                    }
                    return;
                case "openDeviceCalendar":
                    // First tries to view the calendar content URI. If starting that activity
                    // throws, it falls back to a MAIN intent in the APP_CALENDAR category. If that
                    // also fails, the error is dropped.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(CalendarContract.CONTENT_URI);
                    // FLAG_ACTIVITY_NEW_TASK starts the calendar in a task of its own rather than
                    // in the current task's back stack.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent2);
                    } catch (Exception unused3) {
                        Intent intent3 = new Intent("android.intent.action.MAIN");
                        intent3.addCategory("android.intent.category.APP_CALENDAR");
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            activity.startActivity(intent3);
                        } catch (Exception unused4) {
                        }
                    }
                    // The call replies success whether or not either activity could be started.
                    result.success(null);
                    return;
            }
        }
        result.notImplemented();
    }

    @Override
    public boolean run(View view) {
        // kind is ignored. target must be a Class array, and the boolean from ViewUtils.a for this
        // view is returned.
        return ViewUtils.a((Class[]) target, view);
    }
}
