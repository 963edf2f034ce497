/*
 * Concrete picture-select binding with no variables that only keeps a dirty flag. invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it,
 * each under synchronized(this). Views reach the fields of ActivityPictureSelectBinding through
 * the constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPictureSelectBindingImpl extends ActivityPictureSelectBinding  {

    /**
     * Holds eight entries, with values 1 to 8 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297932, 1);
        sViewsWithIds.put(2131296817, 2);
        sViewsWithIds.put(2131298043, 3);
        sViewsWithIds.put(2131297614, 4);
        sViewsWithIds.put(2131297784, 5);
        sViewsWithIds.put(2131297767, 6);
        sViewsWithIds.put(2131296396, 7);
        sViewsWithIds.put(2131296398, 8);
    }

    /**
     * Passes the image view, recycler view and text view to ActivityPictureSelectBinding, which
     * stores them as ivBack, rvPicture and tvConfirm.
     */
    public ActivityPictureSelectBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, imageView, recyclerView, textView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so that hasPendingBindings is true until the rebind
                // pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The rebind pass only resets the flag; the three views are left as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
