/*
 * Static lists shared by the picture selection code; the three run in parallel, so an add or
 * remove has to touch all three at the same index.
 */
package app.callback;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/** The picture grid's current selection, in check order: the media, their paths and their grid positions. */
public final class SelectedMediaStore {
    public static final ArrayList<SelectMediaEntity> selectedList = new ArrayList<>();
    public static final ArrayList<String> selectedPaths = new ArrayList<>();
    public static final ArrayList<Integer> selectedIndexes = new ArrayList<>();
}
