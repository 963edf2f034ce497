// Stand-in for the maker's StkPermissionHelper (unpublished): checks the permissions and answers the callback (granted when all are held, denied otherwise; no system dialog).
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context ctx = ActivityUtils.getTopActivity();
        if (ctx == null) ctx = Utils.getApp();
        boolean granted = true;
        for (String p : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) p = Manifest.permission.READ_MEDIA_IMAGES;
            granted &= ContextCompat.checkSelfPermission(ctx, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (callback == null) return;
        if (granted) callback.onGranted();
        else callback.onDenied(false);
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean needGoSettings) {
        }
    }
}
