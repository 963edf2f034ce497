/*
 * Binding with no variables for the home-identify layout; it only tracks a pending rebind.
 * invalidateAll raises one dirty bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to views. mDirtyFlags is only touched inside
 * synchronized(this) in these methods.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.CameraView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityHomeIdentifyBindingImpl extends ActivityHomeIdentifyBinding  {

    /**
     * Holds ten entries, with values 1 to 10 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296340, 1);
        sViewsWithIds.put(2131296341, 2);
        sViewsWithIds.put(2131296339, 3);
        sViewsWithIds.put(2131296435, 4);
        sViewsWithIds.put(2131296792, 5);
        sViewsWithIds.put(2131296494, 6);
        sViewsWithIds.put(2131297933, 7);
        sViewsWithIds.put(2131296267, 8);
        sViewsWithIds.put(2131296844, 9);
        sViewsWithIds.put(2131296887, 10);
    }

    /**
     * Passes the nine views (six image views, the CameraView, the ImageViewTouch and the
     * TabLayout) to ActivityHomeIdentifyBinding unchanged and in order.
     */
    public ActivityHomeIdentifyBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
            AppCompatImageView imageView4, CameraView cameraView, ImageViewTouch imageViewTouch,
            AppCompatImageView imageView5, AppCompatImageView imageView6, TabLayout tabLayout) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, cameraView, imageViewTouch,
                imageView5, imageView6, tabLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit first means hasPendingBindings answers true until
                // executeBindings clears it.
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
        // Reports success for every variableId and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flag is all this does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
