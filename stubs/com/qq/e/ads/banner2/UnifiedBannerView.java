// Stand-in for the Tencent GDT ad SDK's UnifiedBannerView (not on Maven Central): a loaded banner with its bid price.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    private final int ecpm;
    private final String ecpmLevel;

    public UnifiedBannerView(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
