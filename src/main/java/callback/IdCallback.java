/*
 * One blocking call that sends apdid request params, returns the answer and may throw
 * InterruptedException.
 */
package callback;

import apdid.ApdidRequestParams;
import apdid.ApdidResult;

/** Reports the device id (apdid) and returns the answer. */
public interface IdCallback {
    ApdidResult requestApdid(ApdidRequestParams params) throws InterruptedException;
}
