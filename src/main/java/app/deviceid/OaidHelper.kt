/*
 * Gathers several helpers into one class whose behaviour is chosen by the vendorId passed to its
 * constructor: many methods branch on that code with a when, and several interface callbacks do
 * nothing or only log. The companion object holds process-wide state for a blocking ID query.
 * getInstance must run first: it starts a HandlerThread, builds the SqlHandler on its looper,
 * publishes provider and reads identifier support. queryId then posts a message to that handler
 * and waits up to two seconds on lock before reading and clearing queriedId. getDeviceId reads an
 * identifier directly, through a content provider or a bound service picked by vendorId, and the
 * remaining statics cover network type, public suffix lookup, HTTP headers and file moves.
 */
package app.deviceid

import adcallback.AdNumCallback
import adcallback.SplashAdListener

import ads.SplashAdProvider

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Parcel
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.FrameLayout

import app.state.StateHolder

import listener.SelectResultListener

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.W_2
import com.blankj.utilcode.util.PermissionUtils
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.stark.picselect.entity.SelectMediaEntity

import enums.EnumOrdinals

import flyme.OpenIdManager

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import okhttp3.Response

import oaid.OaidServiceConnection

import reflection.ReflectionCache

import retrofit2.Call
import retrofit2.Callback

import samsung.DeviceIdServiceStub

import stark.common.basic.utils.AssertUtil
import stark.common.basic.utils.LogUtil
import stark.common.core.splash.ADBaseSplashActivity

import supplier.IdSupplier

import task.ContextTask
import task.TimeoutTasks

/**
 * Each instance is fixed to one vendorId code for its whole life, so two instances of this class
 * can answer the same call differently.
 */
class OaidHelper(@JvmField val vendorId: Int) :
        AdNumCallback, PermissionUtils.SimpleCallback, NativeExpressMediaListener, SelectResultListener, IdSupplier,
        Callback<Any>, SplashAdProvider, StateHolder, W_2 {


    /**
     * For vendorId 24 the test uses point.x with currentLeft, otherwise point.y with currentTop.
     * Either way coordinate c and offset o pass when c - o < width + height and c + o > -height.
     * Example: width 100, height 50, c 20, o 10 gives 10 < 150 and 30 > -50, so true.
     */
    fun overlapsBounds(point: Point, currentLeft: Int, currentTop: Int, screenWidth: Int, screenHeight: Int): Boolean {
        return when (vendorId) {
            24 -> {
                val currentCenterX = point.x
                currentCenterX - currentLeft < screenWidth + screenHeight && currentCenterX + currentLeft > -screenHeight
            }
            else -> {
                val currentCenterY = point.y
                currentCenterY - currentTop < screenWidth + screenHeight && currentCenterY + currentTop > -screenHeight
            }
        }
    }

    fun selectByType(value24: Int, valueDefault: Int): Int {
        return when (vendorId) {
            24 -> value24
            else -> valueDefault
        }
    }

    /**
     * zeroIfType24(5) gives 0 for vendorId 24 and 5 for any other code; keepIfType24(5) is the
     * reverse, giving 5 only for 24.
     */
    fun zeroIfType24(value: Int): Int {
        return when (vendorId) {
            24 -> 0
            else -> value
        }
    }

    fun keepIfType24(value: Int): Int {
        return when (vendorId) {
            24 -> value
            else -> 0
        }
    }

    /**
     * Calls onFinish straight away without adding anything to the container, so a splash screen
     * waiting on this listener moves on at once.
     */
    override fun showSplash(activity: ADBaseSplashActivity, adContainer: FrameLayout, adCode: String, adListener: SplashAdListener) {
        adListener.onFinish()
    }

    /**
     * Only the failure case acts, showing a short toast from a string resource id; the ad lists
     * are not read.
     */
    override fun callback(success: Boolean, adNum: List<*>?, eCpmList: List<*>?, eCpmLevelList: List<*>?) {
        if (!success) {
            ToastUtils.showShort(2131755691)
        }
    }

    /**
     * The media listener callbacks here and below have empty bodies.
     */
    override fun onVideoLoading(view: NativeExpressADView?) {}
    /**
     * Returns false for every instance, whatever its vendorId.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    override fun onVideoCached(view: NativeExpressADView?) {}
    override fun onVideoPause(view: NativeExpressADView?) {}
    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {}
    override fun onVideoInit(view: NativeExpressADView?) {}
    override fun onVideoStart(view: NativeExpressADView?) {}
    override fun onVideoReady(view: NativeExpressADView?, videoDuration: Long) {}
    override fun onVideoPageOpen(view: NativeExpressADView?) {}
    override fun onVideoPageClose(view: NativeExpressADView?) {}
    override fun onVideoComplete(view: NativeExpressADView?) {}

    /**
     * Denial shows the same toast as a failed ad callback, but only for vendorId 2 and 16; other
     * codes stay silent.
     */
    override fun onDenied() {
        when (vendorId) {
            2 -> {
                ToastUtils.showShort(2131755691)
            }
            16 -> {
                ToastUtils.showShort(2131755691)
            }
            else -> {
            }
        }
    }

    override fun onGranted() {
    }

    /**
     * Only vendorId 21 reacts. It casts the result to a SelectMediaEntity list and logs the first
     * item's path, width and height, so for that code the result must be a non-empty list of that
     * type.
     */
    override fun onResult(result: Any?) {
        when (vendorId) {
            21 -> {
                val data = result as List<SelectMediaEntity>
                LogUtil.e(data[0].targetPath.toString(), data[0].width, data[0].height)
            }
            else -> {
            }
        }
    }

    /**
     * Both Retrofit callbacks only log at error level with the request URL; neither retries nor
     * passes the result on.
     */
    override fun onFailure(call: Call<Any>, tr: Throwable) {
        LogUtil.e(
            "onFailure",
            tr.toString(),
            call.request().url
        )
    }

    override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
        LogUtil.e(
            "onResponse",
            response.toString(),
            call.request().url
        )
    }

    /**
     * State shared by every instance in the process: getInstance fills it once, and queryId reads
     * and clears it while holding lock.
     */
    companion object {

        /**
         * Non-null means getInstance has finished building the worker thread and handler. It is
         * volatile so the unlocked check in getInstance sees the write and the sqlHandler written
         * before it.
         */
        @Volatile
        @JvmField
        var provider: ProviderHolder? = null

        @JvmField
        var workThread: HandlerThread? = null
        @JvmField
        var sqlHandler: SqlHandler? = null
        @JvmField
        var appContext: Context? = null
        /**
         * Set only by queryId(0), from queriedId.
         */
        @JvmField
        var oaid: String? = null
        /**
         * queryId reads this after its wait and clears it after a timely reply for types 0, 1, 2
         * and 4.
         */
        @JvmField
        var queriedId: String? = null
        /**
         * queryId waits on this monitor; wait releases it, so another thread can take it to call
         * notify.
         */
        @JvmField
        val lock = Object()
        /**
         * Set only by loadIdentifierSupport.
         */
        @JvmField
        var isSupported: Boolean = false

        @Volatile
        @JvmField
        var instance: OaidHelper? = null

        @JvmField
        var observer: VivoIdObserver? = null

        @JvmField
        var lastInstance: OaidHelper? = null

        /**
         * Maps the active connection to an EnumOrdinals ordinal: 1 for Wi-Fi, and for mobile the
         * ordinal whose paired subtype equals the network subtype. Example: an LTE subtype matches
         * ordinal 10. Null info, other connection types, no match or any exception all give 16. A
         * mobile link of unknown subtype also gives 1.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): Int {
            try {
                val ctx = context?.applicationContext
                val unit = TimeUnit.SECONDS
                // The NetworkInfo comes from TimeoutTasks with a ContextTask; a null result skips
                // both branches and ends at 16.
                val networkInfo = TimeoutTasks.run(2, 10L, unit, OaidHelper(11), ContextTask(ctx, 1), false, 10L,
                        unit, null, false) as NetworkInfo?
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    val type = networkInfo.subtype
                    // Each network type ordinal paired with its mobile subtype
                    for (ordinal in EnumOrdinals.values(16)) {
                        // An ordinal outside 1..16 throws NullPointerException, which the catch
                        // below turns into the 16 result.
                        val networkSubtype = when (ordinal) {
                            1 -> TelephonyManager.NETWORK_TYPE_UNKNOWN
                            2 -> TelephonyManager.NETWORK_TYPE_GPRS
                            3 -> TelephonyManager.NETWORK_TYPE_EDGE
                            4 -> TelephonyManager.NETWORK_TYPE_CDMA
                            5 -> TelephonyManager.NETWORK_TYPE_EVDO_0
                            6 -> TelephonyManager.NETWORK_TYPE_EVDO_A
                            7 -> TelephonyManager.NETWORK_TYPE_EVDO_B
                            8 -> TelephonyManager.NETWORK_TYPE_HSDPA
                            9 -> TelephonyManager.NETWORK_TYPE_UMTS
                            10 -> TelephonyManager.NETWORK_TYPE_LTE
                            11 -> TelephonyManager.NETWORK_TYPE_IDEN
                            12 -> TelephonyManager.NETWORK_TYPE_HSUPA
                            13 -> TelephonyManager.NETWORK_TYPE_HSPA
                            14 -> TelephonyManager.NETWORK_TYPE_HSPAP
                            15 -> TelephonyManager.NETWORK_TYPE_NR
                            16 -> -1
                            else -> throw NullPointerException()
                        }
                        if (networkSubtype == type) {
                            return ordinal
                        }
                    }
                } else if (networkInfo != null
                        && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return 1
                }
            } catch (ignore: Exception) {
            }
            return 16
        }

        /**
         * Lazily builds the shared vendorId 0 instance, then, once, the worker setup and the
         * identifier-support flag. Later calls only return instance.
         */
        @JvmStatic
        fun getInstance(context: Context): OaidHelper? {

            if (instance == null) {
                synchronized(OaidHelper::class.java) {
                    // Keeping only the application context stops this static from holding an
                    // Activity alive.
                    OaidHelper.appContext = context.applicationContext
                    instance = OaidHelper(0)
                }
            }

            // The first call sets up the worker thread and sqlHandler that queryId needs;
            // calling that before this throws on sqlHandler!!.
            if (provider == null) {
                synchronized(OaidHelper::class.java) {
                    // Another thread may have set it up while this one waited for the lock.
                    if (provider != null) return instance
                    OaidHelper.appContext = context.applicationContext
                    workThread = HandlerThread("SqlWorkThread")
                    // The thread must be started before its looper is read, or there is no looper
                    // to build the handler on.
                    workThread!!.start()
                    sqlHandler = SqlHandler(workThread!!.looper, 0)
                    val holder = ProviderHolder()
                    holder.context = OaidHelper.appContext
                    // provider is written only after sqlHandler exists, so a caller that sees it
                    // non-null can call queryId.
                    provider = holder
                    loadIdentifierSupport()
                }
            }
            return instance
        }

        /**
         * Rejects an empty appCode through AssertUtil, then returns a new vendorId 18 instance on
         * each call without keeping the code.
         */
        @JvmStatic
        fun forAppCode(appCode: String?): OaidHelper? {
            AssertUtil.assertForEmpty(appCode, "The param appCode can not be empty.")
            return OaidHelper(18)
        }

        /**
         * Reads the system property through reflection on the hidden SystemProperties class,
         * defaulting to "unknown". Any failure counts as "0", so isSupported is true only for the
         * exact string "1".
         */
        @JvmStatic
        fun loadIdentifierSupport() {
            var persistedId: String?
            try {
                try {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    val get = systemProperties.getMethod("get", String::class.java, String::class.java)
                    persistedId = get.invoke(systemProperties, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    persistedId = "0"
                }
            } catch (ignore: Throwable) {
                persistedId = "0"
            }
            isSupported = "1" == persistedId
        }

        // Binary search over the newline-separated, sorted suffix list
        @JvmStatic
        fun findPublicSuffix(
            bytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // labels from labelIndex onward, joined by dots, are compared with one line of bytes
            // at a time; begin and end bound the byte range still searched.
            var begin = 0
            var end = bytes.size
            while (begin < end) {
                // Steps back from the midpoint to the newline before it, or to -1, so lineStart is
                // the start of the line containing the midpoint.
                var i = (begin + end) / 2
                while (i > -1 && bytes[i] != '\n'.toByte()) {
                    i--
                }
                val lineStart = i + 1
                // Counting starts at 1 and stops at the next newline, so every line must have at
                // least one byte and end with a newline, the last line included.
                var publicSuffixLength = 1
                while (bytes[lineStart + publicSuffixLength] != '\n'.toByte()) {
                    publicSuffixLength++
                }
                val publicSuffixBytes = lineStart + publicSuffixLength - lineStart
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var suffixByteIndex = 0
                var byteDiff: Int
                while (true) {
                    val labelByte: Int
                    // expectDot inserts a '.' (46) between labels, so the labels are compared as
                    // one dotted name.
                    labelByte = if (expectDot) {
                        expectDot = false
                        46
                    } else {
                        // Bytes are compared unsigned, so bytes above 0x7f order after ASCII,
                        // matching the list's byte order.
                        labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    byteDiff = labelByte - (bytes[lineStart + suffixByteIndex].toInt() and 0xff)
                    if (byteDiff != 0) {
                        break
                    }
                    suffixByteIndex++
                    labelByteIndex++
                    if (suffixByteIndex == publicSuffixBytes) {
                        break
                    }
                    // At the end of a label the loop moves to the next one; labelByteIndex becomes
                    // -1 so the increment after the dot brings it to 0.
                    if (labels[currentLabel].size == labelByteIndex) {
                        if (currentLabel == labels.size - 1) {
                            // Running out of labels leaves byteDiff at 0, and the length check
                            // below settles the order.
                            break
                        }
                        expectDot = true
                        currentLabel++
                        labelByteIndex = -1
                    }
                }
                // A negative difference means the name orders before this line, so the search
                // keeps the part before its start; a positive one keeps the part after its
                // newline.
                if (byteDiff < 0) {
                    end = i
                } else if (byteDiff > 0) {
                    begin = lineStart + publicSuffixLength + 1
                } else {
                    // All compared bytes matched, so the remaining lengths decide: bytes left in
                    // the line against bytes left in the labels.
                    suffixByteIndex = publicSuffixBytes - suffixByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    var j = currentLabel + 1
                    val labelCount = labels.size
                    while (j < labelCount) {
                        labelBytesLeft += labels[j].size
                        j++
                    }
                    if (labelBytesLeft < suffixByteIndex) {
                        end = i
                    } else if (labelBytesLeft > suffixByteIndex) {
                        begin = lineStart + publicSuffixLength + 1
                    } else {
                        // Example: labels ["co","uk"] against line "co.uk" match c, o, the
                        // inserted dot, u, k; both sides then have 0 bytes left, so "co.uk" is
                        // returned without its newline.
                        return String(
                            bytes,
                            lineStart,
                            publicSuffixBytes,
                            StandardCharsets.UTF_8
                        )
                    }
                }
            }
            return null
        }

        /**
         * When there is a body, returns a copy built without one and otherwise unchanged; null or
         * body-less responses come back as given.
         */
        @JvmStatic
        fun stripBody(resp: Response?): Response? {
            return if (resp?.body != null)
                resp.newBuilder().body(null).build() else resp
        }

        /**
         * Case-insensitive: false for the eight hop-by-hop header names listed, true for any
         * other, so "content-type" gives true and "connection" false.
         */
        @JvmStatic
        fun isEndToEndHeader(header: String): Boolean {
            return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(
                header,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(header, ignoreCase = true) && !"Proxy-Authorization".equals(
                header,
                ignoreCase = true
            ) && !"TE".equals(header, ignoreCase = true) && !"Trailers".equals(
                header,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(header, ignoreCase = true) && !"Upgrade".equals(
                header,
                ignoreCase = true
            )
        }

        /**
         * Posts a what-11 message carrying the type to the SqlHandler thread and blocks the caller
         * for up to 2000 ms on lock. getInstance must run first, since sqlHandler is
         * force-unwrapped, and a call made on the handler's own thread cannot have its message
         * handled during the wait.
         */
        @JvmStatic
        fun queryId(which: Int) {
            synchronized(lock) {
                val msg = sqlHandler!!.obtainMessage()
                msg.what = 11
                val bundle = Bundle()
                bundle.putInt("type", which)
                // Types 1 and 2 also carry an appid key, here null.
                if (which == 1 || which == 2) {
                    bundle.putString("appid", null)
                }
                msg.data = bundle
                sqlHandler!!.sendMessage(msg)
                // wait returns the same way after a notify and after a timeout, so the elapsed
                // time tells them apart. A reply arriving at 2000 ms or later is handled as a
                // timeout and queriedId is left as it is.
                val waitStart = SystemClock.uptimeMillis()
                try {
                    lock.wait(2000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                if (SystemClock.uptimeMillis() - waitStart < 2000) {
                    // Only type 0 keeps the value, moving it into oaid. Types 1, 2 and 4 clear
                    // queriedId, with 1 and 2 logging when it was missing, and any other type
                    // leaves it untouched.
                    when (which) {
                        0 -> {
                            oaid = queriedId
                            queriedId = null
                        }
                        1 -> if (queriedId != null) {
                            queriedId = null
                        } else {
                            Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                        }
                        2 -> {
                            if (queriedId != null) {
                                queriedId = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            queriedId = null
                        }
                        4 -> queriedId = null
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

    }

    /**
     * Throws only if the file still exists after delete, so a file that was never there counts as
     * deleted.
     */
    fun deleteFile(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    /**
     * Empties a directory depth first but leaves the directory itself. A non-directory or
     * unreadable path throws, and the first child that fails to delete stops the walk.
     */
    fun deleteRecursively(file: File) {
        val files = file.listFiles()
        if (files != null) {
            for (child in files) {
                if (child.isDirectory) {
                    deleteRecursively(child)
                }
                if (!child.delete()) {
                    throw IOException("failed to delete $child")
                }
            }
        } else {
            throw IOException("not a readable directory: $file")
        }
    }

    fun fileExists(file: File): Boolean {
        return file.exists()
    }

    /**
     * The target is removed first because renameTo may not replace an existing file; a failed
     * delete throws before any rename is tried.
     */
    fun moveFile(from: File, to: File) {
        deleteFile(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    /**
     * Returns the identifier read for this vendorId, or null when the source is absent or the read
     * fails. Codes 27 and 28 check for a null context, while the other codes force-unwrap it.
     */
    override fun getDeviceId(context: Context?): String? {
        var id: String? = null
        when (vendorId) {
            27 -> if (context != null) {
                var application: Context? = null
                try {
                    // The reflected method is cached in ReflectionCache so the lookup runs once;
                    // it is invoked with null because currentApplication is static.
                    if (ReflectionCache.currentApplication == null) {
                        ReflectionCache.currentApplication = Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication")
                        ReflectionCache.currentApplication.setAccessible(true)
                    }
                    application = ReflectionCache.currentApplication.invoke(null) as Context?
                }catch (e: Exception) {
                   Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
                }
                if (application != null && OpenIdManager.getInstance().isSupported(application, false)) {
                    val manager = OpenIdManager.getInstance()
                    val ctx = context.applicationContext
                    val cache = manager.cache
                    val now = System.currentTimeMillis()
                    // A cached value is reused until its expiry time passes; only then is the
                    // content provider queried.
                    if (cache.expiresAt > now) {
                        id = cache.value
                    } else if (manager.isSupported(ctx, true)) {
                        val contentUri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                        var cursor: Cursor? = null
                        try {
                            cursor = ctx.contentResolver.query(contentUri, null, null, arrayOf(cache.selectionArg), null)
                            if (cursor != null) {
                                val info = OpenIdManager.parseCursor(cursor)
                                id = info.value
                                cache.value = id
                                cache.expiresAt = info.expiresAt
                                // A result code other than 1000 resets the manager's support state
                                // and checks it again, the second call passing true.
                                if (info.code != 1000) {
                                    manager.resetSupport(ctx)
                                    if (!manager.isSupported(ctx, false)) {
                                        manager.isSupported(ctx, true)
                                    }
                                }
                            } else if (manager.isSupported(ctx, false)) {
                                manager.isSupported(ctx, true)
                            }
                        } catch (ignore: Exception) {
                        }finally {
                            // The cursor is closed in finally, so it is released even when parsing
                            // throws.
                            cursor?.close()
                        }
                    }
                }
            }
            28 -> if (context != null) {
                val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    // Only the first row is read.
                    if (cursor.moveToNext()) {
                        id = cursor.getString(
                                cursor.getColumnIndex("device_ids_grndid"))
                    }
                    cursor.close()
                }
            }
            26 -> {
                val serviceConnection = OaidServiceConnection(0)
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                // unbindService runs in finally only when bindService returned true, so each
                // successful bind is undone after its single call.
                if (context!!.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val binder = serviceConnection.awaitBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        try {
                            // A raw binder call: the interface token is written first, transaction
                            // code 1 is sent, and readException rethrows a remote error before the
                            // string is read. Both parcels are recycled either way.
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(1, data, reply, 0)
                            reply.readException()
                            id = reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                    }catch (ignore: Exception) {
                    } finally {
                        context.unbindService(serviceConnection)
                    }
                }
            }

            else -> {
                val serviceConnection = OaidServiceConnection(1)
                val intent = Intent()
                intent.setClassName("com.samsung.android.deviceidservice",
                        "com.samsung.android.deviceidservice.DeviceIdService")
                if (context!!.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val binder = serviceConnection.awaitBinder()
                        // The binder is wrapped with DeviceIdServiceStub.asInterface and getOaid
                        // is called through it; any exception leaves id null.
                        val helper = DeviceIdServiceStub.asInterface(binder)
                        id = helper.getOaid()
                    }catch (ignore: Exception) {
                    } finally {
                        context.unbindService(serviceConnection)
                    }
                }
            }
        }
        return id
    }
}
