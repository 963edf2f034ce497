/*
 * Links one GDT banner to the mediation layer. The bridge keeps the banner view and its loader,
 * and the loader's MediationLoader is told the outcome. MediationLoader also answers whether
 * bidding is client-side or multi-bidding.
 */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** GroMore's bridge to one GDT banner: the banner view, and the loader its result is reported to once. */
public class GdtBannerAdBridge extends MediationBaseAdBridge {
    /**
     * Set once the result has reached the loader; the once-only report rests on this flag.
     */
    public boolean notified;
    public UnifiedBannerView bannerView;
    public Loader loader;

    /** The GDT banner loader that made the bridge. */
    public static class Loader {
        public MediationLoader mediationLoader;
    }

    /** The GroMore side of the load: bidding mode and the load result. */
    public interface MediationLoader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdFailed(int code, String msg);

        /**
         * On success the bridge itself goes along with the mediation-side ad function. On failure
         * only a code and a message are passed.
         */
        void notifyAdSuccess(GdtBannerAdBridge bridge, Function<SparseArray<Object>, Object> gmAd);
    }
}
