package app.ast.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import flc.ast.databinding.ActivitySubPinChangTuBinding;

/**
 * One listener class serves several views. Actions 0 to 5 are explicit, and any other value runs
 * the default branch.
 */
public final class SubPinChangTuClickListener implements View.OnClickListener {
    public final int action;
    public final SubPinChangTuActivity activity;

    public SubPinChangTuClickListener(SubPinChangTuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                SubPinChangTuActivity subPinChangTuActivity = this.activity;
                // The vertical flag is flipped before doPinTu and the label read it, so both see
                // the new value.
                SubPinChangTuActivity.setVertical(subPinChangTuActivity, !SubPinChangTuActivity.isVertical(subPinChangTuActivity));
                subPinChangTuActivity.doPinTu(SubPinChangTuActivity.isVertical(subPinChangTuActivity));
                // The label text follows the new orientation. Each branch returns at once.
                if (SubPinChangTuActivity.isVertical(subPinChangTuActivity)) {
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).n.setText(this.activity.getString(2131755801));
                    return;
                } else {
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).n.setText(this.activity.getString(2131755800));
                    return;
                }
            }
            case 1: {
                this.activity.save();
                return;
            }
            case 2: {
                this.activity.saveFree();
                return;
            }
            case 3: {
                this.activity.onBackPressed();
                return;
            }
            case 4: {
                SubPinChangTuActivity subPinChangTuActivity3 = this.activity;
                // The long-image flag is flipped first, then read back. Exactly one of views b and
                // a is left visible.
                SubPinChangTuActivity.setLongImage(subPinChangTuActivity3, !SubPinChangTuActivity.isLongImage(subPinChangTuActivity3));
                // Labels o and j always take opposite strings of the same pair, so they swap
                // together on each toggle.
                if (SubPinChangTuActivity.isLongImage(subPinChangTuActivity3)) {
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).o.setText(this.activity.getString(2131755018));
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).b.setVisibility(View.VISIBLE);
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).a.setVisibility(View.GONE);
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).j.setText(this.activity.getString(2131755013));
                } else {
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).o.setText(this.activity.getString(2131755013));
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).b.setVisibility(View.GONE);
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).a.setVisibility(View.VISIBLE);
                    ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).j.setText(this.activity.getString(2131755018));
                }
                return;
            }
            // Case 5 and the default branch mirror each other. They swap the text and background
            // colors between i and k, and show exactly one of g and f.
            case 5: {
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).i.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131099714));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).i.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099721));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).k.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131100468));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).k.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099713));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).g.setVisibility(View.VISIBLE);
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).f.setVisibility(View.GONE);
                return;
            }
            default: {
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).k.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131099714));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).k.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099721));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).i.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131100468));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).i.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099713));
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).g.setVisibility(View.GONE);
                ((ActivitySubPinChangTuBinding) this.activity.mDataBinding).f.setVisibility(View.VISIBLE);
            }
        }
    }
}
