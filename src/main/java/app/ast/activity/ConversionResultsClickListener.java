package app.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.i_2;

import flc.ast.R;
import flc.ast.databinding.ActivityConversionResultsBinding;

/**
 * Index 0 goes back. Any other index copies trimmed text through i_2.j.
 */
public final class ConversionResultsClickListener implements View.OnClickListener {
    public final int index;
    public final ConversionResultsActivity activity;

    public ConversionResultsClickListener(ConversionResultsActivity conversionResultsActivity, int i) {
        this.index = i;
        this.activity = conversionResultsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                ConversionResultsActivity conversionResultsActivity = this.activity;
                // Blank content shows the tip and stops before i_2.j is called.
                if (TextUtils.isEmpty(((ActivityConversionResultsBinding) conversionResultsActivity.mDataBinding).a.getText().toString().trim())) {
                    U_2.a(R.string.tip_content);
                    return;
                }
                i_2.j(((ActivityConversionResultsBinding) conversionResultsActivity.mDataBinding).a.getText().toString().trim());
                return;
        }
    }
}
