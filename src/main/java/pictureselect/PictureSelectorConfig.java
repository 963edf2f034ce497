/*
 * Holds the picture selector's settings as a lazily made, process-wide instance. The settings are
 * the selection mode, how many items may be picked, a preview setting, and the listener that gets
 * the result. MediaSelector builders and RouterTest's select config all use getInstance, so they
 * see one shared object.
 */
package pictureselect;

import listener.SelectResultListener;

/** The picture selector's shared settings and its result listener. */
public class PictureSelectorConfig {
    /**
     * Public and mutable, so code can replace or clear it; getInstance makes a fresh one whenever
     * it is null.
     */
    public static PictureSelectorConfig instance;

    public SelectResultListener resultListener;
    public int mode;
    public int maxSelectCount;
    public Object previewForm;

    public PictureSelectorConfig(int mode) {
        this.mode = mode;
    }

    /**
     * Synchronized, so two first callers cannot make two instances. The default instance has mode
     * 0 and maxSelectCount 0 until these are set.
     */
    public static synchronized PictureSelectorConfig getInstance() {
        if (instance == null) instance = new PictureSelectorConfig(0);
        return instance;
    }
}
