// Stand-in for the maker's RoundTextView (unpublished): a TextView with a rounded, recolourable background.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A pill-shaped background of the given colour. */
    public void setBgColor(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(10000f);
        setBackground(bg);
    }
}
