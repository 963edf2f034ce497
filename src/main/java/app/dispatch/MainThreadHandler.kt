package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /** The main-thread dispatcher, or null when building its handler failed. */
    @JvmField
    val dispatcher: MainDispatchHandler?

    init {
        // Any failure while building the handler is swallowed, so loading this object never
        // throws.
        dispatcher = runCatching { MainDispatchHandler(createMainHandler(Looper.getMainLooper()), false) }.getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The async handler is reached through reflection; its messages are not held back by
            // synchronization barriers on the main looper.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            // Hidden constructor (Looper, Callback, async); falls back to a plain handler when absent
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java, java.lang.Boolean.TYPE
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Without the hidden constructor the handler is synchronous.
                Handler(looper)
            }
        }
    }
}
