// Stand-in for the GroMore GDT adapter's MediationApiLog (not on Maven Central): writes to the Android log.
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
