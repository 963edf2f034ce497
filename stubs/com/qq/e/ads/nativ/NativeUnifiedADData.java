// Stand-in for the Tencent GDT ad SDK's NativeUnifiedADData (not on Maven Central): one loaded native ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
