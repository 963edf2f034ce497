/*
 * Plain data holder for the fields one apdid report sends, including free-form device data as
 * string pairs.
 */
package apdid;

import java.util.Map;

/** What a device-id (apdid) report sends. */
public final class ApdidRequestParams {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
