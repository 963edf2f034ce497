/*
 * Robolectric tests that pin down CallbackRouter's behaviour in each role it plays. The roles
 * covered are: ad event routing by kind, matrix and zoom arithmetic, OkHttp and upload callbacks,
 * sign-in and VIP results, permission pages, the picture selector, the collage title bar, the
 * camera watermark, and pay switch caching. Ad tests collect routed SparseArray messages in two
 * lists and compare their event codes in arrival order. UI tests host fragments in a fresh
 * activity and read toasts after idling the main looper.
 */
package app.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.SparseArray;
import android.view.*;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.*;
import com.blankj.utilcode.util.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.*;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.imgocr.ImgOcrTakePicActivity;
import com.stark.jigsaw.pinct.*;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.*;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.IOException;
import java.util.*;

import ads.*;
import app.callback.CallbackDispatcher;
import flc.ast.*;
import gdt.*;
import mediaselect.MediaSelectConfig;
import okhttp3.*;
import okhttp3.EventListener;
import pictureselect.PictureSelectorConfig;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    /**
     * Messages sent to load-phase listeners, meaning a loader's or a state's callback, in arrival
     * order.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    /**
     * Messages sent to the listener of a handed-out holder, meaning show-phase events.
     */
    private final List<SparseArray<Object>> shown = new ArrayList<>();
    /**
     * The error used for every failure path; failure messages must carry its code, 5004.
     */
    private final AdError error = new AdError(5004, "no fill");

    /**
     * Reads each message's event code from key -99999987, then clears the list so later asserts
     * see only newer messages. Error payloads must therefore be checked before this is called.
     */
    public static List<Integer> codes(List<SparseArray<Object>> msgs) {
        List<Integer> codes = new ArrayList<>();
        for (SparseArray<Object> m : msgs) codes.add((Integer) m.get(-99999987));
        msgs.clear();
        return codes;
    }

    /**
     * The failure payload under 50006 is an AdErrorWrapper; this reads the code of the error it
     * wraps.
     */
    static int errorCode(SparseArray<Object> m) {
        return ((AdErrorWrapper) m.get(50006)).error.getErrorCode();
    }

    /**
     * Idling the main looper first runs posted work, so a toast shown through a handler is visible
     * to AlbumProvider.toast().
     */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return AlbumProvider.toast();
    }

    /**
     * commitNow attaches the fragment at once, so requireActivity and the fragment's view are
     * usable as soon as this returns.
     */
    static <F extends Fragment> F host(F f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void keyValuePairsFromAndToJson() {
        // A repeated key keeps its place with the last value; a broken pair ends reading but keeps what came before.
        CallbackRouter pairs = new CallbackRouter("[[\"a\",\"1\"],[\"b\",2],[\"a\",\"3\"],[\"c\"],[\"d\",\"4\"]]");
        // From the input, "b" keeps its place with its number 2 turned into the string "2".
        // Reading stops at ["c"], so "d" is never read.
        assertEquals("[[\"a\",\"3\"],[\"b\",\"2\"]]", pairs.toJsonString());
    }

    @Test
    public void matrixInverse() {
        // The matrix [[2,0,10],[0,4,-8],[0,0,1]] scales by 2 and 4 and shifts by (10,-8).
        CallbackRouter m = new CallbackRouter(new float[]{2, 0, 10, 0, 4, -8, 0, 0, 1});
        // Writing into the returned copy must not change the matrix, so the inverse is taken of
        // the values given at construction.
        m.copyValues()[0] = 9;
        // The inverse scales are 1/2 and 1/4, and the shifts are -10/2 = -5 and 8/4 = 2.
        assertArrayEquals(new float[]{0.5f, 0, -5, 0, 0.25f, 2, 0, 0, 1}, m.invert().copyValues(), 1e-6f);
    }

    @Test
    public void pinchZoomStopsAtMaxButZoomsOut() {
        ImageViewTouch view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        CallbackRouter zoom = new CallbackRouter(view, 0);
        // Scaling by 2 about (10,20) keeps that point fixed, so the translation is 10-2*10 = -10
        // and 20-2*20 = -20.
        zoom.scaleAt(2f, 10, 20);
        float[] v = new float[9];
        view.scaleMatrix.getValues(v);
        assertArrayEquals(new float[]{2, 0, -10, 0, 2, -20}, Arrays.copyOf(v, 6), 1e-4f);
        // A second doubling, starting from 2, reaches 4.
        zoom.scaleAt(2f, 0, 0);
        assertEquals(4f, view.getScale(), 1e-4f);
        // A further zoom-in past 4 leaves the scale at 4, the ceiling for this view.
        zoom.scaleAt(1.5f, 0, 0);
        assertEquals(4f, view.getScale(), 1e-4f);
        // Zooming out still works from the ceiling: 4 * 0.5 = 2.
        zoom.scaleAt(0.5f, 0, 0);
        assertEquals(2f, view.getScale(), 1e-4f);
    }

    @Test
    public void okHttpCallsGetTheListener() {
        List<String> events = new ArrayList<>();
        EventListener listener = new EventListener() {
            public void callStart(Call call) { events.add("start"); }
            public void callFailed(Call call, IOException ioe) { events.add("failed"); }
        };
        // Used as the event listener factory, the router gives every call the same listener.
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new CallbackRouter(listener, 0)).build();
        try {
            // Port 1 on loopback refuses the connection, so execute throws and the listener
            // records start and then failed.
            client.newCall(new Request.Builder().url("http://127.0.0.1:1/").build()).execute();
            fail();
        } catch (IOException expected) {
        }
        assertEquals(Arrays.asList("start", "failed"), events);
    }

    @Test
    public void ossUploadResult() {
        List<String> results = new ArrayList<>();
        CallbackRouter upload = new CallbackRouter(new ObaCallback() {
            public void onFail() { results.add("fail"); }
            public void onSuccess(String objectKey) { results.add(objectKey); }
        }, 0);
        // The object key passed to onSuccess comes from the request, here "avatar/1.jpg".
        PutObjectRequest req = new PutObjectRequest("bucket", "avatar/1.jpg", "/sdcard/1.jpg");
        upload.onSuccess(req, new PutObjectResult());
        // A failure, here a client exception with no service exception, maps to onFail.
        upload.onFailure(req, new ClientException("timeout"), null);
        assertEquals(Arrays.asList("avatar/1.jpg", "fail"), results);
    }

    @Test
    public void rewardAndInterstitialAdEventsHolderMadeOnce() {
        // RewardAdState is the load-side state, and its callback receives the load events.
        RewardAdState reward = new RewardAdState();
        reward.callback = got::add;
        reward.rewardVideoAD = "rv";
        CallbackRouter r = new CallbackRouter(reward, 0);
        r.onADShow(); // no holder yet: dropped
        // The first load event creates the holder, stores it in reward.adHolder, and sends it
        // under key 50005.
        r.onVideoCached();
        r.onADLoad();
        RewardAdHolder rh = reward.adHolder;
        assertEquals("rv", rh.rewardVideoAD);
        // The same holder appears in both load messages, so it is made only once.
        assertSame(rh, got.get(0).get(50005));
        assertSame(rh, got.get(1).get(50005));
        // From here on, show events go to the holder's own callback, not to the state's.
        rh.callback = shown::add;
        Map<String, Object> prize = Collections.singletonMap("amount", 10);
        r.onADShow();
        r.onADClick();
        r.onReward(prize);
        r.onVideoComplete();
        r.onADClose();
        r.onError(error);
        // The reward message, the third show event, carries the prize map itself under 50010.
        assertSame(prize, shown.get(2).get(50010));
        // The show order is: show 60002, click 60004, reward 60007, complete 60005, close 60006.
        assertEquals(Arrays.asList(60002, 60004, 60007, 60005, 60006), codes(shown));
        // This is checked before codes(got), because codes clears the list.
        assertEquals(5004, errorCode(got.get(2)));
        // The load order is: cached 60003, loaded 60000, error 60001.
        assertEquals(Arrays.asList(60003, 60000, 60001), codes(got));

        InterstitialAdState inter = new InterstitialAdState();
        inter.callback = got::add;
        inter.interstitialAD = "ia";
        // Kind 26 routes the interstitial state's events; kind 25, used below, routes the holder's
        // video events.
        CallbackRouter i = new CallbackRouter(inter, 26);
        i.onADExposure(); // no holder yet: dropped
        i.onVideoCached();
        i.onADReceive();
        InterstitialAdHolder ih = inter.adHolder;
        assertSame(ih, got.get(1).get(50005));
        assertEquals("ia", ih.interstitialAD);
        ih.callback = shown::add;
        i.onADExposure();
        i.onADClicked();
        new CallbackRouter(ih, 25).onVideoComplete();
        new CallbackRouter(ih, 25).onVideoError(error);
        i.onADClosed();
        i.onNoAD(error);
        // Interstitial exposure is 60009, where the reward ad's show was 60002; a video error is
        // 60010.
        assertEquals(Arrays.asList(60009, 60004, 60005, 60010, 60006), codes(shown));
        assertSame(ih, got.get(0).get(50005));
        // A received interstitial is 60008, not the reward ad's 60000.
        assertEquals(Arrays.asList(60003, 60008, 60001), codes(got));
    }

    @Test
    public void nativeExpressAndVideoAdEvents() {
        NativeListAdLoader loader = new NativeListAdLoader();
        loader.listener = got::add;
        CallbackRouter n = new CallbackRouter(loader, 22);
        // An empty list sends no message at all.
        n.onADLoaded(new ArrayList<>());
        NativeUnifiedADData ad1 = new NativeUnifiedADData() { }, ad2 = new NativeUnifiedADData() { };
        // Two ads give a single 60000 message, whose holder wraps only the first ad.
        n.onADLoaded(Arrays.asList(ad1, ad2));
        n.onNoAD(error);
        NativeVideoAd holder = (NativeVideoAd) got.get(0).get(50005);
        assertEquals(Arrays.asList(60000, 60001), codes(got));
        assertSame(ad1, holder.adData);
        holder.listener = shown::add;
        new CallbackRouter(holder, 23).onADExposed();
        new CallbackRouter(holder, 23).onADClicked();
        ((CallbackDispatcher) holder.dispatcher).onVideoStart();
        assertEquals(Arrays.asList(60009, 60004, 60018), codes(shown));

        NativeAdData video = new NativeAdData();
        video.listener = shown::add;
        // Kind 24 routes a native ad's video events: start 60018, pause 60019, resume 60020, click
        // 60004, complete 60005, error 60010.
        CallbackRouter v = new CallbackRouter(video, 24);
        v.onVideoStart();
        v.onVideoPause();
        v.onVideoResume();
        v.onVideoClicked();
        v.onVideoCompleted();
        v.onVideoError(error);
        ExpressAdHolder express = new ExpressAdHolder();
        express.callback = shown::add;
        // An express ad's video complete and video error give the same codes as native video,
        // 60005 and 60010.
        new CallbackRouter(express, 0).onVideoComplete((NativeExpressADView) null);
        new CallbackRouter(express, 0).onVideoError(null, error);
        // shown.get(7) is the express error message, so it must carry code 5004.
        assertEquals(5004, errorCode(shown.get(7)));
        assertEquals(Arrays.asList(60018, 60019, 60020, 60004, 60005, 60010, 60005, 60010), codes(shown));
    }

    @Test
    public void signInAndVipResults() {
        BaseBindPhoneFragment bind = host(new BaseBindPhoneFragment());
        // Kind 16 (bind phone): a nonzero code toasts the message.
        new CallbackRouter(bind, 16).onResult(-1, "wrong code", null);
        assertEquals("wrong code", toast());
        // Code 0 with a user sets RESULT_OK and finishes the host.
        new CallbackRouter(bind, 16).onResult(0, "ok", new User());
        assertEquals(Activity.RESULT_OK, shadowOf(bind.requireActivity()).getResultCode());
        assertTrue(bind.requireActivity().isFinishing());

        // Modifying the phone needs a signed-in user, so one is set first.
        UserModule.userApi().user = new User();
        BaseModifyPhoneFragment modify = host(new BaseModifyPhoneFragment());
        // Kind 17: a success finishes the page.
        new CallbackRouter(modify, 17).onResult(0, "ok", true);
        assertTrue(modify.requireActivity().isFinishing());

        BaseUserCenterFragment center = host(new BaseUserCenterFragment());
        // Kind 20 wraps the logout confirm listener; a success clears the user and closes the
        // page.
        new CallbackRouter(new LogoutConfirmListener(center), 20).onResult(0, "ok", true);
        assertNull(UserModule.userApi().user);
        assertTrue(center.requireActivity().isFinishing());

        List<Integer> payButton = new ArrayList<>();
        BaseVipCenterFragment vip = new BaseVipCenterFragment() {
            // The override records the goods count each time the pay button is refreshed.
            public void updatePayBtnContent() { payButton.add(mGoodsAdapter.getData().size()); }
        };
        vip.mGoodsAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            protected void convert(BaseViewHolder holder, Object item) { }
        };
        new CallbackRouter(vip, 21).onResult(0, "ok", Arrays.asList("month", "year"));
        // A failure toasts and empties the goods list, so the button is refreshed with 0 after the
        // earlier 2.
        new CallbackRouter(vip, 21).onResult(-1, "no goods", null);
        assertEquals("no goods", toast());
        assertEquals(Arrays.asList(2, 0), payButton);
    }

    @Test
    public void phoneLoginAndUserCenterResults() {
        BasePhoneLoginFragment login = host(new BasePhoneLoginFragment());
        // Kind 18 (phone login): a failure toasts and keeps the page open.
        new CallbackRouter(login, 18).onResult(-1, "wrong code", null);
        assertEquals("wrong code", toast());
        assertFalse(login.requireActivity().isFinishing());
        new CallbackRouter(login, 18).onResult(0, "ok", new User());
        assertEquals(Activity.RESULT_OK, shadowOf(login.requireActivity()).getResultCode());
        assertTrue(login.requireActivity().isFinishing());

        BaseUserCenterFragment center = host(new BaseUserCenterFragment());
        center.mDialog = new android.app.Dialog(center.requireContext());
        center.mDialog.show();
        // Kind 19 (user center): a success closes the dialog and shows no toast, so the last toast
        // is still the one from login.
        new CallbackRouter(center, 19).onResult(0, "ok", true);
        assertFalse(center.mDialog.isShowing());
        assertEquals("wrong code", toast());
        new CallbackRouter(center, 19).onResult(-1, "offline", null);
        assertEquals("offline", toast());
    }

    @Test
    public void permissionPages() {
        String cam = Manifest.permission.CAMERA;
        PermissionUtils request = PermissionUtils.permission(cam);
        request.request(); // blankj keeps the pending request and opens its permission page
        UtilsTransActivity page = Robolectric.buildActivity(UtilsTransActivity.class).get();
        // The router gets the pending request and the library's permission page.
        CallbackRouter again = new CallbackRouter(request, page);
        // true makes the page ask for the pending permissions with request code 1 and stay open.
        again.requestPermissions(true);
        assertArrayEquals(new String[]{cam}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadowOf(page).getLastRequestedPermission().requestCode);
        assertFalse(page.isFinishing());
        // false finishes the page without asking.
        again.requestPermissions(false);
        assertTrue(page.isFinishing());

        ImgOcrTakePicActivity ocr = Robolectric.buildActivity(ImgOcrTakePicActivity.class).setup().get();
        CallbackRouter camera = new CallbackRouter(ocr, 0);
        // With the camera granted, the OCR screen stays open.
        camera.onGranted();
        assertFalse(ocr.isFinishing());
        // With the camera denied, the screen toasts the permission text and finishes.
        camera.onDenied();
        assertEquals(ocr.getString(R.string.permission_nothing), toast());
        assertTrue(ocr.isFinishing());
    }

    static View cell(PictureSelectActivity a, int i) {
        // The grid is the first fragment's RecyclerView, and item returns its i-th cell view.
        return AlbumProvider.item((RecyclerView) a.getSupportFragmentManager().getFragments().get(0).getView(), i);
    }

    @Test
    public void pictureSelectorPreviewsAndConfig() throws Exception {
        AlbumProvider album = AlbumProvider.install();
        // One 8x8 picture and one 61 s video, so the all tab should list 2 items.
        album.addImage("p", 8, 8, Color.RED, Color.BLUE);
        album.addVideo("/sdcard/v.mp4", 61000);
        PictureSelectActivity a = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // The album loads asynchronously, so the test waits for both items.
        Wait.until(() -> a.getTabMedia(0).size() == 2);
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        // The preview overlay is the root's second child; the tabs are the first child's first
        // child.
        View preview = root.getChildAt(1);
        // A click checks the row; the router (kind 9) refreshes the grid, which shows the check order.
        cell(a, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The check mark shows order "1" for the first pick.
        assertEquals("1", ((TextView) ((ViewGroup) cell(a, 0)).getChildAt(1)).getText().toString());
        // A long click previews the row: all tab (dispatcher type 7), video tab (type 0), picture tab (router).
        for (int tab = 0; tab < 3; tab++) {
            tabs.getChildAt(tab).performClick();
            // In the all tab this is the second cell and elsewhere the first, so each tab previews
            // an item it actually has.
            cell(a, tab == 0 ? 1 : 0).performLongClick();
            assertEquals(View.VISIBLE, preview.getVisibility());
            // Clicking the overlay closes it for the next round.
            preview.performClick();
        }
        CallbackRouter selector = new CallbackRouter(a, 9);
        // The config uses the shared selector settings, allows at most 9 items, and takes the
        // router itself as the result callback.
        MediaSelectConfig config = selector.createSelectConfig();
        assertSame(PictureSelectorConfig.getInstance(), config.selectorConfig);
        assertEquals(9, config.selectorConfig.maxSelectCount);
        assertSame(selector, config.callback);
    }

    @Test
    public void collageTitleBar() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BasePinChangTuActivity.start(from, PinChangTuActivity.class, new ArrayList<>(), true);
        PinChangTuActivity a = Robolectric.buildActivity(PinChangTuActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Waits until the collage image is ready, so saving has something to write.
        Wait.until(() -> a.getScaleImageView().hasImage());
        AlbumProvider.install();
        CallbackRouter bar = new CallbackRouter(a, 0);
        // The right button saves and toasts, and the page stays open; the left button then closes
        // it.
        bar.onRightClick(null);
        assertEquals("已保存", toast());
        assertFalse(a.isFinishing());
        bar.onLeftClick(null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void watermarkOnCameraPicture() {
        PicPreviewActivity a = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        CallbackRouter preview = new CallbackRouter(a, 0);
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        PicPreviewActivity.watermarkBitmap = null;
        // Without a watermark, the photo itself becomes the result, not a copy.
        preview.onBitmapReady(photo);
        assertSame(photo, a.mRetBitmap);
        Bitmap mark = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        mark.eraseColor(Color.RED);
        PicPreviewActivity.watermarkBitmap = mark;
        // The rates are fractions of the photo size: left is 0.5*10 = 5 and top is 0.2*10 = 2.
        PicPreviewActivity.watermarkLeftRate = 0.5f;
        PicPreviewActivity.watermarkTopRate = 0.2f;
        try {
            preview.onBitmapReady(photo);
        } finally {
            // The static is reset so that other tests start without a watermark.
            PicPreviewActivity.watermarkBitmap = null;
        }
        Bitmap out = a.mRetBitmap;
        // (5,2) is the mark's top-left pixel, and (4,2) lies just left of it.
        assertEquals(Color.RED, out.getPixel(5, 2));
        assertEquals(Color.WHITE, out.getPixel(4, 2));
        // The result is also the bitmap the preview view shows.
        assertSame(out, ((BitmapDrawable) a.mDataBinding.ivPic.getDrawable()).getBitmap());
    }

    @Test
    public void paySwitchFallsBackToCache() {
        // Cleared so that no cached switch value from another test leaks in.
        SPUtils.getInstance().clear();
        List<Object> on = new ArrayList<>();
        IReqRetCallback<Object> app = (success, msg, data) -> on.add(data);
        CallbackRouter sw = new CallbackRouter(app, 0);
        // With no cache yet, a failure gives the app true.
        sw.onResult(false, "offline", null);
        AppSwitchBean off = new AppSwitchBean();
        // A success with a default bean gives false and caches it, so the next failure also gives
        // false.
        sw.onResult(true, "ok", off);
        sw.onResult(false, "offline", null);
        off.value = 3;
        // value 3 gives true and is cached, so the final failure gives true as well.
        sw.onResult(true, "ok", off);
        sw.onResult(false, "offline", null);
        assertEquals(Arrays.asList(true, false, false, true, true), on);
    }
}
