/*
 * Its getOAID answers "sys-oaid:" plus the caller's package name, marking ids that came through
 * reflection.
 */
package com.android.id.impl;

import android.content.Context;

/** The device's system id provider (framework class on devices that have one), for the reflected id path. */
public class IdProviderImpl {
    public String getOAID(Context context) {
        return "sys-oaid:" + context.getPackageName();
    }
}
