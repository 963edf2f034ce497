package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes three views, fixed at construction.
 */
public abstract class ActivityPictureSelectBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ActivityPictureSelectBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView textView
    ) {
        // Passes 0 local fields, so no observable field is tracked. The three views are assigned
        // once and never change.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
