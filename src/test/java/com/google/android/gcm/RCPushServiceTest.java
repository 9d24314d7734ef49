/*
 * Robolectric tests of the push service and its helpers. A click intent must start its target
 * activity in a new task and post a JSON click log, which a loopback HTTP server captures. Each
 * launch of LaunchActivity starts the service, which then stamps a start time. A time tick in the
 * reminder hour, three days after the last start, posts one notification and does not post it
 * again. The active notification is built only while an operation is set, and the app id comes
 * from metadata.
 */
package com.google.android.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordetix.video.christmas.ComeBackReminder;
import com.nordetix.video.christmas.activity.LaunchActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RCPushServiceTest {

    /**
     * The Robolectric application; it records started activities and services, which the tests
     * read through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void tearDown() {
        // Only the click test creates a server, so the other tests leave this null; stop(0) closes
        // it without waiting.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void clickIntentStartsTargetAndLogsClick() throws Exception {
        // The handler adds one entry per request, as "path body", so the test thread can wait for
        // the request to arrive.
        BlockingQueue<String> posts = new ArrayBlockingQueue<>(4);
        // Port 0 lets the system pick a free port, read back later through getAddress(); a backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Reads the request body to its end, since the body is the JSON that the test checks.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            byte[] answer = "{\"status\":0}".getBytes("UTF-8");
            // The length sent is the reply's byte length, so the client gets a complete 200
            // answer.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
            // Queued only after the exchange closes, so the client has its reply before the test
            // can go on.
            posts.add(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
        });
        server.start();
        // The click log's host is fixed in ServerUtilities: point it at the loopback server.
        Field url = ServerUtilities.class.getDeclaredField("serverClickLogUrl");
        url.setAccessible(true);
        url.set(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/click");

        Intent target = new Intent("test.action.OPEN");
        // The push id, package, type 2 and status 3 given here are the values the JSON is checked
        // against below.
        Intent click = RCPushService.getNotificationClickLogServiceIntent(app, target, "com.example.pushed", "p7", 2, 3);
        // Flags 0 and start id 1; onStartCommand runs inside startCommand, so the target activity
        // is already recorded when it returns.
        Robolectric.buildService(RCPushService.class, click).create().startCommand(0, 1);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("test.action.OPEN", started.getAction());
        // An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The post is sent off the test thread, so this waits up to ten seconds; null means
        // nothing arrived.
        String post = posts.poll(10, TimeUnit.SECONDS);
        assertNotNull("no click log posted", post);
        assertTrue(post, post.startsWith("/click "));
        // Strips the path prefix the handler added, leaving only the body for JSON parsing.
        JSONObject json = new JSONObject(post.substring("/click ".length()));
        assertEquals("p7", json.getString("pushID"));
        assertEquals("com.example.pushed", json.getString("pushPackName"));
        assertEquals(2, json.getInt("pushType"));
        assertEquals(3, json.getInt("status"));
        // 1 is the same app id that metaHelperReadsRcadId reads from metadata.
        assertEquals(1, json.getInt("appID"));
        // The device's identity and MAC go to the server only, not to the log.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("clientMac")));
    }

    @Test
    public void eachOpeningOfTheHomeScreenRecordsAStart() {
        // One service instance is reused, so both launches go through the same object.
        RCPushService service = Robolectric.buildService(RCPushService.class).create().get();
        assertFalse(service.isNeedActive());
        for (int i = 1; i <= 2; i++) {
            // Zeroed on each pass, so the next check proves that this launch set the time again.
            RCPushService.mLastStartTime = 0;
            Robolectric.buildActivity(LaunchActivity.class).create();
            // The shadow only records the start intent and does not run it, so onStartCommand is
            // called by hand with it.
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(RCPushService.class.getName(), start.getComponent().getClassName());
            service.onStartCommand(start, 0, i);
            assertNotEquals(0, RCPushService.mLastStartTime);
            assertTrue(RCPushService.mLastStartTime <= System.currentTimeMillis());
        }
    }

    @Test
    public void dueReminderPostsOnceInTheReminderHour() {
        TimeZone zone = TimeZone.getDefault();
        // A zone in which the hour now is 20, the reminder hour.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Offset in hours is ((20 - utcHour + 36) % 24) - 12, which falls in -12..11; +36 keeps
        // the left side positive. For utcHour 5: 51 % 24 = 3, minus 12 gives -9, and 5 - 9 is hour
        // 20 of the day before.
        TimeZone.setDefault(new SimpleTimeZone(((20 - utcHour + 36) % 24 - 12) * 3600000, "reminder hour"));
        try {
            Robolectric.buildService(RCPushService.class).create();
            // The last start is set three days back, so the reminder is due.
            RCPushService.mLastStartTime = System.currentTimeMillis() - 3 * 24 * 3600000L;
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            // Runs the queued broadcast delivery on the main looper before the count is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shadowOf(nm).size());

            // The first notification is cleared, so a count of 0 after a second tick in the same
            // hour shows it was not posted again.
            nm.cancelAll();
            app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, shadowOf(nm).size());
        } finally {
            // The default zone is restored even on failure, because it is JVM-wide and would shift
            // later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void activeNotificationIsTheAppsReminder() {
        RCPushService service = Robolectric.buildService(RCPushService.class).create().get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app handed its reminder over at start-up.
        RCGcmInappOperation appOperation = ServerUtilities.OPERATION;
        assertTrue(appOperation instanceof ComeBackReminder);

        // With no operation set, generationActiveNotification posts nothing.
        ServerUtilities.setRCGcmOperation(null);
        service.generationActiveNotification(service);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        // The app's operation is put back, both for the next call and for later tests that read
        // the same static field.
        ServerUtilities.setRCGcmOperation(appOperation);
        service.generationActiveNotification(service);
        Notification n = shadowOf(nm).getNotification(0);
        assertNotNull(n);
        assertEquals(com.nordetix.video.christmas.R.drawable.ic_launcher, n.icon);
        assertEquals(LaunchActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The RemoteViews are inflated into a throwaway parent to read their texts; the
        // unqualified R is this package's R, which holds the gcm ids.
        android.view.View view = n.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(com.nordetix.video.christmas.R.string.app_name),
                ((TextView) view.findViewById(R.id.gcm_title)).getText().toString());
        assertEquals(app.getString(com.nordetix.video.christmas.R.string.push_come_back_text),
                ((TextView) view.findViewById(R.id.gcm_decs)).getText().toString());
    }

    @Test
    public void metaHelperReadsRcadId() {
        // The launcher's metadata carries 1, the appID sent in the click log.
        assertEquals(1, MetaHelper.getRCAppId(app));
    }
}
