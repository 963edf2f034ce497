/*
 * Fetches an open ID from a system ID service package through its bound service. The first call
 * checks whether that package is installed with a version of at least 1 and records the answer in
 * the shared SdkState; when the package is unsupported, the method returns null. Otherwise, under
 * the shared helper's lock, it binds the service if it is not yet connected, waits up to three
 * seconds and queries the ID. It returns an empty string when the service is still absent or the
 * query fails.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import common.SdkState;
import openid.OpenIdHelper;
import openid.OpenIdHelperHolder;
import supplier.IdSupplier;

public final class HeytapOpenIdSupplier implements IdSupplier {
  public boolean initialized;

  @Override
  public final String getDeviceId(Context context) {
    if (context == null) return null;
    if (!initialized) {
      final Context applicationContext = context.getApplicationContext();
      boolean supported = false;
      try {
        final PackageInfo packageInfo = applicationContext.getPackageManager()
            .getPackageInfo("com.heytap.openid", 0);
        // From Android P the long version code is read; either way, a package found with version 0
        // counts as unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
            : packageInfo != null && packageInfo.versionCode >= 1) {
          supported = true;
        }
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      // These flags are set on the first call of each instance; a failed lookup still marks the
      // SDK initialized, so later calls return null instead of throwing.
      SdkState.supported = supported;
      SdkState.initialized = true;
      initialized = true;
    }
    final boolean sdkInitialized = SdkState.initialized;
    if (!sdkInitialized) {
      throw new RuntimeException("SDK Need Init First!");
    }
    if (!SdkState.supported) return null;
    if (!sdkInitialized) {
      throw new RuntimeException("SDK Need Init First!");
    }
    final OpenIdHelper helper = OpenIdHelperHolder.instance;
    final Context applicationContext = context.getApplicationContext();
    String id;
    synchronized (helper) {
      // The call can block on the three-second wait and on the remote query, so it refuses the
      // main thread.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        throw new IllegalStateException("Cannot run on MainThread");
      }
      if (helper.service == null) {
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        if (applicationContext.bindService(intent, helper.connection, Context.BIND_AUTO_CREATE)) {
          // Wait up to three seconds for the service to connect.
          synchronized (helper.lock) {
            try {
              helper.lock.wait(3000L);
            } catch (InterruptedException e) {
              e.printStackTrace();
              Thread.currentThread().interrupt();
            }
          }
        }
        if (helper.service == null) {
          id = "";
        } else {
          try {
            id = helper.queryOpenId(applicationContext);
          } catch (RemoteException e) {
            e.printStackTrace();
            id = "";
          }
        }
      } else {
        try {
          id = helper.queryOpenId(applicationContext);
        } catch (RemoteException e) {
          e.printStackTrace();
          id = "";
        }
      }
    }
    return id;
  }
}
