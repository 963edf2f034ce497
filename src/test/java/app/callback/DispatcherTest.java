/*
 * Gives CallbackDispatcher one target after another and checks what each target does with the
 * calls it is handed: a code countdown, camera screens, task latches, OkHttp's failed routes,
 * splash ads, ad events, mediation bridges, title bars and a cached switch. A dispatcher is made
 * from a target and an int type, or from a type alone, when it makes its own target and shows it
 * as target. Ad events arrive as SparseArray maps through listener into got; the imported
 * codes(got) reads their event codes, and the later got.get(0) reads rely on it leaving got empty.
 */
package app.callback;

import static org.junit.Assert.*;
import static app.adapter.RouterTest.codes;
import static app.adapter.RouterTest.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.util.SparseArray;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.SPUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.height.*;
import com.stark.camera.kit.id.IdCameraActivity;
import com.stark.imgedit.ImgEditActivity;
import com.stark.imgocr.*;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

import javax.net.SocketFactory;

import ads.SplashAdProvider;
import adcallback.SplashAdListener;
import app.adapter.CallbackRouter;
import flc.ast.*;
import gdt.*;
import mediation.*;
import ocr.OcrTakePicHolder;
import okhttp3.*;
import seekbar.ProgressSeekBar;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    /**
     * Collects every event map the ad and mediation objects send, in arrival order.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    /**
     * Function form of got::add; the list's boolean return is what the function returns.
     */
    private final Function<SparseArray<Object>, Object> listener = got::add;
    /**
     * One load error is shared by every no-ad call.
     */
    private final AdError error = new AdError(5004, "no fill");

    @Test
    public void phoneCodeStartsCountdown() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BasePhoneCodeFragment f = new BasePhoneCodeFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        CallbackDispatcher code = new CallbackDispatcher(f, 0);
        // A failed send toasts its message and leaves the get-code button usable.
        code.onResult(-1, "too often", false);
        assertEquals("too often", toast());
        assertTrue(f.mTvGetCode.isEnabled());
        code.onResult(0, "sent", true);
        // The countdown starts on the main looper, so it is idled before its first tick is read.
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful send, the button shows "59s" and cannot be tapped.
        assertEquals("59s", f.mTvGetCode.getText().toString());
        assertFalse(f.mTvGetCode.isEnabled());
    }

    @Test
    public void cameraKitRoles() {
        Bitmap shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        IdCameraActivity id = Robolectric.buildActivity(IdCameraActivity.class).setup().get();
        // For the ID camera, type 3 makes the shot the current picture, shows it, and swaps the
        // take row for the confirm row.
        new CallbackDispatcher(id, 3).onBitmapReady(shot);
        assertSame(shot, id.mCurBmp);
        assertSame(shot, ((BitmapDrawable) id.mDataBinding.ivPicture.getDrawable()).getBitmap());
        assertEquals(View.GONE, id.mDataBinding.llTake.getVisibility());
        assertEquals(View.VISIBLE, id.mDataBinding.llConfirm.getVisibility());

        OcrTakePicHolder ocr = new OcrTakePicHolder();
        ImgOcrTakePicActivity take = Robolectric.buildActivity(ImgOcrTakePicActivity.class).setup().get();
        ocr.activity = take;
        // The OCR holder hands the shot to a crop screen; the started intent is used to build that
        // screen, which shows the same bitmap object.
        new CallbackDispatcher(ocr, 0).onBitmapReady(shot);
        Intent crop = shadowOf(take).getNextStartedActivity();
        ImgOcrCropActivity c = Robolectric.buildActivity(ImgOcrCropActivity.class, crop).setup().get();
        ImageView shown = (ImageView) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(shot, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        AltimeterDefActivity alt = Robolectric.buildActivity(AltimeterDefActivity.class).setup().get();
        CallbackDispatcher steps = new CallbackDispatcher(alt, 0);
        int[] ids = {R.drawable.ic_step_ground, R.drawable.ic_step_bottom, R.drawable.ic_step_top};
        for (int i = 0; i < 3; i++) {
            // The three steps, in declared order, show the ground, bottom and top drawables.
            steps.updateAltimeterStep(AltimeterStep.values()[i]);
            Bitmap want = ((BitmapDrawable) alt.getDrawable(ids[i])).getBitmap();
            // Each getDrawable call builds a new drawable, so pixels are compared with sameAs, not
            // identity.
            assertTrue(((BitmapDrawable) alt.mDataBinding.ivStep.getDrawable()).getBitmap().sameAs(want));
        }
    }

    @Test
    public void taskRolesAndRouteSet() throws Exception {
        AuthTask auth = new AuthTask();
        new CallbackDispatcher(auth, 0).onTaskStart();
        // For the auth task, the start call only sets its started flag.
        assertTrue(auth.started);
        // Any type but 29 holds a route set; OkHttp adds a failed route and removes it once connected.
        Address addr = new Address("127.0.0.1", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                okhttp3.Authenticator.NONE, null, Arrays.asList(Protocol.HTTP_1_1), Arrays.asList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        // Makes a new Route for a port each call; removal works because routes with the same
        // address, proxy and socket address are equal.
        Function<Integer, Route> route = port -> new Route(addr, Proxy.NO_PROXY, new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        CallbackDispatcher routes = new CallbackDispatcher(0);
        Set<Object> failed = (Set<Object>) routes.target;
        failed.add(route.apply(80));
        failed.add(route.apply(81));
        // Removing port 80 drops it, and removing port 82, never added, changes nothing, so only
        // 81 is left.
        routes.removeRoute(route.apply(80));
        routes.removeRoute(route.apply(82));
        assertEquals(Collections.singleton(route.apply(81)), failed);
        // Type 29: a latch released once.
        CallbackDispatcher task = new CallbackDispatcher(29);
        CountDownLatch latch = (CountDownLatch) task.target;
        // Failure on another thread counts the latch down, so the await returns true well within
        // five seconds.
        new Thread(() -> task.onTaskFailed(new Exception("x"))).start();
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // Later success and done calls leave the count at 0, which a CountDownLatch never goes
        // below.
        task.onSuccess(null);
        task.onTaskDone();
        assertEquals(0, latch.getCount());
    }

    @Test
    public void exposureSeekBarSetsCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The default CameraInfo is a back camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // back camera, Robolectric's EV range -3..3
        // A low-quality profile is added so the camera can open in Robolectric; audio is turned
        // off so no recorder is needed.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(0, 0, 0, 0, 0, 30, 640, 480, 0, 0, 0, 0));
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).setup().get();
        CameraView view = a.mDataBinding.cameraView;
        view.setAudio(Audio.OFF);
        view.open();
        // Camera options arrive after the camera opens on its own thread, so the test waits for
        // them.
        Wait.until(() -> view.getCameraOptions() != null);
        ProgressSeekBar bar = new ProgressSeekBar(a);
        bar.setMax(100);
        CallbackDispatcher exposure = new CallbackDispatcher(a, 0);
        exposure.onExposureChanged(bar, 75, true); // screen has no options yet: ignored
        // The options are put on the screen's field only now, so that the earlier call found none
        // and was ignored.
        a.mCameraOptions = view.getCameraOptions();
        exposure.onExposureChanged(bar, 100, false); // not the user's move: ignored
        assertEquals(0f, view.getExposureCorrection(), 0);
        exposure.onExposureChanged(bar, 75, true);
        // 1.5 is the point 75 of 100 along the -3..3 range: -3 + 0.75 × 6.
        assertEquals(1.5f, view.getExposureCorrection(), 1e-6f);
        view.destroy();
    }

    public static class Splash extends ADBaseSplashActivity {
        /**
         * Gives the abstract splash screen a main screen, so the start that skips the ad can be
         * seen as HomeActivity.
         */
        protected Class<? extends Activity> getMainActivityClass() { return HomeActivity.class; }
    }

    @Test
    public void splashSkipRule() {
        List<String> sdkShown = new ArrayList<>();
        // The SDK provider only records the code it was asked to show, so the list shows which
        // runs reached the SDK.
        CallbackDispatcher provider = new CallbackDispatcher(new SplashAdProvider() {
            public boolean isEnabled() { return true; }
            public void showSplash(ADBaseSplashActivity a, FrameLayout box, String code, SplashAdListener l) { sdkShown.add(code); }
        }, 0);
        assertTrue(provider.isEnabled());
        AppConfigManager config = AppConfigManager.getInstance();
        try {
            // Run 0 has splash ads off, run 1 turns them on but lists Splash as skipped, run 2
            // turns them on with no skips.
            for (int i = 0; i < 3; i++) {
                config.splashAdOpen = i > 0;
                if (i == 1) config.adSkippedActivities.add(Splash.class);
                else config.adSkippedActivities.clear();
                Splash s = Robolectric.buildActivity(Splash.class).setup().get();
                provider.showSplash(s, new FrameLayout(s), "code" + i, new CallbackRouter(s, 0));
                Intent next = shadowOf(s).getNextStartedActivity();
                // Runs 0 and 1 finish at once and start HomeActivity; run 2 stays and starts
                // nothing, leaving the screen to the ad.
                assertEquals(i < 2, s.isFinishing());
                assertEquals(i < 2 ? HomeActivity.class.getName() : null, next == null ? null : next.getComponent().getClassName());
            }
        } finally {
            config.splashAdOpen = false;
            config.adSkippedActivities.clear();
        }
        // Only the third run, code "code2", reached the SDK.
        assertEquals(Collections.singletonList("code2"), sdkShown);
    }

    @Test
    public void gdtAdEvents() {
        NativeUnifiedADData ad = new NativeUnifiedADData() { };
        NativeAdLoader nativeLoader = new NativeAdLoader();
        nativeLoader.listener = listener;
        CallbackDispatcher n = new CallbackDispatcher(nativeLoader, 17);
        // A load and a no-ad give two events; the loaded list is stored as native data objects
        // wrapping the SDK ad.
        n.onADLoaded(Collections.singletonList(ad));
        n.onNoAD(error);
        NativeAdData data = (NativeAdData) ((List<?>) got.get(0).get(50015)).get(0);
        assertSame(ad, data.nativeAd);
        assertEquals(Arrays.asList(60000, 60001), codes(got));
        data.listener = listener;
        ((CallbackRouter) data.dispatcher).onVideoStart();
        new CallbackDispatcher(data, 18).onADExposed();
        new CallbackDispatcher(data, 18).onADClicked();
        assertEquals(Arrays.asList(60018, 60009, 60004), codes(got));

        NativeListAdLoader listLoader = new NativeListAdLoader();
        listLoader.listener = listener;
        CallbackDispatcher l = new CallbackDispatcher(listLoader, 22);
        l.onADLoaded(Collections.singletonList(ad));
        l.onNoAD(error);
        // got.get(0) is the list loader's load event, since the earlier codes(got) read left got
        // empty.
        NativeListAdData item = (NativeListAdData) ((List<?>) got.get(0).get(50015)).get(0);
        assertEquals(Arrays.asList(60000, 60001), codes(got));
        item.listener = listener;
        ((CallbackRouter) item.dispatcher).onVideoResume();
        new CallbackDispatcher(item, 21).onADExposed();
        new CallbackDispatcher(item, 21).onADClicked();
        assertEquals(Arrays.asList(60020, 60009, 60004), codes(got));

        BannerAdLoader banner = new BannerAdLoader();
        banner.listener = listener;
        banner.bannerView = new UnifiedBannerView(100, "A");
        CallbackDispatcher b = new CallbackDispatcher(banner, 15);
        // A click before any banner has been received sends nothing, because there is no banner
        // data yet to report it.
        b.onADClicked();
        assertTrue(got.isEmpty());
        b.onADReceive();
        // Receiving wraps the loader's banner view in a data object, sent in the load event.
        BannerAdData bannerData = (BannerAdData) got.get(0).get(50005);
        assertSame(banner.bannerView, bannerData.bannerView);
        bannerData.listener = listener;
        b.onADClicked();
        b.onADLeftApplication();
        b.onNoAD(error);
        // The load failure goes to the loader's listener, which is the same one here.
        assertEquals(Arrays.asList(60008, 60004, 60012, 60001), codes(got));
        InterstitialAdLoader inter = new InterstitialAdLoader();
        inter.listener = listener;
        inter.interstitialAd = "ia";
        CallbackDispatcher i = new CallbackDispatcher(inter, 20);
        // Opened before any data exists sends nothing, so the first two codes are the two
        // receives.
        i.onADOpened();
        i.onADReceive();
        i.onADReceive();
        InterstitialAdData interData = inter.adData;
        assertEquals("ia", interData.interstitialAd);
        // Both receives send one shared data object.
        assertSame(got.get(0).get(50005), got.get(1).get(50005));
        interData.listener = listener;
        i.onADOpened();
        i.onADClosed();
        i.onNoAD(error);
        assertEquals(Arrays.asList(60008, 60008, 60011, 60006, 60001), codes(got));

        RewardVideoAd reward = new RewardVideoAd();
        reward.listener = listener;
        Map<String, Object> prize = Collections.singletonMap("amount", 5);
        // The reward map is forwarded as the same object.
        new CallbackDispatcher(reward, 19).onReward(prize);
        assertSame(prize, got.get(0).get(50010));
        NativeVideoAd video = new NativeVideoAd();
        video.listener = listener;
        CallbackDispatcher v = new CallbackDispatcher(video, 16);
        v.onVideoStart();
        v.onVideoPause();
        v.onVideoResume();
        v.onVideoCompleted();
        v.onVideoClicked();
        v.onVideoError(error);
        ExpressAdAdapter express = new ExpressAdAdapter();
        express.mGMAd = listener;
        new CallbackDispatcher(express, 23).onADExposed();
        new CallbackDispatcher(express, 23).onADClicked();
        // The video calls come in order start, pause, resume, completed, clicked, error; the
        // express adapter's exposure and click send 1008 and 1009 to its mGMAd.
        assertEquals(Arrays.asList(60007, 60018, 60019, 60020, 60005, 60004, 60010, 1008, 1009), codes(got));
    }

    /** GroMore's side of a banner load. */
    static class Mediation implements GdtBannerAdBridge.MediationLoader {
        /**
         * client and multi are returned as the two bidding checks; told records every report in
         * order.
         */
        final boolean client, multi;
        final List<String> told = new ArrayList<>();

        Mediation(boolean client, boolean multi) {
            this.client = client;
            this.multi = multi;
        }

        public boolean isClientBidding() { return client; }
        public boolean isMultiBidding() { return multi; }
        public void notifyAdFailed(int code, String msg) { told.add(code + " " + msg); }
        public void notifyAdSuccess(GdtBannerAdBridge bridge, Function<SparseArray<Object>, Object> gmAd) { told.add("ok"); }
    }

    /**
     * Wires a banner bridge to a mediation loader and a banner view, the parts a banner load
     * reads.
     */
    static GdtBannerAdBridge bridge(Mediation m, UnifiedBannerView view) {
        GdtBannerAdBridge bridge = new GdtBannerAdBridge();
        bridge.loader = new GdtBannerAdBridge.Loader();
        bridge.loader.mediationLoader = m;
        bridge.bannerView = view;
        return bridge;
    }

    @Test
    public void mediationBridgesReportOnceWithPrice() {
        Mediation client = new Mediation(true, false);
        GdtBannerAdBridge b = bridge(client, new UnifiedBannerView(150, "L1"));
        b.mGMAd = listener;
        CallbackDispatcher d = new CallbackDispatcher(b, 0);
        // The first receive reports success once; the no-ad and second receive after it add
        // nothing.
        d.onADReceive();
        d.onNoAD(error);
        d.onADReceive();
        assertEquals(Collections.singletonList("ok"), client.told);
        // Client bidding takes the price from the view, 150 here.
        assertEquals(150.0, b.cpm, 0);
        d.onADExposure();
        d.onADClicked();
        d.onADLeftApplication();
        d.onADClosed();
        assertEquals(Arrays.asList(1008, 1009, 1016, 1014), codes(got));

        GdtBannerAdBridge negative = bridge(client, new UnifiedBannerView(-1, "L1"));
        new CallbackDispatcher(negative, 0).onADReceive();
        // A negative price is kept as 0.
        assertEquals(0.0, negative.cpm, 0);
        Mediation multi = new Mediation(false, true);
        GdtBannerAdBridge level = bridge(multi, new UnifiedBannerView(90, "L2"));
        new CallbackDispatcher(level, 0).onADReceive();
        // Multi bidding keeps the view's price level instead of a number.
        assertEquals("L2", level.cpmLevel);
        Mediation failing = new Mediation(true, false);
        GdtBannerAdBridge failed = bridge(failing, null);
        // With no view and no error, the failure reports -1 and a fixed message, and the receive
        // after it reports nothing more.
        new CallbackDispatcher(failed, 0).onNoAD(null);
        new CallbackDispatcher(failed, 0).onADReceive();
        assertEquals(Collections.singletonList("-1 位置错误"), failing.told);

        GdtRewardVideoAdBridge reward = new GdtRewardVideoAdBridge();
        reward.mGMAd = listener;
        reward.rewardAmount = 20;
        reward.rewardName = "coins";
        new CallbackDispatcher(reward, 0).onReward(null);
        SparseArray<Object> m = got.get(0);
        // The reward event holds a true flag with the bridge's amount and name, read by key in
        // this order.
        assertEquals(Arrays.asList(1018, true, 20, "coins"), Arrays.asList(m.get(-99999987), m.get(8017), m.get(8018), m.get(8019)));
    }

    @Test
    public void titleBars() {
        // AlbumProvider.install() runs before the editor is built, which its right button needs
        // for saving.
        AlbumProvider.install();
        ImgEditActivity edit = Robolectric.buildActivity(ImgEditActivity.class).setup().get();
        CallbackDispatcher editBar = new CallbackDispatcher(edit, 4);
        View button = new View(edit);
        // Type 4 saves on the right button, shows a toast, and closes on the left button.
        editBar.onRightClick(button);
        assertEquals("已保存", toast());
        editBar.onLeftClick(button);
        assertTrue(edit.isFinishing());
        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        CallbackDispatcher moreBar = new CallbackDispatcher(more, 0);
        // The more-info screen closes on its left button too.
        moreBar.onLeftClick(button);
        assertTrue(more.isFinishing());
    }

    @Test
    public void freeUseSwitchFallsBackToCache() {
        // Stored values are cleared first, so the first failure sees an empty cache.
        SPUtils.getInstance().clear();
        List<Object> on = new ArrayList<>();
        stark.common.basic.retrofit.IReqRetCallback<Object> app = (success, msg, data) -> on.add(data);
        CallbackDispatcher sw = new CallbackDispatcher(app, 0);
        sw.onResult(false, "offline", null);
        AppSwitchBean off = new AppSwitchBean();
        sw.onResult(true, "ok", off);
        sw.onResult(false, "offline", null);
        off.value = 2;
        sw.onResult(true, "ok", off);
        sw.onResult(false, "offline", null);
        // A failure with an empty cache gives true; a default bean gives false; a value of 2 gives
        // true; each failure repeats the last stored value.
        assertEquals(Arrays.asList(true, false, false, true, true), on);
    }

    @Test
    public void sharedInstanceHasMemoryCache() {
        CallbackDispatcher shared = CallbackDispatcher.getInstance();
        assertSame(shared, CallbackDispatcher.getInstance());
        MemoryLruCache cache = (MemoryLruCache) shared.target;
        // The shared instance holds an LRU cache sized to an eighth of the heap limit.
        assertEquals(Runtime.getRuntime().maxMemory() / 8, cache.maxSize());
    }
}
