/*
 * Abstract binding for the picture-selection screen that exposes a back button, a StkRecycleView
 * list and a title text as final fields. The fields are set once in the constructor, and no
 * observable local fields are registered.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final StkRecycleView rvPicture;
    public final AppCompatTextView titleText;

    public ActivitySelPicBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView backButton
        , StkRecycleView rvPicture
        , AppCompatTextView titleText
    ) {
        // Casting the component to Object matches the ViewDataBinding constructor; a count of 0
        // means no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.rvPicture = rvPicture;
        this.titleText = titleText;
    }
}
