/*
 * A callback from the picture selector asking to preview the item at a given position.
 */
package select;

/** The picture selector's media item listener: preview the item at a position. */
public interface OnMediaItemClickListener {
    void onSelectMediaPreview(int position, Object item);
}
