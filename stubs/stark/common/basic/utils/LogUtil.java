// Stand-in for the maker's LogUtil (unpublished): logs its arguments as a list.
package stark.common.basic.utils;

import android.util.Log;

import java.util.Arrays;

public class LogUtil {
    public static void e(Object... args) {
        Log.e("LogUtil", Arrays.toString(args));
    }
}
