/*
 * Runs HttpRequest against a JDK HttpServer on a free local port. The server records each
 * request's method, URI, content type and body, and answers with a fixed JSON reply under a status
 * the test can set. Before each test the knowledge.server property is pointed at that server, and
 * it is restored afterwards, so the example hosts used below reach it with their path and query
 * kept. A Recorder callback notes the result, the thread that delivered it and whether onError and
 * onFinished ran. Each test polls the main looper until onFinished has run.
 */
package com.pelrorix.knowledgeservice.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrorix.knowledgeservice.AppHost;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HttpRequest.httpPostMethod: the DetailReqData envelope as the server receives it (plain JSON of reqData and
 * queryType, the URL moved to the knowledge.server setting), the answer handed back on the main thread, and a
 * failed answer reported through onError only.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private HttpServer http;
    private String saved;
    /**
     * Holds the last request as "METHOD URI Content-Type" on its first line, with the body after
     * the first newline. The server's handler thread writes it and the test thread reads it, hence
     * the atomic reference.
     */
    private final AtomicReference<String> seen = new AtomicReference<>();
    /**
     * volatile because the handler thread reads it; the error test changes it to 500 before it
     * sends anything.
     */
    private volatile int status = 200;

    @Before
    public void start() throws Exception {
        // Port 0 lets the operating system pick a free port, which is read back through
        // getAddress() further down.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\n" + body.toString("UTF-8"));
            byte[] answer = "{\"code\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // Giving the length up front makes the reply go out with a fixed Content-Length rather
            // than chunked.
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        // The prior value is kept so that stop can restore it, or clear the property when there
        // was none, leaving the setting as other tests expect it.
        saved = System.getProperty(ServerSetting.PROPERTY);
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort());
    }

    @After
    public void stop() {
        if (saved == null) {
            System.clearProperty(ServerSetting.PROPERTY);
        } else {
            System.setProperty(ServerSetting.PROPERTY, saved);
        }
        http.stop(0);
    }

    /**
     * The fields are volatile because the callbacks can run on a different thread from the test
     * that polls them.
     */
    private static final class Recorder implements HttpCallbackInterface {
        volatile String result;
        volatile Thread thread;
        volatile boolean error;
        volatile boolean finished;

        @Override
        public void onFinished() {
            finished = true;
        }

        @Override
        public void callback(String result) {
            this.result = result;
            this.thread = Thread.currentThread();
        }

        @Override
        public void onError() {
            error = true;
        }
    }

    @Test
    public void envelopeReachesTheServerAndTheAnswerComesBackOnTheMainThread() {
        // reqData is itself JSON with escaped quotes. The check below shows it arrives as one JSON
        // string value, neither parsed nor escaped a second time.
        DetailReqData req = new DetailReqData("{\"id\":\"a \\\"quoted\\\" 1\"}", "getArtical");
        Recorder rec = new Recorder();
        new HttpRequest("https://api.example.org/cmaapp/app/appApi.do?x=1").httpPostMethod(req, "", rec);
        // runUntil returns true once onFinished has run, within 10 seconds at most.
        assertTrue(AppHost.runUntil(() -> rec.finished, 10000));

        // A limit of 2 keeps any newlines inside the body together in got[1].
        String[] got = seen.get().split("\n", 2);
        // The host is replaced by the server setting, but the path and the "?x=1" query are kept
        // as given.
        assertTrue(got[0], got[0].startsWith("POST /cmaapp/app/appApi.do?x=1 application/json"));
        JsonObject body = JsonParser.parseString(got[1]).getAsJsonObject();
        assertEquals("getArtical", body.get("queryType").getAsString());
        assertEquals("{\"id\":\"a \\\"quoted\\\" 1\"}", body.get("reqData").getAsString());
        assertFalse(body.has("encoderType"));
        assertFalse(body.has("key"));

        assertEquals("{\"code\":0,\"msg\":\"ok\"}", rec.result);
        // The answer is delivered on the main looper's thread, not on the thread that made the
        // call.
        assertSame(Looper.getMainLooper().getThread(), rec.thread);
        assertFalse(rec.error);
    }

    @Test
    public void aServerErrorCallsOnErrorNotCallback() {
        status = 500;
        Recorder rec = new Recorder();
        new HttpRequest("http://h.example.org/x").httpPostMethod(new DetailReqData("{}", "q"), "", rec);
        assertTrue(AppHost.runUntil(() -> rec.finished, 10000));
        assertTrue(rec.error);
        // Under a 500 status only onError runs, so result stays null.
        assertEquals(null, rec.result);

        Recorder bad = new Recorder();
        // A string that is not a URL still ends in onError and onFinished instead of throwing to
        // the caller.
        new HttpRequest("not a url").httpGet(bad);
        assertTrue(AppHost.runUntil(() -> bad.finished, 5000));
        assertTrue(bad.error);
    }
}
