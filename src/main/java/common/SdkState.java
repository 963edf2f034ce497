/*
 * Two static flags shared by the open-id SDK code, both false until set.
 */
package common;

/** Shared open-id SDK state: whether it was initialised and whether the device supports it. */
public final class SdkState {
    public static boolean supported;
    public static boolean initialized;
}
