/*
 * A record of a GDT ad in the mediation adapter; only its log tag is stored.
 */
package mediation;

/** A GDT ad of the GroMore adapter; its tag names it in the adapter's log. */
public class GdtAdInfo {
    public String tag;
}
