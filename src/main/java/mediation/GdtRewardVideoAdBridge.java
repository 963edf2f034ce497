package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** GroMore's bridge to one GDT reward video ad. */
public class GdtRewardVideoAdBridge extends MediationBaseAdBridge {
}
