/*
 * A SeekBar subclass for the camera kit's exposure control; getMaxProgress exposes the bar's
 * maximum.
 */
package seekbar;

import android.content.Context;
import android.widget.SeekBar;

/** The camera kit's exposure bar. */
public class ProgressSeekBar extends SeekBar {
    public ProgressSeekBar(Context context) {
        super(context);
    }

    /**
     * Returns the SeekBar's max, which is 100 unless it has been set.
     */
    public int getMaxProgress() {
        return getMax();
    }
}
