/*
 * Starts a picture selection. Each builder it makes points back to this selector and to the shared
 * PictureSelectorConfig.
 */
package selector;

import pictureselect.PictureSelectorConfig;
import selection.SelectionBuilder;

/** Entry point of the picture selector: target holds the starting activity (weakly), createBuilder gives its settings. */
public class MediaSelector {
    public final int kind;
    public Object target;

    public MediaSelector(int kind) {
        this.kind = kind;
    }

    public SelectionBuilder createBuilder() {
        SelectionBuilder builder = new SelectionBuilder();
        builder.owner = this;
        // Every builder gets the same shared config, so a setting changed through one builder
        // shows up in all later ones.
        builder.config = PictureSelectorConfig.getInstance();
        return builder;
    }
}
