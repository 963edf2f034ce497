package callback;

import android.util.Log;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import listener.SelectResultListener;

/** The picture selector's result listener for the montage screen: keeps and logs the picked media. */
public class SelectCallback implements SelectResultListener {
    public final int kind;
    public List<SelectMediaEntity> selected;

    public SelectCallback(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        selected = (List<SelectMediaEntity>) result;
        for (SelectMediaEntity entity : selected) {
            Log.i("SelectCallback", entity.getTargetPath() + " " + entity.getWidth() + "x" + entity.getHeight());
        }
    }
}
