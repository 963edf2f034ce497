/*
 * Checks, under Robolectric, helpers grouped under a few classes. OaidHelper has static
 * network-type, public-suffix and response helpers, and instances whose int constructor argument
 * picks their behaviour as Retrofit callback, file helper, bounds selector and UI listener.
 * HistoryDao serves as a preferences store and as an order-payment callback. ConflatedState,
 * MainThreadHandler and ConscryptVerifier are covered too. The tests share only the application
 * context and the main looper, which several idle so posted work runs before asserting. Static
 * state a test changes, such as Purchaser.testPaid, is reset inside that test so test order does
 * not matter.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.usersys.lib.order.PayType;
import com.stark.usersys.lib.order.bean.OrderInfo;
import com.stark.usersyspay.lib.Purchaser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import app.deviceid.OaidHelper;
import app.dispatch.MainThreadHandler;
import app.history.HistoryDao;
import app.state.ConflatedState;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import ssl.hostname.ConscryptVerifier;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/** OaidHelper's network, OkHttp, file and listener roles, HistoryDao's pref and pay roles, state, dispatch, TLS. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {
    /**
     * The Robolectric application, used as the context for system services, the cache directory,
     * shared preferences and resource strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    interface Api {
        @GET("{p}")
        Call<ResponseBody> get(@Path("p") String p);
    }

    @Test
    public void networkTypeFromActiveNetwork() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The shadow lets each step install the active network info that getNetworkType reads,
        // with no real connection; each later call replaces it, so no case sees the previous one's
        // info.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTED));
        // A Wi-Fi connection gives 1.
        assertEquals(1, OaidHelper.getNetworkType(app));
        // mobile subtype -> ordinal: LTE 13 -> 10, NR 20 -> 15, GPRS 1 -> 2, 1xRTT 7 (not listed) -> 16
        int[][] cases = {{13, 10}, {20, 15}, {1, 2}, {7, 16}};
        for (int[] c : cases) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, c[0], true, State.CONNECTED));
            assertEquals(c[1], OaidHelper.getNetworkType(app));
        }
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the result is 16, the same value the unlisted mobile subtype 7
        // gets above, so 16 is the fallback for both.
        assertEquals(16, OaidHelper.getNetworkType(app));
    }

    /**
     * Turns the labels into UTF-8 byte arrays, the form findPublicSuffix compares against the raw
     * list bytes; index is the first label the search considers.
     */
    private static String suffix(byte[] list, int index, String... labels) {
        byte[][] bytes = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) bytes[i] = labels[i].getBytes(StandardCharsets.UTF_8);
        return OaidHelper.findPublicSuffix(list, bytes, index);
    }

    @Test
    public void publicSuffixMatchesAndMisses() throws IOException {
        // OkHttp's own public suffix list: a length-prefixed, sorted, newline-separated block.
        DataInputStream in = new DataInputStream(new GZIPInputStream(
                OkHttpClient.class.getResourceAsStream("/okhttp3/internal/publicsuffix/publicsuffixes.gz")));
        // The stream begins with a four-byte big-endian length of the rules block; only that block
        // is read, and anything after it is left in the stream.
        byte[] list = new byte[in.readInt()];
        in.readFully(list);
        // From index 0 both labels form co.uk, which is a rule and comes back as a dotted string.
        assertEquals("co.uk", suffix(list, 0, "co", "uk"));
        // Index 1 skips www, so the labels from co onward give the same co.uk.
        assertEquals("co.uk", suffix(list, 1, "www", "co", "uk"));
        // From index 2 only com remains, and it is a rule by itself.
        assertEquals("com", suffix(list, 2, "www", "example", "com"));
        // A wildcard rule is matched by the literal label *, and comes back as *.ck rather than as
        // any expansion.
        assertEquals("*.ck", suffix(list, 0, "*", "ck"));
        // Misses give null: example.com is not itself a rule, zzzq is no rule at all, and co.u
        // shows that a label must match whole, not as a prefix of uk.
        assertNull(suffix(list, 0, "example", "com"));
        assertNull(suffix(list, 0, "zzzq"));
        assertNull(suffix(list, 0, "co", "u"));
    }

    @Test
    public void stripBodyAndEndToEndHeaders() {
        // A minimal 200 response with a one-character text body, built directly with no network.
        Response withBody = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("x", MediaType.get("text/plain"))).build();
        // stripBody returns a response with the same status but a null body; given such a response
        // again it returns that very object, and null in gives null out.
        Response stripped = OaidHelper.stripBody(withBody);
        assertNull(stripped.body());
        assertEquals(200, stripped.code());
        assertSame(stripped, OaidHelper.stripBody(stripped));
        assertNull(OaidHelper.stripBody(null));

        // Hop-by-hop header names are refused whatever their case, as keep-alive, te and UPGRADE
        // show.
        for (String hop : new String[]{"Connection", "keep-alive", "Proxy-Authenticate", "Proxy-Authorization",
                "te", "Trailers", "Transfer-Encoding", "UPGRADE"}) {
            assertFalse(hop, OaidHelper.isEndToEndHeader(hop));
        }
        // Proxy-Connection and Trailer are accepted although they resemble Connection and
        // Trailers, so the match is by whole name, not by prefix.
        for (String e2e : new String[]{"Content-Type", "Cache-Control", "Proxy-Connection", "Trailer"}) {
            assertTrue(e2e, OaidHelper.isEndToEndHeader(e2e));
        }
    }

    /**
     * The raw Call casts let an OaidHelper be enqueued as the callback whatever its declared type
     * arguments.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void retrofitCallbackLogsResponseAndFailure() {
        // The interceptor answers without a server: for /fail it throws an IOException, which
        // Retrofit hands to onFailure, and every other path gets a 200 with body "ok", handed to
        // onResponse.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().equals("/fail")) throw new IOException("offline");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("ok", MediaType.get("text/plain"))).build();
        }).build();
        Api api = new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client).build().create(Api.class);
        // Clearing the log first makes the count of two below mean exactly one entry per enqueued
        // call.
        ShadowLog.clear();
        ((Call) api.get("ok")).enqueue(new OaidHelper(0));
        ((Call) api.get("fail")).enqueue(new OaidHelper(0));
        // enqueue completes on other threads, so the test polls with Wait instead of asserting at
        // once.
        Wait.until(() -> ShadowLog.getLogsForTag("LogUtil").size() == 2);
        String logs = ShadowLog.getLogsForTag("LogUtil").toString();
        // Each log entry holds the callback method name, its argument as text and the request URL.
        assertTrue(logs, logs.contains("[onResponse, Response{protocol=http/1.1, code=200, message=OK, url=http://127.0.0.1/ok}, http://127.0.0.1/ok]"));
        assertTrue(logs, logs.contains("[onFailure, java.io.IOException: offline, http://127.0.0.1/fail]"));
    }

    @Test
    public void fileHelpers() throws IOException {
        OaidHelper files = new OaidHelper(0);
        File dir = new File(app.getCacheDir(), "store");
        assertTrue(new File(dir, "sub").mkdirs());
        Files.write(new File(dir, "sub/a").toPath(), new byte[]{1});
        // deleteRecursively empties the directory, including the nested subdirectory, but keeps
        // the directory itself, as the next two asserts check.
        files.deleteRecursively(dir);
        assertTrue(files.fileExists(dir));
        assertEquals(0, dir.list().length);
        // A path that doesn't exist is an error here, not a no-op.
        assertThrows(IOException.class, () -> files.deleteRecursively(new File(dir, "missing")));

        File from = new File(dir, "from"), to = new File(dir, "to");
        Files.write(from.toPath(), "new".getBytes());
        Files.write(to.toPath(), "old".getBytes());
        // moveFile replaces an existing target: to held "old" and afterwards holds the moved
        // "new", while from is gone.
        files.moveFile(from, to);
        assertFalse(files.fileExists(from));
        assertEquals("new", new String(Files.readAllBytes(to.toPath())));
        files.deleteFile(from); // already gone: passes
        files.deleteFile(to);
        assertFalse(to.exists());
    }

    @Test
    public void boundsAndTypeHelpersSplitByVendor() {
        // The constructor argument picks the variant: 24 and 0 take opposite branches in each
        // helper below.
        OaidHelper h24 = new OaidHelper(24), other = new OaidHelper(0);
        Point p = new Point(100, 5000);
        // With bounds 0, 0, 1080, 1920 the 24 variant tests x: 100 lies inside, while the -2000
        // two lines below falls outside.
        assertTrue(h24.overlapsBounds(p, 0, 0, 1080, 1920));    // x: 100 within
        assertFalse(other.overlapsBounds(p, 0, 0, 1080, 1920)); // y: 5000 beyond 1080 + 1920
        assertFalse(h24.overlapsBounds(new Point(-2000, 0), 0, 0, 1080, 1920));
        // selectByType returns its first argument for variant 24 and its second for variant 0.
        assertEquals(7, h24.selectByType(7, 9));
        assertEquals(9, other.selectByType(7, 9));
        // keepIfType24 and zeroIfType24 split a value between them: for 24, keep gives 5 and zero
        // gives 0; for 0, keep gives 0 and zero gives 5. So for both variants the two sum to the
        // input.
        assertEquals(5, h24.keepIfType24(5) + h24.zeroIfType24(5));
        assertEquals(5, other.keepIfType24(5) + other.zeroIfType24(5));
        assertEquals(0, h24.zeroIfType24(5));
        assertEquals(0, other.keepIfType24(5));
    }

    @Test
    public void forAppCodeNeedsACode() {
        // The non-empty code "app1" gives an instance with vendorId 18, while an empty code is
        // refused with IllegalArgumentException.
        assertEquals(18, OaidHelper.forAppCode("app1").vendorId);
        assertThrows(IllegalArgumentException.class, () -> OaidHelper.forAppCode(""));
    }

    @Test
    public void splashAdNumberDeniedAndPickerRoles() {
        int[] finished = {0};
        // Anonymous splash activity whose main screen is HomeActivity; it is never started, only
        // passed to showSplash.
        ADBaseSplashActivity splash = new ADBaseSplashActivity() {
            @Override
            protected Class<? extends Activity> getMainActivityClass() {
                return HomeActivity.class;
            }
        };
        // showSplash calls the finish callback once before it returns, since the count is checked
        // without idling the looper.
        new OaidHelper(0).showSplash(splash, new FrameLayout(app), "code", () -> finished[0]++);
        assertEquals(1, finished[0]);

        // A true callback and onDenied on variant 5 show no toast. A false callback and onDenied
        // on variants 2 and 16 show one each, three in all.
        new OaidHelper(0).callback(true, null, null, null);
        new OaidHelper(5).onDenied();
        // Toasts are posted, so the main looper is idled before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        new OaidHelper(0).callback(false, null, null, null);
        new OaidHelper(2).onDenied();
        new OaidHelper(16).onDenied();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ShadowToast.shownToastCount());
        // ToastUtils shows its text in its own view.
        assertEquals(app.getString(R.string.str_not_available), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());

        // The picked item carries only the fields onResult writes to the log: target path, width
        // and height.
        SelectMediaEntity picked = new SelectMediaEntity();
        picked.setTargetPath("/sdcard/p.jpg");
        picked.setWidth(40);
        picked.setHeight(30);
        ShadowLog.clear();
        // onResult on variant 21 writes the item's path, width and height as one LogUtil entry.
        new OaidHelper(21).onResult(Collections.singletonList(picked));
        assertEquals("[/sdcard/p.jpg, 40, 30]", ShadowLog.getLogsForTag("LogUtil").get(0).msg);
    }

    @Test
    public void preferencesKeepKeyTAndRemoveOnFlush() {
        // commit writes synchronously, so the values exist before HistoryDao opens the same file;
        // e holds an empty string to tell it apart from a missing key.
        app.getSharedPreferences("cfg", 0).edit().putString("t", "first").putString("k", "v").putString("e", "").commit();
        HistoryDao prefs = new HistoryDao(app, "cfg");
        // A missing key and a stored empty string both read as "".
        assertEquals("v", prefs.getPref("k"));
        assertEquals("", prefs.getPref("e"));
        assertEquals("", prefs.getPref("none"));
        // Removing k takes effect at flush, while removing t has no effect even after flush.
        prefs.remove("k");
        prefs.remove("t");
        assertEquals("v", prefs.getPref("k")); // staged until flush
        prefs.flush();
        assertEquals("", prefs.getPref("k"));
        assertEquals("first", prefs.getPref("t"));
        // With a null context getPref still answers, giving "" for t even though t is stored in
        // the file.
        assertEquals("", new HistoryDao(null, "cfg").getPref("t"));
    }

    @Test
    public void orderPaymentChoosesPayCallByType() {
        // A set-up FragmentActivity serves as host for the payment calls.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Each answer is recorded as "ok msg data", so every expected string reads as success
        // flag, message and result.
        IReqRetCallback<Object> cb = (ok, msg, data) -> answers.add(ok + " " + msg + " " + data);
        // With an order present the pay call follows the type: a null type uses the same call as
        // the first type listed, and the next two types use the other two calls. Each answers
        // false while testPaid is off.
        for (PayType type : new PayType[]{null, PayType.ALIPAY, PayType.WECHAT, PayType.WECHAT_APP}) {
            new HistoryDao(new Purchaser(), cb, type, activity).onResult(0, "m", new OrderInfo());
        }
        // A null order makes no pay call: the callback gets false, the message passed in, and
        // false.
        new HistoryDao(new Purchaser(), cb, PayType.WECHAT, activity).onResult(0, "no order", null);
        // testPaid is static, so it is reset in finally to keep later tests unpaid even if the
        // call throws.
        Purchaser.testPaid = true;
        try {
            new HistoryDao(new Purchaser(), cb, PayType.WECHAT, activity).onResult(0, "m", new OrderInfo());
        } finally {
            Purchaser.testPaid = false;
        }
        // When an order exists, the message in each answer is the pay method's name, not the "m"
        // passed to onResult.
        assertEquals(Arrays.asList("false payByAlipay false", "false payByAlipay false", "false payByWechatH5 false",
                "false payByWechatApp false", "false no order false", "true payByWechatH5 true"), answers);
    }

    @Test
    public void conflatedStateVersions() {
        // The version starts at 0 for the initial value.
        ConflatedState state = new ConflatedState("a");
        state.setValue("a");
        assertEquals(0, state.version); // equal value: no update
        // The version goes from 0 to 1 when the update starts and to 2 when it ends.
        state.setValue("b");
        assertEquals(2, state.version); // odd while updating, even when done
        state.setValue(null);
        state.setValue(null);
        assertEquals(4, state.version); // null is kept as one marker
        state.version = 5;              // another setter is mid-update
        state.setValue("c");
        assertEquals(7, state.version); // it is told by +2 and finishes the update
    }

    @Test
    public void mainThreadHandlerIsAsyncOnMainLooper() {
        // createMainHandler builds a handler whose messages are marked asynchronous, so sync
        // barriers on the looper don't hold them back.
        Handler handler = MainThreadHandler.INSTANCE.createMainHandler(Looper.getMainLooper());
        boolean[] ran = {false};
        // The callback records whether it ran on the main looper's thread.
        Message msg = Message.obtain(handler, () -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        handler.sendMessage(msg);
        // The flag is set when the handler enqueues the message, so it can be checked before the
        // message runs.
        assertTrue(msg.isAsynchronous());
        // Idling runs the queued message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        // The object keeps the dispatcher it builds for the main thread.
        assertSame(Looper.getMainLooper(), MainThreadHandler.dispatcher.handler.getLooper());
    }

    @Test
    public void conscryptVerifierChecksLeafCertificateHost() throws Exception {
        String pem = "-----BEGIN CERTIFICATE-----\n"
                + "MIIBlDCCATugAwIBAgIUVFd83kxSD42JcLWOWPfbCmUT7o8wCgYIKoZIzj0EAwIw\n"
                + "FDESMBAGA1UEAwwJbG9jYWxob3N0MCAXDTI2MTIxNjAyMzM1OVoYDzIxMjYxMTIy\n"
                + "MDIzMzU5WjAUMRIwEAYDVQQDDAlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjO\n"
                + "PQMBBwNCAAQM/ZeX5a5a3YnIhGUzc//hZgCohCCPzQi2afWFoEOWDA+Zz5itek+Z\n"
                + "746+dEzSMdWBqgvhZ0cLRzTZqSM3Cmqco2kwZzAdBgNVHQ4EFgQUHiMdXBEj6mFN\n"
                + "a/W98x5tGebHVo8wHwYDVR0jBBgwFoAUHiMdXBEj6mFNa/W98x5tGebHVo8wDwYD\n"
                + "VR0TAQH/BAUwAwEB/zAUBgNVHREEDTALgglsb2NhbGhvc3QwCgYIKoZIzj0EAwID\n"
                + "RwAwRAIgaiHeHbNRYIInbwY10Ep/KgOwKEnchmuLqG4y/MrskWwCIHMW+f8Ox32z\n"
                + "IT1kqAyDzoib+o0VJ59uyBFmJHsLcTC9\n"
                + "-----END CERTIFICATE-----\n";
        // The platform X.509 factory parses the PEM text into a chain holding one certificate.
        X509Certificate[] chain = {(X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))};
        // verify checks the chain's first certificate against the host: the first host is
        // accepted, the second refused, and an empty chain has no certificate to check and is
        // refused. The third argument is null in every call.
        assertTrue(ConscryptVerifier.INSTANCE.verify(chain, "localhost", null));
        assertFalse(ConscryptVerifier.INSTANCE.verify(chain, "example.com", null));
        assertFalse(ConscryptVerifier.INSTANCE.verify(new X509Certificate[0], "localhost", null));
    }
}
