/*
 * Forwards show and click events of a GDT express ad to the mediation-side ad as sparse-array
 * messages. Both events go through send, which builds the message and applies it.
 */
package mediation;

import android.util.SparseArray;

import ads.AdMessages;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** GroMore's adapter for a GDT express ad: reports show (1008) and click (1009) to the GroMore ad. */
public class ExpressAdAdapter extends MediationBaseAdBridge {
    public void notifyOnShowAd() {
        send(1008);
    }

    public void notifyOnClickAd() {
        send(1009);
    }

    private void send(int code) {
        // mGMAd is inherited from MediationBaseAdBridge; until it is set, events are dropped.
        if (mGMAd != null) {
            SparseArray<Object> msg = new SparseArray<>();
            // Uses the same message shape as the other ad messages: the code goes in with the keys
            // -99999987 and -99999985.
            AdMessages.put(code, msg, -99999987, -99999985, Void.class);
            mGMAd.apply(msg);
        }
    }
}
