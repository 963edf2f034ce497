// Stand-in for the maker's MD5Utils (unpublished): hands on to blankj EncryptUtils.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public final class MD5Utils {
    /** The 32-digit lower-case hex MD5 of the string. */
    public static String strToMd5By32(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase(Locale.ROOT);
    }
}
