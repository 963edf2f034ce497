// Stand-in for the maker's camera-kit altimeter step listener (unpublished).
package com.stark.camera.kit.height;

public interface OnAltimeterStepListener {
    void updateAltimeterStep(AltimeterStep step);
}
