// Stand-in for the maker's StatusBarUtils (unpublished): dark or light status-bar text.
package stark.common.basic.utils;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public class StatusBarUtils {
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }
}
