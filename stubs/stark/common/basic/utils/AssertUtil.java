// Stand-in for the maker's AssertUtil (unpublished): throws with the given message when a value is missing.
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {
    public static void assertForNull(Object obj, String msg) {
        if (obj == null) throw new NullPointerException(msg);
    }

    public static void assertForEmpty(String str, String msg) {
        if (TextUtils.isEmpty(str)) throw new IllegalArgumentException(msg);
    }
}
