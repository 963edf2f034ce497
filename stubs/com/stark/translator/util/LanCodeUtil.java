// Stand-in for the maker's translator language lists (unpublished): the languages the translate helper offers.
package com.stark.translator.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

public class LanCodeUtil {
    /** All target languages, Chinese first. */
    public static ArrayList<LanCode> getLanCodes() {
        return new ArrayList<>(Arrays.asList(LanCode.ZH, LanCode.EN, LanCode.JP, LanCode.KOR, LanCode.FRA, LanCode.SPA, LanCode.DE));
    }

    public static List<LanCode> getCommonLanCodes() {
        return new ArrayList<>(Arrays.asList(LanCode.ZH, LanCode.EN, LanCode.JP, LanCode.KOR));
    }

    public static List<LanCode> getAllLanCodes() {
        return getLanCodes();
    }
}
