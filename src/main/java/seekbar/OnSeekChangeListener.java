/*
 * A callback for exposure changes on the camera kit's bar, telling whether the user moved it.
 */
package seekbar;

/** The camera kit's exposure bar listener. */
public interface OnSeekChangeListener {
    void onExposureChanged(ProgressSeekBar seekBar, float value, boolean fromUser);
}
