/*
 * Settings screen that opens about, feedback, privacy, terms and user-center pages, and toggles
 * personalized recommendations. The toggle's state is read from MoreUiUtil in initView into
 * hasSwitch and written back on every tap. The recommendation row is shown only when MorePrefUtil
 * says it should be, and the user-center icon only when a user system is supported.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.more.MorePrefUtil;
import com.stark.more.MoreUiUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.R;
import flc.ast.databinding.FragmentSettingBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * 设置页面
 */
public class SettingFragment extends BaseNoModelFragment<FragmentSettingBinding> {
    /**
     * Local copy of the stored recommendation setting; it drives the icon's selected state between
     * taps.
     */
    private boolean hasSwitch;

    @Override
    public int onCreate() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initData() {
        if (!MorePrefUtil.showPersonalRecommend()) { //若没有展示隐私推荐，则隐藏个性化推荐按钮
            mDataBinding.llPersonalRecommend.setVisibility(View.GONE);
        } else {
            mDataBinding.llPersonalRecommend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        hasSwitch = MoreUiUtil.isPersonalRecommendOpened(); //获取是否有打开了个性化推荐
        mDataBinding.ivPersonalRecommend.setSelected(hasSwitch);
        // The fragment registers itself as listener on every icon, so each tap is told apart by
        // view id in onClickCallback.
        mDataBinding.ivPersonalRecommend.setOnClickListener(this);

        mDataBinding.ivUserCenter.setOnClickListener(this);
        mDataBinding.ivFeedback.setOnClickListener(this);
        mDataBinding.ivPrivacy.setOnClickListener(this);
        mDataBinding.ivTerms.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
        // Hidden entirely when no user system is available, so its branch in onClickCallback
        // cannot fire.
        mDataBinding.ivUserCenter.setVisibility(UserSysEventProxy.getInstance().supportUserSys() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAbout) {
            startActivity(DefAboutActivity.class);
        } else if (v.getId() == R.id.ivFeedback) {
            BaseWebviewActivity.openFeedback(mContext);
        } else if (v.getId() == R.id.ivPrivacy) {
            BaseWebviewActivity.openAssetPrivacy(mContext);
        } else if (v.getId() == R.id.ivTerms) {
            BaseWebviewActivity.openAssetTerms(mContext);
        } else if (v.getId() == R.id.ivPersonalRecommend) {
            // Example: starting from false, one tap sets the flag to true, shows the icon as
            // selected and saves true; a second tap reverses all three.
            hasSwitch = !hasSwitch;
            mDataBinding.ivPersonalRecommend.setSelected(hasSwitch);
            MoreUiUtil.setPersonalRecommendOpened(hasSwitch);

        } else if (v.getId() == R.id.ivUserCenter) {
            UserSysEventProxy.getInstance().goUserCenter(mActivity);
        }
    }
}
