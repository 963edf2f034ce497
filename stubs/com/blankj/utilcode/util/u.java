// Stand-in for blankj utilcode's obfuscated name of PermissionUtils.SimpleCallback (onGranted/onDenied).
package com.blankj.utilcode.util;

public interface u extends PermissionUtils.SimpleCallback {
}
