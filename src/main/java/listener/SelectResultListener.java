/*
 * A callback for the picture selector's result, typed loosely as Object so receivers cast it.
 */
package listener;

/** Receives what the picture selector picked (a List of SelectMediaEntity). */
public interface SelectResultListener {
    void onResult(Object result);
}
