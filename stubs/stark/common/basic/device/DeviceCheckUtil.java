// Stand-in for the maker's device check (unpublished): a real user's device is one that is not an emulator build.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        return !Build.FINGERPRINT.startsWith("generic") && !Build.HARDWARE.contains("goldfish") && !Build.HARDWARE.contains("ranchu");
    }
}
