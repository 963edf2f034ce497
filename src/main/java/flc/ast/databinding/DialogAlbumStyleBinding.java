/*
 * Abstract binding that holds the three views of a dialog layout, an image, a StkRecycleView and a
 * text view, as public final fields assigned once in the constructor, so callers reach them
 * directly after inflation.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogAlbumStyleBinding extends ViewDataBinding {

    public final AppCompatImageView ivAlbumStyle;
    public final StkRecycleView rvAlbumStyle;
    public final AppCompatTextView tvAlbumStyle;

    public DialogAlbumStyleBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView ivAlbumStyle, final StkRecycleView rvAlbumStyle, final AppCompatTextView tvAlbumStyle) {
        // The Object cast selects the ViewDataBinding constructor overload that takes Object, and
        // the 0 declares that this binding observes no local fields.
        super((Object) bindingComponent, root, 0);
        this.ivAlbumStyle = ivAlbumStyle;
        this.rvAlbumStyle = rvAlbumStyle;
        this.tvAlbumStyle = tvAlbumStyle;
    }
}
