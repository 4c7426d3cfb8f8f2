/*
 * Tests the network layer end to end against two local JDK HTTP servers. setUp starts a main
 * server and a second one, points the SDK's base URL at the first and the "train" domain at the
 * second, and records every value the router listener receives. Each test builds an Api call and
 * hands it to request, which passes it through RetrofitUtils.onApi with a recording listener and
 * then runs the Robolectric main looper until a new outcome arrives. The servers log each request
 * path, so tests can tell which host answered. tearDown restores the saved base URL and stops both
 * servers.
 */
package com.sytania.basesdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;
import com.sytania.basesdk.BaseSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import rx.Observable;

/** The network layer: RetrofitUtils.onApi -> MyObserver/BaseObserver, RetrofitUrlManager domains. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * Both endpoints share one path template; trainCall differs only by its Domain-Name header,
     * which the domain test expects to send the request to the server registered under "train".
     */
    interface Api {
        @GET("/api/{name}")
        Observable<BaseResult<String>> call(@Path("name") String name);

        @GET("/api/{name}")
        @Headers("Domain-Name:train")
        Observable<BaseResult<String>> trainCall(@Path("name") String name);
    }

    private HttpServer server;
    private HttpServer trainServer;
    /**
     * The servers' handler threads write these paths while the test thread reads them, hence the
     * copy-on-write lists.
     */
    private final List<String> mainPaths = new CopyOnWriteArrayList<>();
    private final List<String> trainPaths = new CopyOnWriteArrayList<>();
    /**
     * request counts these routes alongside results, so a request that ends only in a route still
     * stops the wait.
     */
    private final List<String> routes = new CopyOnWriteArrayList<>();
    /**
     * Every value the callbacks delivered, in arrival order: success data, or the ErrorResult from
     * onFailure or onError.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Last ErrorResult from each failure callback; request resets both to null, so a test sees
     * only its latest call.
     */
    private ErrorResult failure;
    private ErrorResult error;
    /**
     * Base URL saved before setUp changes it; tearDown puts it back.
     */
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // as the app's Application does
        Utils.init(RuntimeEnvironment.getApplication());
        baseUrl = RetrofitUtils.BASE_URL;
        // Each server binds to an ephemeral port, so the URLs below are built from the port it
        // actually got.
        server = start(mainPaths);
        trainServer = start(trainPaths);
        // The main base URL ends with a slash and the train domain does not; routes::add collects
        // whatever the router listener is given.
        BaseSDK.getInstance().updateBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .updateDomain("train", "http://127.0.0.1:" + trainServer.getAddress().getPort())
                .setOnRouterListener(routes::add);
    }

    @After
    public void tearDown() {
        // the tests after this one reach the app's server through the SDK's base URL
        BaseSDK.getInstance().updateBaseUrl(baseUrl);
        // stop(0) closes the servers without waiting for exchanges still in progress.
        server.stop(0);
        trainServer.stop(0);
    }

    private static HttpServer start(List<String> paths) throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Logged before the response is written, so the path is already listed by the time the
            // client's callback runs.
            paths.add(path);
            int status = 200;
            String body;
            // One body per case that onApi must sort: success code "0", no code at all, a
            // login-expiry code, another business code in a 200 response, an HTTP 401, and, for
            // any other path, an HTTP 400 whose code is a JSON number rather than a string.
            switch (path) {
                case "/api/ok": body = "{\"code\":\"0\",\"data\":\"hello\"}"; break;
                case "/api/nocode": body = "{\"data\":\"plain\"}"; break;
                case "/api/expired": body = "{\"code\":\"401001\",\"message\":\"expired\"}"; break;
                case "/api/fail": body = "{\"code\":\"500100\",\"message\":\"store closed\"}"; break;
                case "/api/unauthorized": status = 401; body = "{}"; break;
                default: status = 400; body = "{\"code\":4001,\"message\":\"bad field\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count of the UTF-8 body, not the string length; a positive
            // value announces a fixed-length body.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        s.start();
        return s;
    }

    /** Runs the request through onApi and waits until a callback or a route arrives on the main looper. */
    private void request(Observable<?> observable) throws InterruptedException {
        request(observable, RuntimeEnvironment.getApplication(), null);
    }

    /**
     * before sums results and routes, so the loop below ends as soon as either list grows.
     */
    private void request(Observable<?> observable, Context context, Dialog loadingDialog) throws InterruptedException {
        int before = results.size() + routes.size();
        failure = null;
        error = null;
        // Typed on Object so one recorder serves every endpoint; both failure callbacks also
        // append to results so the wait ends on errors too.
        RetrofitUtils.get().onApi(context, observable, loadingDialog, new RetrofitUtils.onApiListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                results.add(o);
            }

            @Override
            public void onFailure(Throwable e, ErrorResult errorResult) {
                failure = errorResult;
                results.add(errorResult);
            }

            @Override
            public void onError(Throwable e, ErrorResult errorResult) {
                error = errorResult;
                results.add(errorResult);
            }
        });
        // At most 500 rounds of 10 ms, about five seconds of sleep; each round idles the paused
        // main looper so work posted to it runs. If nothing arrives, the method just returns and
        // the assertions fail.
        for (int i = 0; i < 500 && results.size() + routes.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Api api() {
        return RetrofitUtils.get().create(Api.class);
    }

    @Test
    public void successCodeOrNoCodeHandsOnTheData() throws Exception {
        // Run in sequence, so results holds "hello" from code "0" and then "plain" from a body
        // with no code.
        request(api().call("ok"));
        request(api().call("nocode"));
        assertEquals(List.of("hello", "plain"), results);
    }

    @Test
    public void loginExpiryRoutesToLoginRequired() throws Exception {
        // A real activity and a dialog built on it let the test check that onApi closes the
        // loading dialog it was handed.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        Dialog loading = new Dialog(activity);
        // Both the business expiry code and the HTTP 401 are expected to route to "login_required"
        // with no callback, so the wait ends on the route alone.
        request(api().call("expired"), activity, loading);
        request(api().call("unauthorized"), activity, loading);
        assertEquals(List.of("login_required", "login_required"), routes);
        assertEquals(0, results.size());
        assertFalse(loading.isShowing()); // the expiry ends the request, so its loading dialog closes
    }

    @Test
    public void otherCodesBecomeErrorResults() throws Exception {
        // A 200 response with a non-zero string code is expected on onFailure, parsed to the int
        // 500100, while onError stays null.
        request(api().call("fail"));
        assertEquals(500100, failure.getCode());
        assertEquals("store closed", failure.getMessage());
        assertNull(error);

        // The HTTP 400 is expected on onError, with its code 4001 and message taken from the error
        // body.
        request(api().call("invalid"));
        assertEquals(4001, error.getCode());
        assertEquals("bad field", error.getMessage());
    }

    @Test
    public void domainNameHeaderSendsTheRequestToThatDomain() throws Exception {
        // The same path lands only on the train server for trainCall and only on the main server
        // for call, so the header alone chose the host.
        request(api().trainCall("ok"));
        request(api().call("nocode"));
        assertEquals(List.of("/api/ok"), trainPaths);
        assertEquals(List.of("/api/nocode"), mainPaths);
    }
}
