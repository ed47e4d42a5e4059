/*
 * Runs ActionHandler under Robolectric with a different integer selector and target in each case,
 * and checks the effects through its entry points a, c, construct, e, sendRequest and run. The
 * event cases share one store backed by a SQLiteDatabase, and its supplier always returns 10000,
 * the time the assertions expect. The HTTP cases talk to a JDK HttpServer on a free local port,
 * which the @After method stops.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.FieldNamingPolicy;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** ActionHandler as the callback of the app's libraries, each kind through its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final H0.i store = new H0.i(app, () -> 10000L, new H0.b(3000L));
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void event(String backend, String transport, long timestamp) {
        store.a().execSQL("INSERT INTO events (backend_name, priority, transport_name, timestamp_ms) VALUES (?, 0, ?, ?)",
                new Object[] {backend, transport, timestamp});
    }

    @Test
    public void taskListenersCompleteTheirTargets() {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        com.google.firebase.messaging.H_2.a(app, intent);
        // The shadow returns the newest wake lock made so far, which is the one in place after
        // H_2.a ran, and selector 8's a(null) must leave it released.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        new ActionHandler(8, intent).a(null);
        assertFalse(lock.isHeld());

        com.google.firebase.messaging.J_2 bind = new com.google.firebase.messaging.J_2();
        new ActionHandler(9, bind).a(null);
        assertTrue(bind.b.g());

        // The future is scheduled an hour out so that it is still pending, and so can be
        // cancelled, when selector 10 runs.
        ScheduledFuture<?> future = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        new ActionHandler(10, future).a(null);
        assertTrue(future.isCancelled());

        B2.l_2 reply = new B2.l_2();
        // Selector 0 copies a task's result into reply.a, and copies a failed task's exception,
        // the same instance, into reply.b.
        new ActionHandler(0, reply).a(new h1.h_2().d("ok"));
        assertEquals("ok", reply.a);
        IllegalStateException failure = new IllegalStateException("no app");
        new ActionHandler(0, reply).a(new h1.h_2(failure));
        assertSame(failure, reply.b);
    }

    @Test
    public void eventStoreWork() {
        // Counts add up per log source and reason: LOG_A gets 2 + 3 = 5 for CACHE_FULL, and LOG_B
        // gets 1 for PAYLOAD_TOO_BIG.
        store.e(2, D0.c_2.CACHE_FULL, "LOG_A");
        store.e(3, D0.c_2.CACHE_FULL, "LOG_A");
        store.e(1, D0.c_2.PAYLOAD_TOO_BIG, "LOG_B");
        D0.a_2 metrics = (D0.a_2) new ActionHandler(1, store).c();
        assertEquals(10000L, metrics.c);
        // Map.ofEntries makes the check independent of the order of metrics.d.
        assertEquals(Map.of("LOG_A", Map.of(D0.c_2.CACHE_FULL, 5L), "LOG_B", Map.of(D0.c_2.PAYLOAD_TOO_BIG, 1L)),
                Map.ofEntries(metrics.d.toArray(new Map.Entry[0])));

        // These timestamps sit around 7000, which is 10000 less the 3000 given to H0.b. 6999 and
        // 100 lie below it and 7000 does not, so the two removals and the one remaining row fit
        // dropping the rows below 7000.
        event("cct", "FIREBASE_ML", 6999);
        event("cct", "FIREBASE_ML", 7000);
        event("cct", "FIREBASE_ML", 100);
        assertEquals(2, new ActionHandler(2, store).c());
        assertEquals(1, DatabaseUtils.queryNumEntries(store.a(), "events"));
        // Both removed rows are recorded together as one dropped-count row for FIREBASE_ML, with
        // reason 1 and a count of 2.
        assertEquals(2L, DatabaseUtils.longForQuery(store.a(), "SELECT events_dropped_count FROM log_event_dropped"
                + " WHERE log_source = 'FIREBASE_ML' AND reason = 1", null));

        SQLiteDatabase database = store.a();
        // Zeroing the stamp first makes the 10000 read afterwards the value that the run wrote.
        database.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = 0");
        assertNull(new ActionHandler(3, new G0.k_2(store)).c());
        assertEquals(0, DatabaseUtils.queryNumEntries(database, "log_event_dropped"));
        assertEquals(10000L, DatabaseUtils.longForQuery(database, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        // An flg row joins the remaining cct row, so two backends have events waiting and two
        // pending jobs are expected, the first on attempt 1.
        event("flg", "FIREBASE_ML", 9000);
        new ActionHandler(4, new G0.l_2(store, new G0.j(app))).c();
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(2, jobs.size());
        assertEquals(1, jobs.get(0).getExtras().getInt("attemptNumber"));
    }

    /**
     * Its only constructor always throws, which shows how a failing constructor is reported and
     * whether an instance can be made without running it.
     */
    public static class Thrower {
        public Thrower() throws IOException {
            throw new IOException("disk full");
        }
    }

    @Test
    public void objectConstructors() throws Exception {
        assertEquals("", new ActionHandler(5, StringBuilder.class.getConstructor()).construct().toString());
        // Selector 5 invokes the given Constructor. Its checked exception comes back wrapped in a
        // RuntimeException whose message names the constructor and whose cause is the original
        // IOException.
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> new ActionHandler(5, Thrower.class.getConstructor()).construct());
        assertEquals("disk full", failure.getCause().getMessage());
        assertTrue(failure.getMessage().contains("ActionHandlerTest$Thrower()"));

        // Selector 6 yields a Thrower from the class alone even though its constructor throws, so
        // the instance is made without running a constructor. A Class cannot be made at all.
        assertTrue(new ActionHandler(6, Thrower.class).construct() instanceof Thrower);
        failure = assertThrows(RuntimeException.class, () -> new ActionHandler(6, Class.class).construct());
        assertTrue(failure.getMessage().startsWith("Unable to create instance of class java.lang.Class."));
    }

    @Test
    public void continuationRetriesWhenTheInstallationIdIsAlreadyUsed() throws Exception {
        P1.c_2 installations = new P1.c_2(app.getFilesDir());
        Object oldId = installations.a().b;
        ActionHandler retry = new ActionHandler(7, new F0.d_2(installations));
        // A failure carrying FID_ALREADY_USED makes e return a completed task with a fresh id,
        // which is also written to the file at installations.c.p().
        h1.h_2 task = (h1.h_2) retry.e(new h1.h_2(new IOException("FID_ALREADY_USED: taken")));
        assertTrue(task.g());
        assertNotEquals(oldId, task.b);
        assertEquals(task.b, new String(Files.readAllBytes(installations.c.p().toPath()), StandardCharsets.UTF_8));

        // Any other failure comes back as the same task and leaves the stored id as the retry set
        // it.
        h1.h_2 other = new h1.h_2(new IOException("SERVICE_NOT_AVAILABLE"));
        assertSame(other, retry.e(other));
        assertEquals(task.b, installations.a().b);
    }

    private y0.b_2 send(String apiKey, int port) throws IOException {
        J1.d_2 config = new J1.d_2(Map.of(), FieldNamingPolicy.IDENTITY, null, true);
        // The body is one map with source FIREBASE_ML, sent to /log on the local port with the
        // given API key or with none.
        ActionHandler backend = new ActionHandler(0, new y0.c_2(new V1.c_2(config), 5000));
        return backend.sendRequest(new A0.k_2(apiKey, new URL("http://127.0.0.1:" + port + "/log"),
                new z0.i(List.of(Map.of("source", "FIREBASE_ML")))));
    }

    private int serve(int status, String reply, boolean gzip, String[] received) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Reading through GZIPInputStream means the request body must arrive gzip-compressed.
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                received[0] = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
            received[1] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            exchange.getResponseHeaders().set("Location", "http://127.0.0.1/moved");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the stream before bytes.size() is read makes sure the gzip trailer is
            // counted and sent.
            try (OutputStream out = gzip ? new GZIPOutputStream(bytes) : bytes) {
                out.write(reply.getBytes(StandardCharsets.UTF_8));
            }
            if (gzip) {
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.sendResponseHeaders(status, bytes.size());
            exchange.getResponseBody().write(bytes.toByteArray());
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }

    @Test
    public void sendRequestPostsTheBodyAndReadsTheReply() throws Exception {
        String[] received = new String[2];
        // The wait is given as the string "250" and must still parse to 250.
        y0.b_2 response = send("key-1", serve(200, "{\"nextRequestWaitMillis\": \"250\"}", true, received));
        assertEquals(200, response.a);
        assertEquals(250L, response.c);
        assertEquals("{\"logRequest\":[{\"source\":\"FIREBASE_ML\"}]}", received[0]);
        assertEquals("key-1", received[1]);
        stopServer();

        // A numeric 90 parses too, and a null key sends no X-Goog-Api-Key header.
        assertEquals(90L, send(null, serve(200, "{\"nextRequestWaitMillis\": 90}", false, received)).c);
        assertNull(received[1]);
    }

    @Test
    public void sendRequestAnswersRedirectsErrorsAndRefusedConnections() throws Exception {
        String[] received = new String[2];
        y0.b_2 response = send(null, serve(302, "", false, received));
        assertEquals(302, response.a);
        assertEquals(new URL("http://127.0.0.1/moved"), response.b);
        stopServer();

        // A server error whose body is not JSON still yields its status, with no redirect URL and
        // no exception.
        response = send(null, serve(503, "not json", false, received));
        assertEquals(503, response.a);
        assertNull(response.b);
        stopServer();
        // The server is nulled so that the @After method does not stop it a second time.
        server = null;

        int closed;
        // Opening and closing a socket frees a port that nothing listens on, so the connection is
        // refused and sendRequest reports 500.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertEquals(500, send(null, closed).a);
    }

    @Test
    public void viewVisitorMatchesTheTargetClasses() {
        // run accepts a view that is an instance of one of the given classes, so a TextView
        // matches and a plain View does not.
        ActionHandler visitor = new ActionHandler(0, new Class[] {TextView.class});
        assertTrue(visitor.run(new TextView(app)));
        assertFalse(visitor.run(new View(app)));
    }
}
