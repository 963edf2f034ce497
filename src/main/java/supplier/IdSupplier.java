/*
 * An interface for a source that returns the advertising id for a given context.
 */
package supplier;

import android.content.Context;

/** A source of the device's advertising id. */
public interface IdSupplier {
    String getDeviceId(Context context);
}
