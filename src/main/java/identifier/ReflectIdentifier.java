/*
 * Looks up a system id provider class by reflection once, in the static initializer. It keeps the
 * class, an instance and its getOAID(Context) method for callers to invoke.
 */
package identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * The system id provider found by reflection; the fields stay null where the device has none.
 */
public final class ReflectIdentifier {
    public static Class<?> providerClass;
    public static Object idProvider;
    public static Method getOaidMethod;

    static {
        // All three steps share one try. The first failure is logged and stops the rest, so a
        // missing getOAID leaves providerClass and idProvider set but getOaidMethod null. Callers
        // must therefore check each field on its own.
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProvider = providerClass.newInstance();
            getOaidMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }
}
