// Stand-in for the maker's "more" module UI settings (unpublished): the personal-recommend switch, kept in SharedPreferences.
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public class MoreUiUtil {
    public static boolean isPersonalRecommendOpened() {
        return SPUtils.getInstance("more").getBoolean("personal_recommend_opened", true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        SPUtils.getInstance("more").put("personal_recommend_opened", opened);
    }
}
