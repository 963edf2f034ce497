/*
 * Reads the pending permission request out of blankj's PermissionUtils by reflection, for code
 * that has to act on it. It depends on the library's private field names; if those differ, the
 * reflective calls throw.
 */
package support;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.reflect.Field;

/** The permission request in progress, which blankj PermissionUtils keeps privately (mPermissionsRequest of its sInstance). */
public final class PermissionConfig {
    public static final PermissionConfig instance = new PermissionConfig();

    public Object getPermissions() throws ReflectiveOperationException {
        // A NoSuchFieldException here ends the call; it is a ReflectiveOperationException, as the
        // method declares.
        Field current = PermissionUtils.class.getDeclaredField("sInstance");
        Field request = PermissionUtils.class.getDeclaredField("mPermissionsRequest");
        current.setAccessible(true);
        request.setAccessible(true);
        // sInstance is static, so it is read with a null receiver; mPermissionsRequest is then
        // read from that instance.
        return request.get(current.get(null));
    }
}
