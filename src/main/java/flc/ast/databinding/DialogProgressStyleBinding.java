/*
 * Holds the progress dialog's views: a SeekBar used as the progress display and a title TextView
 * above it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Progress dialog. Fields are final and set once.
 */
public abstract class DialogProgressStyleBinding extends ViewDataBinding {

    public final SeekBar sbProgress;
    public final TextView tvTitle;

    /**
     * Views are passed already found in root.
     */
    public DialogProgressStyleBinding(final DataBindingComponent bindingComponent, final View root, final SeekBar sbProgress, final TextView tvTitle) {
        // 0 observable local fields, so nothing is watched.
        super((Object) bindingComponent, root, 0);
        this.sbProgress = sbProgress;
        this.tvTitle = tvTitle;
    }
}
