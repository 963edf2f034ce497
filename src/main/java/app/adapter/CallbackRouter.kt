/*
 * Routes callbacks from ad SDK listeners, OSS uploads, camera bitmaps, permission prompts,
 * title-bar clicks, media picking, OkHttp event listeners and user-account requests to one object
 * held in target. The integer kind given at construction decides what that object is. Callbacks
 * cast target to the type their kind expects, so a router must only be registered where that
 * kind's callbacks fire; a wrong type throws ClassCastException. Ad callbacks build a SparseArray
 * with a code under key -99999987, a value under -99999985 and extra data under keys such as
 * 50005, 50006 or 50010, then pass it to a state's or holder's callback or listener through apply.
 * The class also serves as a string map that round-trips through JSON (kind 2), as a nine-float
 * matrix with a simple inverse (kind 6), and as a cached translation client (default kinds); in
 * each case target holds the map, the array or the helper.
 */
package app.adapter

import support.ErrorLog
import support.PermissionConfig

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.stark.imgedit.view.imagezoom.ImageViewTouchBase

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.l_2
import titlebar.TitleBarListener
import com.blankj.utilcode.util.PermissionUtils
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.stark.camera.kit.filter.PicPreviewActivity
import com.stark.imgocr.ImgOcrTakePicActivity
import com.stark.jigsaw.pinct.PinChangTuActivity
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectPhotoFragment
import com.stark.usersys.lib.UserModule
import com.stark.usersys.lib.oss.ObaCallback
import com.stark.usersys.lib.user.bean.User
import com.stark.usersysui.lib.base.BaseBindPhoneFragment
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment
import com.stark.usersysui.lib.base.BasePhoneLoginFragment
import com.stark.usersysui.lib.base.BaseUserCenterFragment
import com.stark.usersysui.lib.base.LogoutConfirmListener
import com.stark.usersysui.lib.vip.BaseVipCenterFragment

import gdt.AdErrorWrapper
import ads.AdMessages
import ads.ExpressAdHolder
import ads.InterstitialAdHolder
import ads.InterstitialAdState
import gdt.NativeVideoAd
import gdt.NativeListAdLoader
import ads.RewardAdHolder
import ads.RewardAdState
import gdt.NativeAdData
import gdt.NativeListAdData

import app.callback.CallbackDispatcher
import app.deviceid.OaidHelper
import flc.ast.R
import http.HttpClientConfig
import callback.ResultListener
import logging.Logger
import pictureselect.PictureSelectorConfig
import select.OnMediaItemClickListener
import adcallback.SplashAdListener
import mediaselect.MediaSelectConfig

import okhttp3.Call
import okhttp3.EventListener

import org.json.JSONArray

import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.appserver.AppServerConst
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.AssertUtil
import stark.common.basic.utils.MD5Utils
import stark.common.core.splash.ADBaseSplashActivity
import stark.common.other.LanCode
import stark.common.other.baidu.translate.BdTranslateApiHelper
import stark.common.other.bean.TranslateRet

/**
 * 统一回调路由中转器
 * 负责接收大量第三方SDK、底层框架及系统接口的回调，并根据内部状态(kind)分发处理
 */
class CallbackRouter(var target: Any?, val kind: Int) :
    IReqRetCallback<Any?>,
    BitmapCallback,
    PermissionUtils.SimpleCallback,
    OnMediaItemClickListener,
    EventListener.Factory,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    TitleBarListener,
    SplashAdListener,
    INewReqRetCallback<Any?>,
    NativeADUnifiedListener,
    NativeADEventListener,
    NativeADMediaListener,
    UnifiedInterstitialMediaListener,
    UnifiedInterstitialADListener,
    NativeExpressMediaListener,
    RewardVideoADListener {
    /**
     * instance and apiClient are shared by all routers. apiClient is set only by the first router
     * that reaches the default branch of the kind constructor.
     */
    companion object {
        // 单例实例
        @JvmField
        var instance: CallbackRouter? = null
        /**
         * Nothing here ever resets this field to null, so once it is set the asserts in the kind
         * constructor no longer run.
         */
        @JvmField
        var apiClient: OaidHelper? = null

        // 获取单例实例（同步）
        @JvmStatic
        @Synchronized
        fun getInstance(): CallbackRouter {
            // The method is synchronized on the companion, so concurrent first calls create only
            // one router. It uses kind 0, which falls to the default branch of the kind
            // constructor, so the shared instance holds a BdTranslateApiHelper and translate can
            // be called on it.
            if (instance == null) {
                instance = CallbackRouter(0)
            }
            return instance!!
        }
    }

    /**
     * 权限请求页的回调
     */
    constructor(helper: PermissionUtils, activity: UtilsTransActivity?) : this(activity, 14)

    /**
     * 从 JSON 数组字符串恢复键值对
     */
    constructor(json: String?) : this(LinkedHashMap<Any, Any>(), 2) {
        // The input is expected to be an array of two-element arrays. For example,
        // [["a","1"],["b","2"]] yields a→"1" then b→"2". A repeated key keeps its first position
        // in the map but takes the later value. Any failure, including a malformed entry, is
        // logged and stops the loop, leaving the entries added so far.
        try {
            val ja = JSONArray(json)
            for (i in 0..<ja.length()) {
                val jaEntry = ja.getJSONArray(i)
                val key = jaEntry.getString(0)
                val value = jaEntry.getString(1)
                (target as MutableMap<Any, Any>)[key] = value
            }
        } catch (e: Throwable) {
            ErrorLog.logError(e)
        }
    }

    /**
     * 以 3x3 矩阵的值创建
     */
    constructor(values: FloatArray) : this(FloatArray(9), 6) {
        // Values are copied into a fresh nine-element array. A shorter input leaves the remaining
        // slots at 0, and more than nine values throws ArrayIndexOutOfBoundsException. The
        // caller's array is not kept, so later edits to it do not reach this router.
        for (i in 0..<values.size) {
            (target as FloatArray)[i] = values[i]
        }
    }

    /**
     * 按类型创建，默认类型初始化翻译接口
     */
    constructor(kind: Int) : this(null, kind) {
        // Kind 2 gets an empty insertion-ordered map for toJsonString. Kind 8 leaves target null.
        // Every other kind, including 0 from getInstance, builds a translation helper.
        when (kind) {
            2 -> target = LinkedHashMap<Any, Any>()
            8 -> {}
            else -> {
                // apiClient is static, so this block runs only until the first router gets here;
                // later routers skip it.
                if (apiClient == null) {
                    AssertUtil.assertForNull(TranslateApiType.BD_TRANSLATE, "openApiType is null")
                    AssertUtil.assertForEmpty("xxxx", "appId is null or empty")
                    AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty")
                    apiClient = OaidHelper(5)
                }
                // Each router gets its own helper, configured with AppServerConst.getBaseUrl(),
                // even though apiClient is shared.
                target = BdTranslateApiHelper(
                    HttpClientConfig(AppServerConst.getBaseUrl())
                )
            }
        }
    }

    /**
     * 返回JSON 字符串
     */
    fun toJsonString(): String {
        // Each entry is written as a two-element array [key, value] in the map's iteration order,
        // mirroring the JSON constructor. For example, a→"1", b→"2" gives [["a","1"],["b","2"]].
        // If target is not a map or is null, the error is logged and an empty array string is
        // returned.
        try {
            val ja = JSONArray()
            val entries = (target as MutableMap<Any, Any>).entries
            for ((key, value) in entries) {
                val jaEntry = JSONArray()
                jaEntry.put(key).put(value)
                ja.put(jaEntry)
            }
            return ja.toString()
        } catch (e: Throwable) {
            ErrorLog.logError(e)
        }
        return JSONArray().toString()
    }

    /**
     * 返回矩阵值的副本
     */
    fun copyValues(): FloatArray {
        // Requires target to be a FloatArray of at least nine values (kind 6). Returning a copy
        // lets callers edit the result without changing this router.
        val dst = FloatArray(9)
        System.arraycopy(this.target as FloatArray, 0, dst, 0, 9)
        return dst
    }

    /**
     * Every call the factory is asked about gets the same EventListener from target, so that one
     * listener receives events from all of them.
     */
    override fun create(call: Call): EventListener {
        return (target as EventListener)
    }

    /** 
     * 返回反转矩阵
     */
    fun invert(): CallbackRouter {
        // Only the scale and translation entries are inverted. For x' = sx*x + tx the inverse is x
        // = x'/sx - tx/sx, so scaleX 2 with transX 10 becomes 0.5 and -5. Skew is written as 0 and
        // the perspective row as 0, 0, 1, so any skew or perspective in the source is dropped. A
        // zero scale yields Infinity or NaN entries rather than an exception.
        val result = CallbackRouter(copyValues())
        val values = result.copyValues()

        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]

        values[Matrix.MSCALE_X] = 1 / scaleX
        values[Matrix.MSKEW_X] = 0f
        // Translation is read from target rather than from values, but both hold the same numbers
        // at this point.
        values[Matrix.MTRANS_X] = -(target as FloatArray)[Matrix.MTRANS_X] / scaleX
        values[Matrix.MSKEW_Y] = 0f
        values[Matrix.MSCALE_Y] = 1 / scaleY
        values[Matrix.MTRANS_Y] = -(target as FloatArray)[Matrix.MTRANS_Y] / scaleY
        values[Matrix.MPERSP_0] = 0f
        values[Matrix.MPERSP_1] = 0f
        values[Matrix.MPERSP_2] = 1f

        // A new router is returned and this one is left unchanged.
        return CallbackRouter(values)
    }

    /**
     * item must be a SelectMediaEntity, or the cast throws before anything else runs.
     */
    override fun onSelectMediaPreview(position: Int, item: Any?) {
        val entity = item as SelectMediaEntity

        // Kind 9 holds the selection activity and only refreshes positions. Any other kind holds a
        // SelectPhotoFragment whose host must be a PictureSelectActivity; that activity opens the
        // preview at the clicked position with mode 2.
        when (kind) {
            9 -> {
                (target as PictureSelectActivity).refreshAllPosition()
            }
            else -> {
                val fragment = (target as SelectPhotoFragment)
                val pictureSelectActivity = fragment.activity as PictureSelectActivity
                pictureSelectActivity.goPreview(2, position)
            }
        }
    }

    /**
     * 回调类创建配置
     */
    fun createSelectConfig(): MediaSelectConfig {
        // The returned config carries this router as its callback, so media clicks come back to
        // onSelectMediaPreview with this router's kind.
        val config = MediaSelectConfig(5)
        // 懒加载单例
        if (PictureSelectorConfig.instance == null) {
            synchronized(PictureSelectorConfig::class.java) {
                if (PictureSelectorConfig.instance == null) {
                    PictureSelectorConfig.instance = PictureSelectorConfig(0)
                }
            }
        }
        val selectorConfig = PictureSelectorConfig.instance
        selectorConfig.mode = 3
        selectorConfig.maxSelectCount = 9
        selectorConfig.previewForm = null
        config.selectorConfig = selectorConfig
        selectorConfig.mode = 1
        config.callback = this
        return config
    }

    /**
     * Called when the splash flow ends; target must be the splash activity.
     */
    override fun onFinish() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * 未达最大缩放或正在缩小时，以焦点为中心缩放
     */
    fun scaleAt(scaleFactor: Float, focusX: Float, focusY: Float) {
        // The call goes through when the current scale is below maxScale or when zooming out. With
        // scale 3 and maxScale 3, factor 1.2 returns early while factor 0.8 is applied. The check
        // is made before scaling, so scale 2.9 with factor 1.2 is still applied and ends near
        // 3.48.
        val holder = target as ImageViewTouchBase
        if (!(holder.getScale() < holder.maxScale) && !(scaleFactor < 1.0f)) {
            return
        }
        // Scaling about (focusX, focusY) keeps that point fixed while the rest of the image grows
        // or shrinks around it.
        holder.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        holder.applyMatrix()
    }

    /**
     * Handles a reward ad click. Playback events like this one go to the callback on
     * rewardAdState.adHolder, which exists only after onADLoad or onVideoCached has created it;
     * before that the event is dropped. Code 60004 is passed to AdMessages.put with keys -99999987
     * and -99999985.
     */
    override fun onADClick() {
        Logger.log("adn onADClick")
        val rewardAdState = (target as RewardAdState)
        val adHolder = rewardAdState.adHolder
        if (adHolder != null) {
            val callback = adHolder.callback
            if (callback != null) {
                val result = SparseArray<Any?>()
                AdMessages.put(60004, result, -99999987, -99999985, Void::class.java)
                callback.apply(result)
            }
        }
    }

    /**
     * Kind 23 forwards to NativeVideoAd.notifyVideoClicked. Any other kind is an interstitial
     * state and sends 60004 through its holder's callback, dropping the event if the holder or the
     * callback is missing.
     */
    override fun onADClicked() {
        Logger.log("onADClicked")
        when (kind) {
            23 -> {
                (target as NativeVideoAd).notifyVideoClicked()
            }
            else -> {
                val interstitialAdState = (target as InterstitialAdState)
                val adHolder = interstitialAdState.adHolder
                if (adHolder != null) {
                    val callback = adHolder.callback
                    if (callback != null) {
                        val result = SparseArray<Any?>()
                        AdMessages.put(60004, result, -99999987, -99999985, Void::class.java)
                        callback.apply(result)
                    }
                }
            }
        }
    }

    /**
     * A reward close sends 60006, the same code onADClosed sends for interstitials.
     */
    override fun onADClose() {
        Logger.log("adn onADClose")
        val rewardAdState = (target as RewardAdState)
        val adHolder = rewardAdState.adHolder
        if (adHolder != null) {
            val callback = adHolder.callback
            if (callback != null) {
                val result = SparseArray<Any?>()
                AdMessages.put(60006, result, -99999987, -99999985, Void::class.java)
                callback.apply(result)
            }
        }
    }

    /**
     * An interstitial close is routed like the default branch of onADClicked: it needs both a
     * holder and its callback.
     */
    override fun onADClosed() {
        Logger.log("onADClose")
        val interstitialAdState = (target as InterstitialAdState)
        val adHolder = interstitialAdState.adHolder
        if (adHolder != null) {
            val callback = adHolder.callback
            if (callback != null) {
                val result = SparseArray<Any?>()
                AdMessages.put(60006, result, -99999987, -99999985, Void::class.java)
                callback.apply(result)
            }
        }
    }

    override fun onADError(error: AdError) {

    }

    override fun onADExpose() {

    }

    /**
     * Native video exposure goes straight to NativeVideoAd.listener with code 60009; onADExposure
     * sends the same code for interstitials.
     */
    override fun onADExposed() {
        Logger.log("onADExposed")
        val nativeAdHolder = (target as NativeVideoAd)
        val listener = nativeAdHolder.listener
        if (listener != null) {
            val result = SparseArray<Any?>()
            AdMessages.put(60009, result, -99999987, -99999985, Void::class.java)
            listener.apply(result)
        }
    }

    override fun onADExposure() {
        Logger.log("onADExposure")
        val interstitialAdState = (target as InterstitialAdState)
        val adHolder = interstitialAdState.adHolder
        if (adHolder != null) {
            val callback = adHolder.callback
            if (callback != null) {
                val result = SparseArray<Any?>()
                AdMessages.put(60009, result, -99999987, -99999985, Void::class.java)
                callback.apply(result)
            }
        }
    }

    override fun onADLeftApplication() {

    }

    /**
     * Load results use rewardAdState.callback, not the holder's callback. The holder is created
     * only once, wrapping rewardAdState.rewardVideoAD, so this method and onVideoCached report the
     * same RewardAdHolder under 50005 whichever fires first. Nothing is created or sent while the
     * state's callback is null.
     */
    override fun onADLoad() {
        Logger.log("adn onADLoad")
        val rewardAdState = (target as RewardAdState)
        val map = rewardAdState.callback
        if (map!=null){
            var rewardAdHolder = rewardAdState.adHolder
            if (rewardAdHolder==null){
                rewardAdHolder = RewardAdHolder().apply {
                    rewardVideoAD = rewardAdState.rewardVideoAD
                }
                rewardAdState.adHolder = rewardAdHolder
            }

            // The message holds 60000 under -99999987, null under -99999985 and the holder under
            // 50005.
            val result = SparseArray<Any?>()
            result.put(-99999987, 60000)
            result.put(-99999985, null)
            result.put(50005, rewardAdState.adHolder)
            map.apply(result)
        }
    }

    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        Logger.log("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
        val nativeAdState = (target as NativeListAdLoader)
        // A null or empty list, or a missing listener, sends nothing, not even an error message.
        if (nativeAdState.listener!=null&&!(list==null||list.isEmpty())){
            val result = SparseArray<Any?>()
            result.put(-99999987, 60000)
            result.put(-99999985, null)
            // 只取第一个广告
            val nativeUnifiedADData = list[0]
            // Each load wraps the ad in a new NativeVideoAd marked as not yet shown, with its own
            // CallbackDispatcher of kind 16 bound to it.
            val nativeAdHolder = NativeVideoAd().apply {
                shown = false
                adData = nativeUnifiedADData
                dispatcher = CallbackDispatcher(this,16)
            }
            result.put(50005, nativeAdHolder)
            nativeAdState.listener.apply(result)
        }
    }

    override fun onADOpened() {

    }

    /**
     * Mirrors onADLoad: the InterstitialAdHolder is created once around interstitialAD and sent
     * under 50005, here with code 60008.
     */
    override fun onADReceive() {
        Logger.log("adn onADReceive")
        val interstitialAdState = (target as InterstitialAdState)
        val callbackMap = interstitialAdState.callback
        if (callbackMap != null) {
            var interstitialAdHolder = interstitialAdState.adHolder
            if (interstitialAdHolder == null) {
                interstitialAdHolder = InterstitialAdHolder().apply {
                    interstitialAD = interstitialAdState.interstitialAD
                }

                interstitialAdState.adHolder = interstitialAdHolder
            }

            val result = SparseArray<Any?>()
            result.put(-99999987, 60008)
            result.put(-99999985, null)
            result.put(50005, interstitialAdState.adHolder)
            callbackMap.apply(result)
        }
    }

    /**
     * Handles a reward show by sending 60002 to the holder's callback.
     */
    override fun onADShow() {
        Logger.log("adn onADShow")
        val rewardAdState = (target as RewardAdState)
        val adHolder = rewardAdState.adHolder
        if (adHolder != null) {
            val callback = adHolder.callback
            if (callback != null) {
                val result = SparseArray<Any?>()
                AdMessages.put(60002, result, -99999987, -99999985, Void::class.java)
                callback.apply(result)
            }
        }
    }

    override fun onADStatusChanged() {

    }

    /**
     * Runs when the camera delivers the captured picture; target must be PicPreviewActivity.
     * Without a watermark, the bitmap is shown and kept as mRetBitmap exactly as delivered, null
     * included.
     */
    override fun onBitmapReady(result: Bitmap?) {
        if (PicPreviewActivity.watermarkBitmap == null) {
            val mDataBinding = (target as PicPreviewActivity).mDataBinding
            mDataBinding.ivPic.setImageBitmap(result)
            (target as PicPreviewActivity).mRetBitmap = result
        } else {
            // With a watermark, result must be non-null. It is copied to a mutable ARGB_8888
            // bitmap so it can be drawn on, and the delivered bitmap itself is not changed.
            val retBitmap = result!!.copy(Bitmap.Config.ARGB_8888, true)//结果的可变bitmap
            val canvas = Canvas(retBitmap)
            // The watermark's top-left corner sits at fractions of the picture size. On a 1000x800
            // picture with rates 0.1 and 0.25 it is drawn at (100, 200), without scaling.
            canvas.drawBitmap(
                PicPreviewActivity.watermarkBitmap,
                retBitmap.getWidth() * PicPreviewActivity.watermarkLeftRate,
                retBitmap.getHeight() * PicPreviewActivity.watermarkTopRate,
                null
            )
            val mDataBinding = (target as PicPreviewActivity).mDataBinding
            mDataBinding.ivPic.setImageBitmap(retBitmap)
            (target as PicPreviewActivity).mRetBitmap = retBitmap
        }
    }

    /**
     * When permission is denied, a short toast is shown and then the OCR capture activity closes.
     */
    override fun onDenied() {
        ToastUtils.showShort(R.string.permission_nothing)
        (target as ImgOcrTakePicActivity).finish()
    }

    /**
     * A reward load error goes to rewardAdState.callback with 60001, null under -99999985 and the
     * SDK error wrapped under 50006. It does not need a holder.
     */
    override fun onError(error: AdError?) {
        Logger.log("adnOnError adError = $error")
        val rewardAdState = (target as RewardAdState)
        val map = rewardAdState.callback
        if (map != null) {
            val result = SparseArray<Any?>()
            result.put(-99999987, 60001)
            result.put(-99999985, null)
            result.put(50006, AdErrorWrapper(error))
            map.apply(result)
        }
    }

    /**
     * target may be null, in which case the failure is dropped. Otherwise only onFail is called,
     * without the exceptions.
     */
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        (target as ObaCallback?)?.onFail()
    }

    override fun onGranted() {
        (target as ImgOcrTakePicActivity).handleAfterGrantedPermission()
    }

    override fun onLeftClick(view: View?) {
        (target as PinChangTuActivity).onBackPressed()
    }

    override fun onNoAD(error: AdError?) {
        // Kind 22 reports through NativeListAdLoader.notifyLoadError. Every other kind treats target as an
        // interstitial state and sends the error under key 50006.
        when (kind) {
            22 -> {
                Logger.log("onNoAD adError = $error")
                NativeListAdLoader.notifyLoadError(target as NativeListAdLoader, error)
            }
            else -> {
                Logger.log("adnOnError adError = $error")
                val interstitialAdState = (target as InterstitialAdState)
                val callbackMap = interstitialAdState.callback
                if (callbackMap != null) {
                    val result = SparseArray<Any?>()
                    result.put(-99999987, 60001)
                    result.put(-99999985, null)
                    result.put(50006, AdErrorWrapper(error))
                    callbackMap.apply(result)
                }
            }
        }
    }

    override fun onRenderFail() {

    }

    override fun onRenderSuccess() {

    }

    /**
     * Handles the pay switch result. A non-null AppSwitchBean is passed with its cache key to
     * i_2.R and gives true unless its value is 0. Without data, the string from i_2.G for that key
     * decides, and an empty string defaults to true. For example, value 0 gives false, and no data
     * with nothing stored gives true. success and msg are forwarded unchanged, with this boolean,
     * to the IReqRetCallback in target, which may be null.
     */
    override fun onResult(success: Boolean, msg: String?, data: Any?) {
        val value = if ((data as AppSwitchBean?) != null) {
            i_2.R(
                AppSwitchApi.cacheKey("getPaySwitch"),
                l_2.d(data)
            )
            data.value != 0
        } else { // 读缓存值
            val json = i_2.G(AppSwitchApi.cacheKey("getPaySwitch"))
            if (!TextUtils.isEmpty(json)) {

                val bean = l_2.a(json, AppSwitchBean::class.java) as AppSwitchBean
                bean.value != 0
            } else true
        }
        (target as IReqRetCallback<Any?>?)?.onResult(success, msg, value)
    }

    /**
     * A reward sends 60007, plus the SDK's map (possibly null) under 50010.
     */
    override fun onReward(map: Map<String, Any>?) {
        Logger.log("adn onReward map = $map")
        val rewardAdState = (target as RewardAdState)
        val adHolder = rewardAdState.adHolder
        if (adHolder != null) {
            val callback = adHolder.callback
            if (callback != null) {
                val result = SparseArray<Any?>()
                AdMessages.put(60007, result, -99999987, -99999985, Void::class.java)
                result.put(50010, map)
                callback.apply(result)
            }
        }
    }

    /**
     * The right title button saves and the left one goes back.
     */
    override fun onRightClick(view: View?) {
        (target as PinChangTuActivity).save()
    }

    /**
     * Passes the uploaded object's key to target. request must not be null, and a null target
     * drops the result.
     */
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        (target as ObaCallback?)?.onSuccess(request!!.objectKey)
    }

    override fun onTitleClick(view: View?) {

    }

    /**
     * Kind 26 treats target as an interstitial state and any other kind as a reward state. Both
     * branches create the holder only if onADReceive or onADLoad has not already done so, then
     * send 60003 with the holder under 50005 to the state's callback.
     */
    override fun onVideoCached() {
        when  (kind) {
           26-> {
                Logger.log("adn onVideoCached")
               val state = (target as InterstitialAdState)
               val callbackMap = state.callback
               if (callbackMap != null) {
                   var interstitialAdHolder = state.adHolder
                   if (interstitialAdHolder == null) {
                       interstitialAdHolder = InterstitialAdHolder().apply {
                           interstitialAD = state.interstitialAD
                       }

                       state.adHolder = interstitialAdHolder
                   }

                   val result = SparseArray<Any?>()
                   result.put(-99999987, 60003)
                   result.put(-99999985, null)
                   result.put(50005, state.adHolder)
                   callbackMap.apply(result)
               }
           }
            else-> {
                Logger.log("adn onVideoCached")
                val rewardAdState = (target as RewardAdState)
                val callbackMap = rewardAdState.callback
                if (callbackMap != null) {
                    var rewardAdHolder = rewardAdState.adHolder
                    if (rewardAdHolder==null){
                        rewardAdHolder = RewardAdHolder().apply {
                            rewardVideoAD = rewardAdState.rewardVideoAD
                        }
                        rewardAdState.adHolder = rewardAdHolder
                    }
                    val result = SparseArray<Any?>()
                    result.put(-99999987, 60003)
                    result.put(-99999985, null)
                    result.put(50005, rewardAdState.adHolder)
                    callbackMap.apply(result)
                }
            }
        }
    }

    /**
     * Kind 24 holds a single NativeAdData and any other kind a NativeListAdData; both only call
     * notifyClicked.
     */
    override fun onVideoClicked() {
        when  (kind) {
            24-> {
               Logger.log("onVideoCompleted")
               (target as NativeAdData).notifyClicked()
            }
            else-> {
                 Logger.log("onVideoCompleted")
                (target as NativeListAdData).notifyClicked()
            }
        }
    }

    /**
     * Kind 25 holds an InterstitialAdHolder itself rather than its state, so its callback is read
     * directly. Other kinds go through the reward state's holder. Both send 60005.
     */
    override fun onVideoComplete() {
        when  (kind) {
            25-> {
                // 插屏广告，视频播放完成
                Logger.log("onVideoComplete")
                val ad = (target as InterstitialAdHolder)
                val callbackMap = ad.callback
                if (callbackMap != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60005, result, -99999987, -99999985, Void::class.java)
                    callbackMap.apply(result)
                }
            }
            else-> {
                // 奖励激励，视频播放完成
                Logger.log("adn onVideoComplete")
                val rewardAdState = (target as RewardAdState)
                val adHolder = rewardAdState.adHolder
                if (adHolder != null) {
                    val callback = adHolder.callback
                    if (callback != null) {
                        val result = SparseArray<Any?>()
                        AdMessages.put(60005, result, -99999987, -99999985, Void::class.java)
                        callback.apply(result)
                    }
                }
            }
        }
    }

    /**
     * Same split as onVideoClicked: the listener of NativeAdData (kind 24) or of NativeListAdData
     * (other kinds) gets 60005, and a null listener drops it.
     */
    override fun onVideoCompleted() {
        when  (kind) {
            24-> {
                Logger.log("onVideoCompleted")
                val callbackInfo = (target as NativeAdData)
                val callbackMap = callbackInfo.listener
                if (callbackMap != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60005, result, -99999987, -99999985, Void::class.java)
                    callbackMap.apply(result)
                }
            }
            else-> {
                Logger.log("onVideoCompleted")
                val state = (target as NativeListAdData)
                val callbackMap = state.listener
                if (callbackMap != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60005, result, -99999987, -99999985, Void::class.java)
                    callbackMap.apply(result)
                }
            }
        }
    }

    override fun onVideoInit() {

    }

    override fun onVideoLoaded(videoDuration: Int) {

    }

    override fun onVideoLoading() {

    }

    override fun onVideoPageClose() {

    }

    override fun onVideoPageOpen() {

    }

    /**
     * Pause sends 60019. Kind 25 ignores it, so an interstitial holder gets no pause message from
     * here.
     */
    override fun onVideoPause() {
        when (kind) {
            24 -> {
                Logger.log("onVideoPause")
                val videoAdHolder = (target as NativeAdData)
                val map = videoAdHolder.listener
                if (map != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60019, result, -99999987, -99999985, Void::class.java)
                    map.apply(result)
                }
            }
            25 -> {

            }
            else -> {
                Logger.log("onVideoPause")
                val videoAdState = (target as NativeListAdData)
                val map = videoAdState.listener
                if (map != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60019, result, -99999987, -99999985, Void::class.java)
                    map.apply(result)
                }
            }
        }
    }

    override fun onVideoReady() {

    }

    /**
     * Resume sends 60020 to the kind 24 NativeAdData listener or, for any other kind, to the
     * NativeListAdData listener.
     */
    override fun onVideoResume() {
        when (kind) {
            24 -> {
                Logger.log("onVideoResume")
                val videoAdHolder = (target as NativeAdData)
                val map = videoAdHolder.listener
                if (map != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60020, result, -99999987, -99999985, Void::class.java)
                    map.apply(result)
                }
            }
            else -> {
                Logger.log("onVideoResume")
                val videoAdState = (target as NativeListAdData)
                val map = videoAdState.listener
                if (map != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60020, result, -99999987, -99999985, Void::class.java)
                    map.apply(result)
                }
            }
        }
    }

    /**
     * Start sends 60018; kind 25 ignores it, as it does pause.
     */
    override fun onVideoStart() {
        when (kind) {
            24 -> {
                Logger.log("onVideoStart")
                val ad = (target as NativeAdData)
                val callbackMap = ad.listener
                if (callbackMap != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60018, result, -99999987, -99999985, Void::class.java)
                    callbackMap.apply(result)
                }
            }
            25 -> {

            }
            else -> {
                Logger.log("onVideoStart")
                val videoAdState = (target as NativeListAdData)
                val map = videoAdState.listener
                if (map != null) {
                    val result = SparseArray<Any?>()
                    AdMessages.put(60018, result, -99999987, -99999985, Void::class.java)
                    map.apply(result)
                }
            }
        }
    }

    override fun onVideoStop() {

    }

    /**
     * 用户同意后请求权限，否则关闭页面
     */
    fun requestPermissions(shouldRequest: Boolean) {
        // Declining closes the UtilsTransActivity without requesting anything.
        if (!shouldRequest) {
            (target as UtilsTransActivity).finish()
            return
        }
        // The list in PermissionConfig.instance must be an ArrayList of strings; it is requested
        // all at once with request code 1.
        val permissionArr =
            (PermissionConfig.instance.permissions as ArrayList<String>).toTypedArray<String>()
        (target as UtilsTransActivity).requestPermissions(permissionArr, 1)
    }

    /**
     * 翻译，优先读取本地缓存
     */
    fun translate(
        lifecycleOwner: LifecycleOwner?,
        text: String,
        lanFrom: LanCode,
        lanTo: LanCode,
        resultListener: ResultListener?
    ) {
        // The cache id is the 32-character MD5 of the text and both language names. For example,
        // text hi with codes named A and B hashes "translate:hi-A-B". Changing this format makes
        // earlier cached entries unreachable.
        val id =
            MD5Utils.strToMd5By32("translate:" + text + "-" + lanFrom.name + "-" + lanTo.name)
        val cache = i_2.G(id)
        // A non-empty stored string is passed through l_2.a as a TranslateRet and returned at once
        // with true and "success", skipping the network. resultListener must be non-null in this
        // case.
        if (!TextUtils.isEmpty(cache)) {
            Log.i("d", "translate: get from local cache.")
            resultListener!!.onResult(
                true,
                "success",
                l_2.a(cache, TranslateRet::class.java) as TranslateRet
            )
            return
        }
        // On a miss, the request goes through the helper in target, so this router must have been
        // built with a kind that creates BdTranslateApiHelper. The id is handed to
        // TranslateCallback together with the listener.
        val translateCallback =
            TranslateCallback(id, resultListener, 0)

        (target as BdTranslateApiHelper).translate(
            lifecycleOwner,
            text,
            lanFrom,
            lanTo,
            translateCallback
        )
    }

    override fun onVideoInit(view: NativeExpressADView?) {

    }

    override fun onVideoLoading(view: NativeExpressADView?) {

    }

    override fun onVideoPageClose(view: NativeExpressADView?) {

    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {

    }

    override fun onVideoReady(videoDuration: Long) {

    }

    /**
     * An express video error sends 60010, with Void::class.java under -99999985 and the wrapped
     * error under 50006, to ExpressAdHolder.callback if it is set.
     */
    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
        Logger.log("onVideoError nativeExpressADView = " + view + " adError = " + error)
        val expressAdHolder = (target as ExpressAdHolder)
        val callbackMap = expressAdHolder.callback
        if (callbackMap != null) {
            val result = SparseArray<Any?>()
            result.put(-99999987, 60010)
            result.put(-99999985, Void::class.java)
            result.put(50006, AdErrorWrapper(error))
            callbackMap.apply(result)
        }
    }

    override fun onVideoReady(view: NativeExpressADView?, videoDuration: Long) {

    }

    override fun onVideoCached(view: NativeExpressADView?) {

    }

    override fun onVideoPause(view: NativeExpressADView?) {

    }

    override fun onVideoStart(view: NativeExpressADView?) {

    }

    /**
     * Express video completion sends 60005 to the same callback, again only if it is set.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {
        Logger.log("onVideoComplete nativeExpressADView = $view")
        val expressAdHolder = (target as ExpressAdHolder)
        val map = expressAdHolder.callback
        if (map != null) {
            val result = SparseArray<Any?>()
            AdMessages.put(60005, result, -99999987, -99999985, Void::class.java)
            map.apply(result)
        }
    }

    /**
     * Handles account results. target's type depends on kind: 16 is the bind phone fragment, 17
     * modify phone, 18 phone login, 19 user center, 20 the logout listener, and anything else the
     * VIP center fragment.
     */
    override fun onResult(code: Int, msg: String?, data: Any?) {
        when (kind) {
            16-> {
                // A null user means failure and shows msg as a toast. A user sets RESULT_OK and
                // closes the host activity, which must still be attached.
                val user = data as User?
                val fragment = (target as BaseBindPhoneFragment)
                fragment.dismissDialog()
                if (user == null) {
                    ToastUtils.showShort(msg)
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK)
                    fragment.activity!!.finish()
                }
            }

            17 -> {
                // data must be a non-null Boolean here, unlike kinds 19 and 20.
                val isSuccess = data as Boolean
                val fragment = (target as BaseModifyPhoneFragment)
                if (!isSuccess) {
                    fragment.dismissDialog()
                    ToastUtils.showShort(msg)
                } else {
                    // On success the dialog stays open, and the user info request continues with a
                    // CallbackDispatcher of kind 12 wrapping this router.
                    UserModule.userApi().getUserInfo(fragment, CallbackDispatcher(this,12))
                }
            }

            18 -> {
                // Phone login handles its result like binding: a toast on null, otherwise
                // RESULT_OK and finish.
                val user = data as User?
                val fragment = (target as BasePhoneLoginFragment)
                fragment.dismissDialog()
                if (user == null) {
                    ToastUtils.showShort(msg)
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK)
                    fragment.activity!!.finish()
                }
            }

            19 -> {
                val isSuccess = data as Boolean?
                val fragment = (target as BaseUserCenterFragment)
                fragment.dismissDialog()
                // Only an explicit true refreshes user info; null and false both show msg as a
                // toast.
                if (isSuccess != null && isSuccess) {
                    UserModule.userApi().getUserInfo(fragment, null)
                } else {
                    ToastUtils.showShort(msg)
                }
            }

            20 -> {
                val isSuccess = data as Boolean?
                val listener = (target as LogoutConfirmListener)
                // Only an explicit true logs out and closes the host activity; null or false shows
                // msg as a toast.
                listener.fragment.dismissDialog()
                if (isSuccess == null || !isSuccess) {
                    ToastUtils.showShort(msg)
                } else {
                    UserModule.userApi().logout()
                    listener.fragment.activity!!.finish()
                }
            }

            else -> {
                val goodsBeans = data as List<*>?
                val fragment = (target as BaseVipCenterFragment)
                fragment.dismissDialog(500L)
                // msg is shown as a toast when the list is null or empty, but the list still goes
                // on to the adapter afterwards, replacing the goods shown before.
                if (goodsBeans == null || goodsBeans.size == 0) {
                    ToastUtils.showShort(msg)
                }
                // If the adapter does not exist yet, nothing is shown. Otherwise the pay button
                // text is refreshed after the new list is set.
                if (fragment.mGoodsAdapter != null) {
                    fragment.mGoodsAdapter.setNewInstance(goodsBeans as MutableList<Any>?)
                    fragment.updatePayBtnContent()
                }
            }
        }
    }

    override fun onVideoError(error: AdError?) {
        // Kind 24 expects a NativeAdData, kind 25 an InterstitialAdHolder, and any other kind a
        // NativeListAdData. All three send the same error message shape.
        when (kind) {
            24 -> {
                Logger.log("onVideoError adError = $error")
                val videoAdHolder = (target as NativeAdData)
                val map = videoAdHolder.listener
                if (map != null) {
                    val result = SparseArray<Any?>()
                    result.put(-99999987, 60010)
                    result.put(-99999985, Void::class.java)
                    result.put(50006, AdErrorWrapper(error))
                    map.apply(result)
                }
            }
            25 -> {
                // 插屏广告，播放器出错
                Logger.log("onVideoError adError = $error")
                val interstitialAdHolder = (target as InterstitialAdHolder)
                val callbackMap = interstitialAdHolder.callback
                if (callbackMap != null) {
                    val result = SparseArray<Any?>()
                    result.put(-99999987, 60010)
                    result.put(-99999985, Void::class.java)
                    result.put(50006, AdErrorWrapper(error))
                    callbackMap.apply(result)
                }
            }
            else -> {
                Logger.log("onVideoError adError = $error")
                val videoAdState = (target as NativeListAdData)
                val map = videoAdState.listener
                if (map != null) {
                    val result = SparseArray<Any?>()
                    result.put(-99999987, 60010)
                    result.put(-99999985, Void::class.java)
                    result.put(50006, AdErrorWrapper(error))
                    map.apply(result)
                }
            }
        }
    }
}
