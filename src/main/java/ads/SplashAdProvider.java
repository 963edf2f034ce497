/*
 * Contract for a splash ad source: isEnabled reports whether it can show, and showSplash fills the
 * container for an ad code and reports the end.
 */
package ads;

import android.widget.FrameLayout;

import adcallback.SplashAdListener;
import stark.common.core.splash.ADBaseSplashActivity;

/** Shows a splash ad in a container and tells the listener when the splash is over. */
public interface SplashAdProvider {
    boolean isEnabled();

    void showSplash(ADBaseSplashActivity activity, FrameLayout adContainer, String adCode, SplashAdListener listener);
}
