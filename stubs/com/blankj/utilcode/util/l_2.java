// Stand-in for an obfuscated blankj utilcode helper (JSON): hands on to GsonUtils.
package com.blankj.utilcode.util;

public final class l_2 {
    public static String d(Object obj) {
        return GsonUtils.toJson(obj);
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
