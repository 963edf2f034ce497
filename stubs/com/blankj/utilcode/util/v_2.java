// Stand-in for an obfuscated listener in blankj utilcode's package (no public counterpart): the ad-number result callback.
package com.blankj.utilcode.util;

import java.util.List;

public interface v_2 {
    void callback(boolean success, List<?> adNum, List<?> eCpmList, List<?> eCpmLevelList);
}
