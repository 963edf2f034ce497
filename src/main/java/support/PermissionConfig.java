package support;

import java.util.ArrayList;

/** The permission request in progress (blankj PermissionUtils keeps it privately): the permissions the permission page asks for. */
public final class PermissionConfig {
    public static final PermissionConfig instance = new PermissionConfig();

    public final ArrayList<String> permissions = new ArrayList<>();
}
