/*
 * One click listener class serves several views of SubPinChangTuActivity and chooses its behavior
 * from the action code passed at construction. Codes 0 and 4 flip boolean flags held on the
 * activity and relabel views to match the new value. Codes 1 to 3 hand off to the activity's save,
 * free save and back handling. Code 5 and every other code switch between two tabs. The listener
 * keeps no state of its own, because all toggled state lives in the activity.
 */
package app.ast.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

public final class SubPinChangTuClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance. Any value outside 0 to 5 behaves like the second tab.
     */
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
                // The flag is flipped before doPinTu, so the layout is redone with the new
                // orientation. Two clicks restore the first layout.
                SubPinChangTuActivity.setVertical(subPinChangTuActivity, !SubPinChangTuActivity.isVertical(subPinChangTuActivity));
                subPinChangTuActivity.doPinTu(SubPinChangTuActivity.isVertical(subPinChangTuActivity));
                // The label is chosen from the flag after the flip, so it follows the state just
                // applied.
                if (SubPinChangTuActivity.isVertical(subPinChangTuActivity)) {
                    this.activity.mDataBinding.tvSel3.setText(this.activity.getString(2131755801));
                    return;
                } else {
                    this.activity.mDataBinding.tvSel3.setText(this.activity.getString(2131755800));
                    return;
                }
            }
            case 1: {
                // Codes 1, 2 and 3 carry no logic here. The activity methods decide what is saved
                // or closed.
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
                SubPinChangTuActivity subPinChangTuActivity = this.activity;
                // The long-image flag is flipped first, then read back. Exactly one of llHasImg and
                // llContent is left visible.
                SubPinChangTuActivity.setLongImage(subPinChangTuActivity, !SubPinChangTuActivity.isLongImage(subPinChangTuActivity));
                // Labels tvTitle and tvDel always take opposite strings of the same pair, so they swap
                // together on each toggle.
                if (SubPinChangTuActivity.isLongImage(subPinChangTuActivity)) {
                    this.activity.mDataBinding.tvTitle.setText(this.activity.getString(2131755018));
                    // With the long-image flag on, llHasImg shows and llContent hides. For
                    // example, the first click from the off state shows llHasImg.
                    this.activity.mDataBinding.llHasImg.setVisibility(View.VISIBLE);
                    this.activity.mDataBinding.llContent.setVisibility(View.GONE);
                    this.activity.mDataBinding.tvDel.setText(this.activity.getString(2131755013));
                } else {
                    this.activity.mDataBinding.tvTitle.setText(this.activity.getString(2131755013));
                    this.activity.mDataBinding.llHasImg.setVisibility(View.GONE);
                    this.activity.mDataBinding.llContent.setVisibility(View.VISIBLE);
                    this.activity.mDataBinding.tvDel.setText(this.activity.getString(2131755018));
                }
                return;
            }
            // Case 5 and the default branch mirror each other. They swap the text and background
            // colors between tvChange and tvSave, and show exactly one of rvPin and rv2.
            case 5: {
                // Here tvChange gets text color 2131099714 on background 2131099721, the same pair
                // the default branch gives tvSave.
                this.activity.mDataBinding.tvChange.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131099714));
                this.activity.mDataBinding.tvChange.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099721));
                this.activity.mDataBinding.tvSave.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131100468));
                this.activity.mDataBinding.tvSave.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099713));
                // Showing rvPin here is paired with the tvChange styling above, so the highlighted
                // label and the visible list stay in step.
                this.activity.mDataBinding.rvPin.setVisibility(View.VISIBLE);
                this.activity.mDataBinding.rv2.setVisibility(View.GONE);
                return;
            }
            // Reached by action 6 or by any other unlisted code, not just by one specific view.
            default: {
                this.activity.mDataBinding.tvSave.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131099714));
                this.activity.mDataBinding.tvSave.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099721));
                this.activity.mDataBinding.tvChange.setTextColor(ContextCompat.getColor(this.activity.mContext,
                        2131100468));
                this.activity.mDataBinding.tvChange.setBgColor(ContextCompat.getColor(this.activity.mContext,
                        2131099713));
                this.activity.mDataBinding.rvPin.setVisibility(View.GONE);
                // Leaves rv2 as the only visible list, the reverse of case 5.
                this.activity.mDataBinding.rv2.setVisibility(View.VISIBLE);
            }
        }
    }
}
