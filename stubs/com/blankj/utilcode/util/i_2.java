// Stand-in for an obfuscated blankj utilcode helper (preferences): hands on to SPUtils.
package com.blankj.utilcode.util;

public final class i_2 {
    public static void R(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String G(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
