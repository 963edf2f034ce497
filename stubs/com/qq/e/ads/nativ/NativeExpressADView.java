// Stand-in for the Tencent GDT ad SDK's NativeExpressADView (not on Maven Central): one express ad.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
