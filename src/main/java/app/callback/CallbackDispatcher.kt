/*
 * Routes callbacks from many unrelated libraries through one class: ad loading and ad events,
 * camera and picture selection, phone-code screens, title bars, task completion and request
 * results. Each instance is built with an integer type and a target. Most overrides switch on type
 * and cast target to the object that branch acts on, so a mismatched pair throws a
 * ClassCastException at the first callback. Ad branches turn library events into SparseArray
 * messages with fixed integer keys and pass them to a listener held on a loader or ad-data object.
 * The task and success callbacks count down a CountDownLatch held in target, and the companion
 * lazily builds one shared instance whose target is a cache sized from the heap limit.
 */
package app.callback

import action.ActionCallback
import adcallback.SplashAdListener
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import app.adapter.CallbackRouter
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.l_2
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.stark.camera.kit.filter.CameraActivity
import com.stark.camera.kit.height.AltimeterDefActivity
import com.stark.camera.kit.height.AltimeterStep
import com.stark.camera.kit.height.OnAltimeterStepListener
import com.stark.camera.kit.id.IdCameraActivity
import com.stark.imgedit.ImgEditActivity
import com.stark.imgocr.ImgOcrCropActivity
import com.stark.imgocr.ImgOcrTakePicActivity
import com.stark.more.CommonMoreInfoActivity
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectAllFragment
import com.stark.picselect.fragment.SelectVideoFragment
import com.stark.usersys.lib.user.bean.User
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment
import com.stark.usersysui.lib.base.BasePhoneCodeFragment
import flc.ast.dialog.LanguageDialog
import gdt.AdErrorWrapper
import gdt.BannerAdData
import gdt.BannerAdLoader
import gdt.InterstitialAdData
import gdt.InterstitialAdLoader
import gdt.NativeAdData
import gdt.NativeAdLoader
import gdt.NativeListAdData
import gdt.NativeListAdLoader
import gdt.NativeVideoAd
import gdt.RewardVideoAd
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import log.AdLog
import mediation.ExpressAdAdapter
import mediation.GdtAdInfo
import mediation.GdtBannerAdBridge
import mediation.GdtRewardVideoAdBridge
import ocr.OcrTakePicHolder
import okhttp3.Route
import seekbar.OnSeekChangeListener
import seekbar.ProgressSeekBar
import select.OnMediaItemClickListener
import ads.AdMessages
import ads.SplashAdProvider
import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity
import tasks.TaskDoneListener
import tasks.TaskFailureListener
import tasks.TaskSuccessListener
import titlebar.TitleBarListener
import work.TaskCallback

/**
 * Shared callback implementation: [type] selects the role an instance plays
 * and [target] holds the object each callback forwards to.
 */
class CallbackDispatcher : IReqRetCallback<Any?>, OnSeekChangeListener, BitmapCallback,
    TaskCallback, SplashAdProvider,
    ActionCallback, OnAltimeterStepListener,
    INewReqRetCallback<Any?>,
    TitleBarListener, UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener,
    NativeADEventListener, ADRewardListener,
    UnifiedInterstitialADListener, OnItemClickListener, OnMediaItemClickListener, TaskDoneListener,
    TaskSuccessListener, TaskFailureListener {

    /**
     * Picks the branch each callback runs and never changes after construction, so an instance
     * keeps one role for its lifetime. Codes not matched in a when fall to that method's else
     * branch, and the type of target that else branch expects differs from method to method.
     */
    @JvmField
    val type: Int

    /**
     * Object the callbacks act on. Each branch casts it to the type it expects, so it must agree
     * with type. It stays null after the (type, unused) constructor until something assigns it, as
     * getInstance does.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null. The Boolean only tells this overload apart from constructor(type) and is
     * never read, so the caller must set target before any callback fires.
     */
    constructor(type: Int, unused: Boolean) {
        this.type = type;
    }

    /**
     * Used when the caller already holds the object the callbacks should act on.
     */
    constructor(target: Any?, type: Int) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds its own target. Type 29 gets a CountDownLatch with count 1, so the first onTaskDone,
     * onTaskFailed or onSuccess releases every waiter. Any other type gets an empty LinkedHashSet,
     * which removeRoute edits.
     */
    constructor(type: Int) {
        this.type = type;
        when (type) {
            COUNT_DOWN_LATCH -> {
                target = CountDownLatch(1);
            }
            else -> {
                target = LinkedHashSet<Any>();
            }
        }
    }

    companion object {
        /**
         * The only type code for which constructor(type) builds a latch instead of a set.
         */
        private const val COUNT_DOWN_LATCH = 29

        /**
         * Volatile so that a thread reading a non-null value in getInstance's unlocked check also
         * sees the dispatcher's target already assigned.
         */
        @Volatile
        @JvmField
        var sInstance: CallbackDispatcher? = null

        @JvmStatic
        fun getInstance(): CallbackDispatcher {
            if (sInstance == null) {
                synchronized(CallbackDispatcher::class.java) {
                    if (sInstance == null) {
                        val dispatcher = CallbackDispatcher(0, false)
                        // The division is done on the Long before toInt. For example, a 536870912
                        // maximum heap gives 67108864 as the cache size argument.
                        val max: Int = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        dispatcher.target = MemoryLruCache(max)
                        // Published only after target is set, so no caller gets a dispatcher whose
                        // cache is still null.
                        sInstance = dispatcher
                    }
                }
            }
            return sInstance!!
        }
    }

    /**
     * Type 12 expects target to be a CallbackRouter whose own target is a BaseModifyPhoneFragment.
     * It closes the dialog and goes back whatever code is, and the fragment must still be attached
     * because activity is forced non-null. Any other type expects target to be the
     * BasePhoneCodeFragment itself.
     */
    override fun onResult(code: Int, msg: String?, data: Any?) {
        when (type) {
            12 -> {
                val user: User? = data as User?;
                val callbackRouter: CallbackRouter = this.target as CallbackRouter;
                (callbackRouter.target as BaseModifyPhoneFragment).dismissDialog();
                (callbackRouter.target as BaseModifyPhoneFragment).activity!!.onBackPressed();
            }
            else -> {
                // data must be a Boolean or null. Any other type throws here, before the dialog is
                // dismissed.
                val isOk: Boolean? = data as Boolean?
                val fragment: BasePhoneCodeFragment = this.target as BasePhoneCodeFragment;
                fragment.dismissDialog();
                // Null data is handled like false: msg is shown as a toast and no countdown starts.
                if (isOk != null && isOk) {
                    // Resets count to 60, disables the get-code view while the countdown runs, and
                    // posts taskCountDown to the fragment's handler to drive it.
                    fragment.count = 60;
                    fragment.mTvGetCode.isEnabled = false;
                    fragment.mHandler.post(fragment.taskCountDown);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }
    }

    /**
     * Only user drags change exposure, so a progress set from code does not feed back into the
     * camera. The Float value is truncated to Int before conversion, so 3.7 becomes 3.
     */
    override fun onExposureChanged(seekBar: ProgressSeekBar, value: Float, fromUser: Boolean) {
        if (fromUser) {
            val cameraActivity: CameraActivity = target as CameraActivity;
            // While the camera options are still null, seek moves are dropped rather than applied
            // with an unknown range.
            if (cameraActivity.mCameraOptions != null) {
                val exposureValue = ProgressConvertUtil.progress2value(
                    value.toInt(),
                    cameraActivity.mCameraOptions.getExposureCorrectionMinValue(),
                    cameraActivity.mCameraOptions.getExposureCorrectionMaxValue(),
                    seekBar.getMaxProgress().toInt()
                );
                // The converted correction is applied straight to the camera view, with no
                // rounding beyond what progress2value returns.
                cameraActivity.mDataBinding.cameraView.setExposureCorrection(
                    exposureValue
                );
            }
        }
    }


    /**
     * Type 3 hides the live camera, shows the captured still, swaps the take-photo row for the
     * confirm row, and keeps the bitmap in mCurBmp. Other types hand the bitmap to
     * ImgOcrCropActivity.start, using the activity held by an OcrTakePicHolder target. A null
     * result is passed on as is in both branches.
     */
    override fun onBitmapReady(result: Bitmap?) {
        when (type) {
            3 -> {
                val idCameraActivity: IdCameraActivity = target as IdCameraActivity
                idCameraActivity.mDataBinding.cameraView.visibility = View.GONE;
                idCameraActivity.mDataBinding.ivPicture.visibility = View.VISIBLE;
                idCameraActivity.mDataBinding.ivTakePhoto.visibility = View.INVISIBLE;
                idCameraActivity.mDataBinding.ivPicture.setImageBitmap(result);
                idCameraActivity.mCurBmp = result;
                idCameraActivity.mDataBinding.llTake.visibility = View.GONE;
                idCameraActivity.mDataBinding.llConfirm.visibility = View.VISIBLE;
            }
            else -> {
                ImgOcrCropActivity.start(((target as OcrTakePicHolder).activity as ImgOcrTakePicActivity), result);
            }
        }
    }

    /**
     * Hands target to AuthTask.a whenever a task starts, so target must be an AuthTask for this
     * role.
     */
    override fun onTaskStart() {
        AuthTask.a(target as AuthTask);
    }

    /**
     * Completion and failure both count the latch down, so a waiter resumes either way. Once the
     * count reaches zero, further calls have no effect.
     */
    override fun onTaskDone() {
        (target as CountDownLatch).countDown();
    }

    /**
     * The exception is dropped, so a thread waiting on this latch cannot tell failure from
     * success.
     */
    override fun onTaskFailed(e: Exception?) {
        (target as CountDownLatch).countDown();
    }

    /**
     * Pure delegation: target must itself be a SplashAdProvider.
     */
    override fun isEnabled(): Boolean {
        return (target as SplashAdProvider).isEnabled()
    }

    override fun onSelectMediaPreview(
        position: Int,
        previewEntity: Any?
    ) {
        // Type 7 expects a SelectAllFragment target and passes 0 to goPreview. Other types expect
        // a SelectVideoFragment and pass 1. The position is passed on unchanged, and previewEntity
        // must be a SelectMediaEntity or null or the cast throws.
        when (type) {
            7 -> {
                val entity: SelectMediaEntity? = previewEntity as SelectMediaEntity?;
                ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(
                    0,
                    position
                );
            }
            else -> {
                val entity: SelectMediaEntity? = previewEntity as SelectMediaEntity?;
                ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(
                    1,
                    position
                );
            }
        }
    }

    /**
     * Synchronized on this instance, so removals made through this method never run at the same
     * time on the LinkedHashSet, which has no locking of its own. target must be the set made by
     * constructor(type). Removing a route that is not present changes nothing.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any>).remove(route);
    }

    /**
     * An ad loads only if it is not skipped for this activity, splash ads are open, and the device
     * passes the real-user check. Otherwise onFinish runs so the splash flow still moves on.
     */
    override fun showSplash(
        activity: ADBaseSplashActivity,
        layout: FrameLayout,
        adId: String?,
        callbackRouter: SplashAdListener
    ) {
        val appConfig = AppConfigManager.getInstance()
        // The checks run left to right, so the device check is skipped as soon as either config
        // check fails.
        if (!appConfig.isAdSkipped(activity) && appConfig.isSplashAdOpen() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdProvider).showSplash(activity, layout, adId, callbackRouter);
            // Returning here keeps onFinish from also firing after a load has started.
            return
        }
        callbackRouter.onFinish();
    }

    /**
     * Counts the latch down like onTaskDone. The result value is ignored.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown();
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The clicked item from the main list becomes the current code and is marked in that list.
        // The other list's selection is then cleared, so at most one list shows a selected
        // language. The other adapter is forced non-null, so it must exist before any click.
        val languageDialog: LanguageDialog = target as LanguageDialog
        languageDialog.mCurSelLanCode = LanguageDialog.getLanAdapter(languageDialog).getItem(position)
        LanguageDialog.getLanAdapter(languageDialog).setSelectedLanguage(languageDialog.mCurSelLanCode)
        LanguageDialog.getLanAdapter(languageDialog).notifyDataSetChanged()
        LanguageDialog.getOtherLanAdapter(languageDialog)!!.setSelectedLanguage(null)
        LanguageDialog.getOtherLanAdapter(languageDialog)!!.notifyDataSetChanged()
    }

    /**
     * Type 17 wraps each ad in a NativeAdData routed through a CallbackRouter of type 24. Any
     * other type wraps each in a NativeListAdData with router type 27. Nothing is sent when ads is
     * null or the loader has no listener. An empty list is still sent, as an empty list.
     */
    override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
        when (type) {
            17 -> {
                AdLog.d("onADLoaded native list = $ads list.size = ${if (ads == null) 0 else ads.size}");
                val loader: NativeAdLoader = target as NativeAdLoader;
                if (loader.listener != null && ads != null) {
                    val msg = SparseArray<Any?>();
                    // Key -99999987 carries 60000 and key -99999985 is null. The ad list follows
                    // under 50015.
                    msg.put(-99999987, 60000);
                    msg.put(-99999985, null);
                    val list = ArrayList<Any?>(ads.size);
                    for (ad in ads) {
                        val adData = NativeAdData();
                        adData.destroyed = false;
                        // Each ad gets its own router whose target is its wrapper, so later events
                        // for one ad reach only that wrapper.
                        adData.dispatcher = CallbackRouter(adData, 24);
                        adData.nativeAd = ad;
                        list.add(adData);
                    }
                    msg.put(50015, list);
                    loader.listener.apply(msg);
                }
            }
            else -> {
                AdLog.d("onADLoaded native list = $ads list.size = ${if (ads == null) 0 else ads.size}");
                val loader: NativeListAdLoader = target as NativeListAdLoader;
                if (loader.listener != null && ads != null) {
                    val msg = SparseArray<Any?>();
                    val list = ArrayList<Any?>(ads.size);
                    for (ad in ads) {
                        val adData = NativeListAdData();
                        adData.destroyed = false;
                        adData.dispatcher = CallbackRouter(adData, 27);
                        adData.nativeAd = ad;
                        list.add(adData);
                    }
                    // Same keys as in the type 17 branch, inserted in a different order.
                    // SparseArray keeps keys sorted, so the order has no effect on the message.
                    msg.put(50015, list);
                    msg.put(-99999987, 60000);
                    msg.put(-99999985, null);
                    loader.listener.apply(msg);
                }
            }
        }
    }

    /**
     * Types 15 and 22 hand the error to their loader's notifyLoadError. Types 17 and 20 send code
     * 60001 with the error wrapped under 50006, and a null error is wrapped as well. Any other
     * type reports to the mediation loader through a GdtBannerAdBridge.
     */
    override fun onNoAD(error: AdError?) {
        when (type) {
            15 -> {
                AdLog.d("onNoAD adError = $error");
                BannerAdLoader.notifyLoadError(target as BannerAdLoader, error);
            }
            17 -> {
                AdLog.d("onNoAD adError = $error");
                val loader: NativeAdLoader = target as NativeAdLoader;
                if (loader.listener != null) {
                    val msg = SparseArray<Any?>();
                    msg.put(-99999987, 60001);
                    msg.put(-99999985, null);
                    msg.put(50006, AdErrorWrapper(error));
                    loader.listener.apply(msg);
                }
            }
            20 -> {
                AdLog.d("adnOnError adError = $error");
                val loader: InterstitialAdLoader = target as InterstitialAdLoader;
                if (loader.listener != null) {
                    val msg = SparseArray<Any?>();
                    msg.put(-99999987, 60001);
                    msg.put(-99999985, null);
                    msg.put(50006, AdErrorWrapper(error));
                    loader.listener.apply(msg);
                }
            }
            22 -> {
                AdLog.d("onNoAD adError = $error");
                NativeListAdLoader.notifyLoadError(target as NativeListAdLoader, error);
            }
            else -> {
                val bridge: GdtBannerAdBridge = target as GdtBannerAdBridge;
                // notified is also set by onADReceive, so whichever of failure or success arrives
                // first is the only outcome the mediation loader hears. A null error is reported
                // as code -1 with a fixed message.
                if (!bridge.notified) {
                    bridge.notified = true;
                    bridge.loader.mediationLoader.notifyAdFailed(
                        if (error == null) -1 else error.errorCode,
                        if (error == null) "位置错误" else error.errorMsg
                    );
                }
            }
        }
    }

    override fun onADError(error: AdError?) {
    }

    /**
     * Type 15 builds fresh BannerAdData only when the loader has a banner view. Otherwise it sends
     * whatever adData the loader already holds, which may be null. Type 20 builds
     * InterstitialAdData once and reuses it on later receives. Both send code 60008 with the data
     * under 50005.
     */
    override fun onADReceive() {
        when (type) {
            15 -> {
                AdLog.d("onADReceive");
                val loader: BannerAdLoader = target as BannerAdLoader;
                if (loader.listener != null) {
                    val bannerView = loader.bannerView
                    if (bannerView != null) {
                        val data = BannerAdData()
                        data.bannerView = bannerView;
                        loader.adData = data;
                    }
                    val msg = SparseArray<Any?>();
                    msg.put(-99999987, 60008);
                    msg.put(-99999985, null);
                    msg.put(50005, loader.adData);
                    loader.listener.apply(msg);
                }
            }
            20 -> {
                AdLog.d("adn onADReceive");
                val loader: InterstitialAdLoader = target as InterstitialAdLoader;
                if (loader.listener != null) {
                    // Creating the data only when it is absent keeps any listener already attached
                    // to it for the open, click, close and exposure messages below.
                    if (loader.adData == null) {
                        val data = InterstitialAdData()
                        data.interstitialAd = loader.interstitialAd;
                        loader.adData = data;
                    }
                    val msg = SparseArray<Any?>();
                    msg.put(-99999987, 60008);
                    msg.put(-99999985, null);
                    msg.put(50005, loader.adData);
                    loader.listener.apply(msg);
                }
            }
            else -> {
                val bridge: GdtBannerAdBridge = target as GdtBannerAdBridge;
                // Guarded by the same notified flag as onNoAD, so a late receive after a failure,
                // or a second receive, is not reported.
                if (!bridge.notified) {
                    bridge.notified = true;
                    val bannerView = bridge.bannerView
                    val loader = bridge.loader
                    if (bannerView != null) {
                        // Client bidding sets a price from the eCPM, with any value of 0 or below
                        // reported as 0.0. For example, -1 gives 0.0 and 350 gives 350.0.
                        // Multi-bidding sets only the level. Neither is set when the banner view
                        // is null.
                        if (loader.mediationLoader.isClientBidding()) {
                            val ecpm = bridge.bannerView.getECPM();
                            bridge.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0);
                        } else if (loader.mediationLoader.isMultiBidding()) {
                            bridge.setCpmLevel(bridge.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when the banner view is null. In that case no price
                    // or level has been set.
                    loader.mediationLoader.notifyAdSuccess(bridge, bridge.mGMAd);
                }
            }
        }
    }

    /**
     * Casts target to an InterstitialAdLoader whatever the type. Code 60011 is sent only when the
     * loader's adData and its listener both exist.
     */
    override fun onADOpened() {
        AdLog.d("onADOpened");
        val adData = (target as InterstitialAdLoader).adData;
        if (adData != null && adData.listener != null) {
            val msg = SparseArray<Any?>();
            AdMessages.put(60011, msg, -99999987, -99999985, Void::class.java);
            adData.listener.apply(msg);
        }
    }

    override fun onRenderFail() {
    }

    /**
     * Type 18 sends 60009 to a NativeAdData listener and type 21 does the same for a
     * NativeListAdData. Any other type expects an ExpressAdAdapter and calls notifyOnShowAd.
     */
    override fun onADExposed() {
        when (type) {
            18 -> {
                AdLog.d("onADExposed");
                val adData: NativeAdData = target as NativeAdData
                if (adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60009, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            21 -> {
                AdLog.d("onADExposed");
                val adData: NativeListAdData = target as NativeListAdData
                if (adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60009, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            else -> {
                (target as ExpressAdAdapter).notifyOnShowAd();
            }
        }
    }

    override fun onRenderSuccess() {
    }

    override fun onADStatusChanged() {
    }

    override fun onVideoCached() {
    }

    /**
     * Loader roles (15 and 20) send 60004 to the adData listener. Ad-data roles (18 and 21) call
     * notifyClicked. Type 23 notifies an ExpressAdAdapter. Any other type sends 1009 to the
     * bridge's mGMAd. Each path drops the event when its receiver is null.
     */
    override fun onADClicked() {
        when (type) {
            15 -> {
                AdLog.d("onADClicked ");
                val adData = (target as BannerAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60004, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            18 -> {
                AdLog.d("onADClicked");
                (target as NativeAdData).notifyClicked();
            }
            20 -> {
                AdLog.d("onADClicked");
                val adData = (target as InterstitialAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60004, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            21 -> {
                AdLog.d("onADClicked");
                (target as NativeListAdData).notifyClicked();
            }
            23 -> {
                (target as ExpressAdAdapter).notifyOnClickAd();
            }
            else -> {
                // Cast as a GdtBannerAdBridge but used only through MediationBaseAdBridge, so only
                // mGMAd is touched.
                val bridge: MediationBaseAdBridge = target as GdtBannerAdBridge
                if (bridge.mGMAd != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(1009, msg, -99999987, -99999985, Void::class.java);
                    bridge.mGMAd.apply(msg);
                }
            }
        }
    }

    /**
     * Same routing as onADClicked for loader types 15 and 20 and for the bridge, with code 60006
     * for loaders and 1014 for the bridge. Ad-data and express types fall into the bridge branch
     * here.
     */
    override fun onADClosed() {
        when (type) {
            15 -> {
                AdLog.d("onADClosed ");
                val adData = (target as BannerAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60006, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            20 -> {
                AdLog.d("onADClose");
                val adData = (target as InterstitialAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60006, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            else -> {
                val bridge: MediationBaseAdBridge = target as GdtBannerAdBridge
                if (bridge.mGMAd != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(1014, msg, -99999987, -99999985, Void::class.java);
                    bridge.mGMAd.apply(msg);
                }
            }
        }
    }

    /**
     * Same shape as onADClosed, sending 60012 to loader listeners and 1016 to the bridge.
     */
    override fun onADLeftApplication() {
        when (type) {
            15 -> {
                AdLog.d("onADLeftApplication ");
                val adData = (target as BannerAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60012, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            20 -> {
                AdLog.d("onADLeftApplication");
                val adData = (target as InterstitialAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60012, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            else -> {
                val bridge: MediationBaseAdBridge = target as GdtBannerAdBridge
                if (bridge.mGMAd != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(1016, msg, -99999987, -99999985, Void::class.java);
                    bridge.mGMAd.apply(msg);
                }
            }
        }
    }

    /**
     * Same shape again, with 60009 for loaders and 1008 for the bridge. Banner exposure reuses the
     * code the native branches of onADExposed send.
     */
    override fun onADExposure() {
        when (type) {
            15 -> {
                AdLog.d("onADExposure ");
                val adData = (target as BannerAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60009, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            20 -> {
                AdLog.d("onADExposure");
                val adData = (target as InterstitialAdLoader).adData
                if (adData != null && adData.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60009, msg, -99999987, -99999985, Void::class.java);
                    adData.listener.apply(msg);
                }
            }
            else -> {
                val bridge: MediationBaseAdBridge = target as GdtBannerAdBridge
                if (bridge.mGMAd != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(1008, msg, -99999987, -99999985, Void::class.java);
                    bridge.mGMAd.apply(msg);
                }
            }
        }

    }

    /**
     * Type 19 sends 60007 to the RewardVideoAd listener with the raw map under 50010, and a null
     * map is sent as null. Any other type expects a GdtRewardVideoAdBridge. It sends 1018 with
     * 8017 set to true, and the bridge's own amount and name under 8018 and 8019, ignoring the
     * map.
     */
    override fun onReward(map: Map<String, Any>?) {
        when (type) {
            19 -> {
                AdLog.d("onReward map = $map");
                val rewardAd: RewardVideoAd = target as RewardVideoAd
                if (rewardAd.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60007, msg, -99999987, -99999985, Void::class.java);
                    msg.put(50010, map);
                    rewardAd.listener.apply(msg);
                }
            }
            else -> {
                MediationApiLog.i(
                    "TMe",
                    "GdtFullVideoLoader onRewardVerify"
                );
                val bridge: MediationBaseAdBridge = target as GdtRewardVideoAdBridge
                if (bridge.mGMAd != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(1018, msg, -99999987, -99999985, Void::class.java);
                    msg.put(8017, true);
                    msg.put(8018, bridge.getRewardAmount());
                    msg.put(8019, bridge.getRewardName());
                    bridge.mGMAd.apply(msg);
                }
            }
        }
    }

    /**
     * Only type 16 reports, sending 60010 with the wrapped error under 50006. The header keys are
     * written directly here rather than through AdMessages.put. Other types ignore video errors.
     */
    override fun onVideoError(error: AdError?) {
        when (type) {
            16 -> {
                AdLog.d("onVideoError adError = $error");
                val videoAd: NativeVideoAd = target as NativeVideoAd
                if (videoAd.listener != null) {
                    val msg = SparseArray<Any?>();
                    msg.put(-99999987, 60010);
                    msg.put(-99999985, Void::class.java);
                    msg.put(50006, AdErrorWrapper(error));
                    videoAd.listener.apply(msg);
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only type 16 forwards pause, as 60019. Other types do nothing, not even log.
     */
    override fun onVideoPause() {
        when (type) {
            16 -> {
                AdLog.d("onVideoPause");
                val videoAd: NativeVideoAd = target as NativeVideoAd
                if (videoAd.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60019, msg, -99999987, -99999985, Void::class.java);
                    videoAd.listener.apply(msg);
                }
            }
            else -> {
            }
        }
    }

    /**
     * Type 16 ignores readiness. Other types only log under the GdtAdInfo tag, so target must be a
     * GdtAdInfo.
     */
    override fun onVideoReady() {
        when (type) {
            16 -> {
            }
            else -> {
                MediationApiLog.i(
                    (target as GdtAdInfo).tag,
                    "onVideoReady"
                );
            }
        }
    }

    /**
     * Mirrors onVideoPause, sending 60020 for resume.
     */
    override fun onVideoResume() {
        when (type) {
            16 -> {
                AdLog.d("onVideoResume");
                val videoAd: NativeVideoAd = target as NativeVideoAd
                if (videoAd.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60020, msg, -99999987, -99999985, Void::class.java);
                    videoAd.listener.apply(msg);
                }
            }
            else -> {
            }
        }
    }

    /**
     * Type 16 sends 60018. Other types only log under the GdtAdInfo tag.
     */
    override fun onVideoStart() {
        when (type) {
            16 -> {
                AdLog.d("onVideoStart");
                val videoAd: NativeVideoAd = target as NativeVideoAd
                if (videoAd.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60018, msg, -99999987, -99999985, Void::class.java);
                    videoAd.listener.apply(msg);
                }
            }
            else -> {
                MediationApiLog.i(
                    (target as GdtAdInfo).tag,
                    "onVideoStart"
                );
            }
        }
    }

    /**
     * Type 4 goes back from ImgEditActivity. Every other type goes back from
     * CommonMoreInfoActivity.
     */
    override fun onLeftClick(targetView: View) {
        when (type) {
            4 -> {
                (target as ImgEditActivity).onBackPressed();
            }
            else -> {
                (target as CommonMoreInfoActivity).onBackPressed();
            }
        }
    }

    override fun onTitleClick(targetView: View) {
    }

    /**
     * Only type 4 acts on the right button, by saving in ImgEditActivity. Other roles ignore it.
     */
    override fun onRightClick(targetView: View) {
        when (type) {
            4 -> {
                (target as ImgEditActivity).save();
            }
            else -> {
            }
        }
    }

    /**
     * Each known step shows its own image, and the early returns stop after the first match. A
     * null step or any other value leaves the current image unchanged.
     */
    override fun updateAltimeterStep(step: AltimeterStep?) {
        val altimeterDefActivity: AltimeterDefActivity = target as AltimeterDefActivity
        if (step == AltimeterStep.GROUND) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(
                2131231135
            )
            return
        }
        if (step == AltimeterStep.BOTTOM) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(
                2131231133
            )
            return
        }
        if (step == AltimeterStep.TOP) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(
                2131231134
            )
        }
    }

    /**
     * For this hook and the loading, loaded and stop hooks below, type 16 does nothing and other
     * types only log under the GdtAdInfo tag.
     */
    override fun onVideoInit() {
        when (type) {
            16 -> {
            }
            else -> {
                MediationApiLog.i(
                    (target as GdtAdInfo).tag,
                    "onVideoInit: "
                )
            }
        }
    }

    override fun onVideoLoading() {
        when (type) {
            16 -> {
            }
            else -> {
                MediationApiLog.i(
                    (target as GdtAdInfo).tag,
                    "onVideoLoading: "
                )
            }
        }
    }

    /**
     * The reported duration is not used by either branch.
     */
    override fun onVideoLoaded(videoDuration: Int) {
        when (type) {
            16 -> {

            }
            else -> {
                MediationApiLog.i(
                    (target as GdtAdInfo).tag,
                    "onVideoLoaded: "
                )
            }
        }

    }

    override fun onVideoStop() {
        when (type) {
            16 -> {

            }
            else -> {
                MediationApiLog.i(
                    (target as GdtAdInfo).tag,
                    "onVideoStop"
                )
            }
        }
    }

    /**
     * Only type 16 reports completion, sending 60005 to the NativeVideoAd listener when one is
     * set.
     */
    override fun onVideoCompleted() {
        when (type) {
            16 -> {
                AdLog.d("onVideoCompleted");
                val videoAd: NativeVideoAd = target as NativeVideoAd
                if (videoAd.listener != null) {
                    val msg = SparseArray<Any?>();
                    AdMessages.put(60005, msg, -99999987, -99999985, Void::class.java);
                    videoAd.listener.apply(msg);
                }
            }
            else -> {
            }
        }
    }

    /**
     * Type 16 delegates to NativeVideoAd.notifyVideoClicked. Other types only log under the
     * GdtAdInfo tag.
     */
    override fun onVideoClicked() {
        when (type) {
            16 -> {
                AdLog.d("onVideoCompleted");
                (target as NativeVideoAd).notifyVideoClicked();
            }
            else -> {
                MediationApiLog.i(
                    (target as GdtAdInfo).tag,
                    "onVideoClicked"
                )
            }
        }
    }

    /**
     * Turns the switch response into a Boolean for the wrapped callback. A fresh bean wins.
     * Without one, a stored non-empty value for the same key is used. With neither, the result
     * stays true. For example, value 0 gives false, value 2 gives true, and no bean with nothing
     * stored gives true.
     */
    override fun onResult(success: Boolean, msg: String?, data: Any?) {
        val bean: AppSwitchBean? = data as AppSwitchBean?
        val key = AppSwitchApi.cacheKey("getFreeNumUseSwitch")
        var isOn = false
        // The default of true is what the callback gets when there is no bean and nothing usable
        // is stored.
        var result = true
        if (bean != null) {
            // Cache the latest switch so it can be used when the request fails
            i_2.R(key, l_2.d(bean))
            if (bean.value != 0) {
                isOn = true
            }
            result = isOn
        } else {
            // Read under the same key the success branch writes to, so a later failed request
            // falls back to the last fresh bean.
            val cached = i_2.G(key)
            if (!TextUtils.isEmpty(cached)) {
                if ((l_2.a(cached, AppSwitchBean::class.java) as AppSwitchBean).value != 0) {
                    isOn = true
                }
                result = isOn
            }
        }
        // With a null target, the computed result is computed and then dropped.
        val callback: IReqRetCallback<Any?>? = this.target as IReqRetCallback<Any?>?
        if (callback != null) {
            // success and msg pass through unchanged. Only data is replaced by the computed
            // Boolean.
            callback.onResult(success, msg, result)
        }
    }

}
