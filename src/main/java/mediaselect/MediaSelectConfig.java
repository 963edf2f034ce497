/*
 * Bundles one media selection request: a fixed kind, the selector config, and the object that
 * receives the result. The last two are set after construction. RouterTest expects
 * createSelectConfig to fill them with the shared config and with the router itself.
 */
package mediaselect;

import pictureselect.PictureSelectorConfig;

/** A media selection request: its kind, the selector config and the callback of the selection. */
public class MediaSelectConfig {
    public final int kind;
    public PictureSelectorConfig selectorConfig;
    public Object callback;

    public MediaSelectConfig(int kind) {
        this.kind = kind;
    }
}
