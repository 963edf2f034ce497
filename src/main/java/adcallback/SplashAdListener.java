/*
 * Single-method listener told when the splash ad has ended.
 */
package adcallback;

/** Told when the splash ad is over (shown, failed or skipped). */
public interface SplashAdListener {
    void onFinish();
}
