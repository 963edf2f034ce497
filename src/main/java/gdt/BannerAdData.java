/*
 * Holds a received banner view together with the listener its show events are applied to. Both
 * fields are public and set directly.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** A received GDT banner and the listener its show events go to. */
public class BannerAdData {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> listener;
}
