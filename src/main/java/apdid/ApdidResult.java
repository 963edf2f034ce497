/*
 * Plain data holder for an apdid report's answer: a success flag, a result code and the string
 * values returned.
 */
package apdid;

/** What a device-id (apdid) report answered. */
public final class ApdidResult {
    public boolean success;
    public String resultCode;
    public String apseDegrade;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmFlag1;
    public String drmFlag2;
}
