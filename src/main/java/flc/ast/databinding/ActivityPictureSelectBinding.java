/*
 * Abstract binding for the picture-select screen that exposes the back image, the picture list and
 * the confirm text as final fields. They are assigned once in the constructor, and 0 local
 * observable fields are registered with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPictureSelectBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvPicture;
    public final TextView tvConfirm;

    public ActivityPictureSelectBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , RecyclerView rvPicture
        , TextView tvConfirm
    ) {
        // The component is cast to Object to match the ViewDataBinding constructor; the local
        // field count of 0 means no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvPicture = rvPicture;
        this.tvConfirm = tvConfirm;
    }
}
