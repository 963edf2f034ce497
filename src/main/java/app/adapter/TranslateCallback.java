/*
 * Wraps a ResultListener so that a successful translation with data is stored under cacheKey
 * before the caller hears of it.
 */
package app.adapter;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.l_2;

import callback.ResultListener;

/**
 * Translate answer: a successful result is cached under cacheKey, then every answer goes on to the listener.
 */
public final class TranslateCallback implements ResultListener {
    public final String cacheKey;
    public final ResultListener listener;

    /** kind 0 is the only kind used. */
    public TranslateCallback(String cacheKey, ResultListener listener, int kind) {
        this.cacheKey = cacheKey;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // A failure or null data skips the storing step but still reaches the listener below.
        if (success && data != null) i_2.R(cacheKey, l_2.d(data));
        // With a null listener the answer is only stored, never passed on.
        if (listener != null) listener.onResult(success, msg, data);
    }
}
