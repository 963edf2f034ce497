// Stand-in for the maker's app config (unpublished): splash ads are off until the host opens them.
package stark.common.core.appconfig;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    public boolean splashAdOpen;
    /** Screens that show no ads. */
    public final Set<Class<?>> adSkippedActivities = new HashSet<>();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdSkipped(Activity activity) {
        return adSkippedActivities.contains(activity.getClass());
    }

    public boolean isSplashAdOpen() {
        return splashAdOpen;
    }
}
