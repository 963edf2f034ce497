// Stand-in for an obfuscated blankj utilcode helper (toasts): hands on to ToastUtils.
package com.blankj.utilcode.util;

public final class U_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
