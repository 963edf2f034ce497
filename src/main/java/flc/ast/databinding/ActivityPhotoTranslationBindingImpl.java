/*
 * Binding with no variables for the photo-translation layout; it only records whether a rebind is
 * due. invalidateAll sets one dirty bit and calls requestRebind, hasPendingBindings reports the
 * bit, and executeBindings clears it without updating views. Every read and write of mDirtyFlags
 * in these methods holds this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPhotoTranslationBindingImpl extends ActivityPhotoTranslationBinding  {

    /**
     * Holds nine entries, with values 1 to 9 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296795, 1);
        sViewsWithIds.put(2131296341, 2);
        sViewsWithIds.put(2131296339, 3);
        sViewsWithIds.put(2131296853, 4);
        sViewsWithIds.put(2131297921, 5);
        sViewsWithIds.put(2131296435, 6);
        sViewsWithIds.put(2131296792, 7);
        sViewsWithIds.put(2131296516, 8);
        sViewsWithIds.put(2131296844, 9);
    }

    /**
     * Forwards the seven views (image views, the CameraView and the ImageViewTouch) to
     * ActivityPhotoTranslationBinding in the order received.
     */
    public ActivityPhotoTranslationBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView imageView1, AppCompatImageView imageView2, CameraView cameraView,
            ImageViewTouch imageViewTouch, AppCompatImageView imageView3, AppCompatImageView imageView4,
            AppCompatImageView imageView5) {
        super(bindingComponent, root, imageView1, imageView2, cameraView, imageViewTouch, imageView3, imageView4,
                imageView5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is raised before requestRebind, so hasPendingBindings stays true until
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset is the whole of the binding pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
