// Stand-in for the maker's "more" module preferences (unpublished): whether the app shows personal recommendation.
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public class MorePrefUtil {
    public static boolean showPersonalRecommend() {
        return SPUtils.getInstance("more").getBoolean("show_personal_recommend", true);
    }
}
