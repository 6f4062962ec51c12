/*
 * Checks MyHttpRequest against a local HTTP server that echoes each request's method and body.
 * Each test starts the server on a free port and a bare Activity, fires one request and idles the
 * main looper until the callback stores its answer in result. The loading dialog, form-encoded
 * POST bodies and the error text for a refused connection and an error status are each checked.
 */
package com.data.babelibs.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brixzen.request.Param;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.RunApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyHttpRequestTest {
    private HttpServer server;
    private String url;
    private Activity activity;
    private String result;

    /** Answers with the request's method and body; /missing answers 404. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so this server never clashes with RunApp's data
        // host on 8000.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A GET carries no body, so it echoes as "GET " with a trailing space.
            byte[] body = (exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Returns null if no answer came within ten seconds; result must be reset to null before a
     * second request, or this returns at once with the old answer.
     */
    private String await() throws InterruptedException {
        RunApp.idleUntil(() -> result != null);
        return result;
    }

    @Test
    public void getShowsTheLoadingTextUntilTheAnswerComes() throws Exception {
        new MyHttpRequest(activity, url, "Loading skins", r -> result = r);
        // Read right after the constructor, before the looper runs, so the dialog must already be
        // showing when the constructor returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading skins", ((TextView) dialog.findViewById(R.id.txtLoadingMessage)).getText().toString());
        assertEquals("GET ", await());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void postSendsTheParamsFormEncoded() throws Exception {
        // URLEncoder turns the space into a plus, which gives nama=Red+Ninja.
        new MyHttpRequest(activity, new ArrayList<>(List.of(new Param("nama", "Red Ninja"), new Param("id", "7"))), url, r -> result = r);
        assertEquals("POST nama=Red+Ninja&id=7", await());
    }

    @Test
    public void aRefusedConnectionOrAnErrorStatusGivesTheErrorText() throws Exception {
        new MyHttpRequest(activity, "http://127.0.0.1:1/", r -> result = r);
        assertTrue(await(), result.contains("Connection refused"));
        result = null;
        new MyHttpRequest(activity, url + "missing", r -> result = r);
        assertTrue(await(), result.startsWith("HTTP 404"));
    }
}
