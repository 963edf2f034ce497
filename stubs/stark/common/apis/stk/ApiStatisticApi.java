// Stand-in for the maker's API usage statistics (unpublished): logs each call instead of reporting it to a server.
package stark.common.apis.stk;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(LifecycleOwner owner, KeyType type, boolean success, int count, IReqRetCallback<Object> callback) {
        Log.i("ApiStatisticApi", type + " success=" + success + " count=" + count);
        if (callback != null) callback.onResult(true, "success", null);
    }
}
