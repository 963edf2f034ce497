/*
 * Checks id lookup in OaidHelper and the oaid suppliers against simulated vendor sources:
 * VendorProvider rows registered as content providers, and binders from service registered for
 * bindService. Each test sets what a source answers, reads the id, then changes that answer to
 * tell a fresh read from a cached one. OaidHelper keeps its cached state in static fields, and
 * resetHelper clears them before every test.
 */
package app.deviceid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Collections;
import java.util.concurrent.FutureTask;

import apdid.ApdidRequestParams;
import apdid.ApdidResult;
import flc.ast.Wait;
import oaid.HeytapOpenIdSupplier;
import oaid.MultiSourceIdSupplier;
import oaid.ZuiDeviceIdSupplier;
import rpc.DataReportClient;

/** Device ids: OaidHelper's vendor paths and the oaid suppliers, with Robolectric playing the vendor services. */
@RunWith(RobolectricTestRunner.class)
public class OaidTest {
    private static final String VIVO = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A vendor's id content provider: one row, optionally slow (onQuery). */
    public static class VendorProvider extends ContentProvider {
        /**
         * query builds a fresh cursor over these columns on each call, so row must have the same
         * length as cols or addRow throws.
         */
        String[] cols;
        /**
         * The fields the test changes are volatile because the timeout test needs query to run on
         * a thread other than the caller's.
         */
        volatile Object[] row;
        volatile String[] args;
        volatile Runnable onQuery;
        int queries;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String order) {
            queries++;
            args = selectionArgs;
            if (onQuery != null) onQuery.run();
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(row);
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Registers a VendorProvider under authority and gives it one row; a test uses the returned
     * instance to swap row, or to read queries and args, afterwards.
     */
    private static VendorProvider provider(String authority, String[] cols, Object... row) {
        VendorProvider p = Robolectric.setupContentProvider(VendorProvider.class, authority);
        p.cols = cols;
        p.row = row;
        return p;
    }

    /** A vendor id service's binder: transaction 3 answers "available", 1 the id (with any strings the caller sent). */
    private static Binder service(String token, String id) {
        // Every code other than 3 is answered with id, then each string left in the request,
        // joined by colons: id ouid with the strings pkg and OUID replies ouid:pkg:OUID.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws SecurityException when the request's interface token is not token, so a
                // caller using the wrong descriptor gets no id.
                data.enforceInterface(token);
                reply.writeNoException();
                if (code == 3) {
                    reply.writeInt(1);
                } else {
                    String s = id;
                    while (data.dataAvail() > 0) s += ":" + data.readString();
                    reply.writeString(s);
                }
                return true;
            }
        };
    }

    /**
     * OaidHelper caches in static fields, so without this an instance, id or observer left by one
     * test could answer the next.
     */
    @Before
    public void resetHelper() {
        OaidHelper.instance = null;
        OaidHelper.provider = null;
        OaidHelper.oaid = null;
        OaidHelper.observer = null;
    }

    /**
     * Three helpers built with different numbers must each read a different source: 28 the
     * provider column, 26 the service bound by intent, and 3 the service bound by component. Both
     * bindings must be released afterwards.
     */
    @Test
    public void vendorIdsByVendorId() {
        provider("cn.nubia.provider.deviceid.dataid", new String[]{"device_ids_grndid"}, "nubia-id");
        assertEquals("nubia-id", new OaidHelper(28).getDeviceId(app));

        ShadowApplication sa = shadowOf(app);
        // Makes bindService call onServiceConnected at once, so the binder is ready without
        // running the main looper.
        sa.setBindServiceCallsOnServiceConnectedDirectly(true);
        Intent hw = new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid");
        sa.setComponentNameAndServiceForBindServiceForIntent(hw, new ComponentName("com.huawei.hwid", "OpenIdService"),
                service("com.uodis.opendevice.aidl.OpenDeviceIdentifierService", "hw-id"));
        assertEquals("hw-id", new OaidHelper(26).getDeviceId(app));
        sa.setComponentNameAndServiceForBindService(new ComponentName("com.samsung.android.deviceidservice",
                        "com.samsung.android.deviceidservice.DeviceIdService"),
                service("com.samsung.android.deviceidservice.IDeviceIdService", "ss-id"));
        assertEquals("ss-id", new OaidHelper(3).getDeviceId(app));
        assertEquals(2, sa.getUnboundServiceConnections().size());
    }

    /**
     * expired is a wall-clock time in milliseconds. m1 expired just before the test began, so the
     * provider is read again. m2 lasts another minute and is served from the cache, so only two
     * queries reach the provider.
     */
    @Test
    public void flymeCachedIdIsReusedUntilItExpires() {
        String authority = "com.meizu.flyme.openidsdk";
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        info.packageName = authority;
        info.name = "OpenIdProvider";
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        long now = System.currentTimeMillis();
        VendorProvider p = provider(authority, new String[]{"value", "code", "expired"}, "m1", 1000, now - 1);
        OaidHelper flyme = new OaidHelper(27);

        assertEquals("m1", flyme.getDeviceId(app));
        p.row = new Object[]{"m2", 1000, now + 60_000};
        assertEquals("m2", flyme.getDeviceId(app)); // the cached m1 had expired
        p.row = new Object[]{"m3", 1000, now + 60_000};
        assertEquals("m2", flyme.getDeviceId(app)); // cached while its expiry is ahead
        assertEquals(2, p.queries);
        assertArrayEquals(new String[]{"oaid"}, p.args);
    }

    /**
     * With the system property set, the supplier must read v1 once and keep it after the row
     * changes. It reads v2 only after a change is notified on VIVO.
     */
    @Test
    public void vivoIdThroughWorkerAndObserver() {
        ShadowSystemProperties.override("persist.sys.identifierid.supported", "1");
        VendorProvider p = provider("com.vivo.vms.IdProvider", new String[]{"value"}, "v1");
        MultiSourceIdSupplier supplier = new MultiSourceIdSupplier(0);

        assertEquals("v1", supplier.getDeviceId(app));
        p.row = new Object[]{"v2"};
        assertEquals("v1", supplier.getDeviceId(app));
        app.getContentResolver().notifyChange(Uri.parse(VIVO), null);
        assertEquals("v2", supplier.getDeviceId(app));
    }

    /**
     * queryId must accept an answer that arrives within two seconds of device time. At 1900 ms
     * oaid becomes fast; at 2100 ms oaid stays fast and the client logs query timeout.
     */
    @Test
    public void queryIdGivesUpAfterTwoSeconds() {
        OaidHelper.getInstance(app);
        Thread caller = Thread.currentThread();
        long[] delay = {1900};
        VendorProvider p = provider("com.vivo.vms.IdProvider", new String[]{"value"}, "fast");
        // The provider answers only once the caller waits, after `delay` ms of device time.
        p.onQuery = () -> {
            while (caller.getState() != Thread.State.TIMED_WAITING) Thread.yield();
            // The spin ends only when the calling thread is in a timed wait, so the clock moves
            // while queryId is waiting and not before.
            SystemClock.sleep(delay[0]);
        };
        OaidHelper.queryId(0);
        assertEquals("fast", OaidHelper.oaid);

        p.row = new Object[]{"slow"};
        delay[0] = 2100;
        ShadowLog.clear();
        OaidHelper.queryId(0);
        assertEquals("fast", OaidHelper.oaid);
        assertEquals("query timeout", ShadowLog.getLogsForTag("VMS_IDLG_SDK_Client").get(0).msg);
    }

    @Test
    public void heytapAndZuiSuppliersReadTheBoundService() throws Exception {
        assertNull(new HeytapOpenIdSupplier().getDeviceId(app)); // provider not installed
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.heytap.openid";
        pkg.versionCode = 1;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ShadowApplication sa = shadowOf(app);
        sa.setComponentNameAndServiceForBindService(new ComponentName("com.heytap.openid",
                "com.heytap.openid.IdentifyService"), service("com.heytap.openid.IOpenID", "ouid"));
        HeytapOpenIdSupplier heytap = new HeytapOpenIdSupplier();
        // getDeviceId blocks until the service connects, so it runs on a worker thread and the
        // test thread stays free to run the main looper.
        FutureTask<String> read = new FutureTask<>(() -> heytap.getDeviceId(app));
        Thread worker = new Thread(read);
        // The next loop waits until the worker is parked in its timed wait or has finished, so the
        // bind has been requested before the looper runs.
        worker.start();
        while (worker.getState() != Thread.State.TIMED_WAITING && !read.isDone()) Thread.yield();
        Wait.until(read::isDone); // the main looper delivers onServiceConnected
        // The binder echoes what the supplier sent, so this also checks that the supplier passed
        // its package name and OUID.
        assertEquals("ouid:" + app.getPackageName() + ":OUID", read.get());

        sa.setComponentNameAndServiceForBindService(new ComponentName("com.zui.deviceidservice",
                "com.zui.deviceidservice.DeviceidService"), service("com.zui.deviceidservice.IDeviceidInterface", "zui-id"));
        ZuiDeviceIdSupplier zui = new ZuiDeviceIdSupplier();
        assertNull(zui.getDeviceId(app)); // bound, not yet connected
        // Without direct connection calls, onServiceConnected waits on the main looper; idling the
        // looper lets the same supplier read the id.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("zui-id", zui.getDeviceId(app));
    }

    /**
     * MultiSourceIdSupplier(1) must reach IdProviderImpl's getOAID by reflection. With a reporter
     * set, requestApdid returns null for null params; otherwise it returns a successful result
     * that echoes apdid and apdidToken, with an empty apseDegrade.
     */
    @Test
    public void multiSourceReflectedProviderAndApdidReport() throws Exception {
        MultiSourceIdSupplier system = new MultiSourceIdSupplier(1);
        assertEquals("sys-oaid:" + app.getPackageName(), system.getDeviceId(app));

        MultiSourceIdSupplier.reporter = new DataReportClient();
        assertNull(system.requestApdid(null));
        ApdidRequestParams params = new ApdidRequestParams();
        params.os = "android";
        params.apdid = "A1";
        params.apdidToken = "T1";
        params.deviceData = Collections.singletonMap("model", "x");
        ApdidResult ret = system.requestApdid(params);
        assertEquals(true, ret.success);
        assertEquals("A1", ret.apdid);
        assertEquals("T1", ret.apdidToken);
        assertEquals("", ret.apseDegrade);
    }
}
