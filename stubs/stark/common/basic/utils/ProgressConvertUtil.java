// Stand-in for the maker's ProgressConvertUtil (unpublished): maps a seek-bar progress onto a value range.
package stark.common.basic.utils;

public final class ProgressConvertUtil {
    /** progress 0..maxProgress mapped linearly onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
