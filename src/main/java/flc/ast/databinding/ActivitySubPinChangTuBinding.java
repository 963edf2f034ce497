package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;
import stark.common.basic.view.RoundTextView;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Collage screen: a llContent, b llHasImg, c container, d back, e puzzle, f colour list, g layout list, h long image, i/k list tabs, j long-image toggle, l save, m save free, n orientation, o title. Fields are final and set once.
 */
public abstract class ActivitySubPinChangTuBinding extends ViewDataBinding {

    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final StkEvent5Container c;
    public final AppCompatImageView d;
    public final PuzzleView e;
    public final RecyclerView f;
    public final RecyclerView g;
    public final SubsamplingScaleImageView h;
    public final RoundTextView i;
    public final AppCompatTextView j;
    public final RoundTextView k;
    public final AppCompatTextView l;
    public final AppCompatTextView m;
    public final AppCompatTextView n;
    public final AppCompatTextView o;

    public ActivitySubPinChangTuBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout a, final ConstraintLayout b, final StkEvent5Container c, final AppCompatImageView d, final PuzzleView e, final RecyclerView f, final RecyclerView g, final SubsamplingScaleImageView h, final RoundTextView i, final AppCompatTextView j, final RoundTextView k, final AppCompatTextView l, final AppCompatTextView m, final AppCompatTextView n, final AppCompatTextView o) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
