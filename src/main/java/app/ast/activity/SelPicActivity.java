/*
 * Picture picker screen. initView sets up a three-column grid and asks for the image permission;
 * the permission and load callbacks reach the private adapter and bitmap through the static
 * getters and callGetData. A tap decodes the picked file into mBitmap and routes it by the shared
 * static type, either straight to the beautify screen or to an identify or OCR request under a
 * progress dialog.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Album grid. A picked picture goes by the static type: 0 plant, 1 animal, 2 car identify,
 * 3 text from the picture, 4 photo translation, 5 beautify.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> implements OnItemClickListener {

    /**
     * Static, so it keeps its last value between launches; a launcher that does not set it reuses
     * whatever the previous one left.
     */
    public static int type;
    private SelVideoAdapter picAdapter;
    /**
     * The last decoded picture, kept so that callbacks started after a tap can read it through
     * getBitmap.
     */
    private Bitmap mBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new NavClickListener(this, 1));
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelVideoAdapter();
        picAdapter.setOnItemClickListener(this);
        mDataBinding.rvPicture.setAdapter(picAdapter);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(2131755246))
            .callback(new SelPicPermissionCallback(this))
            .request();
    }

    @Override
    public void initData() {
    }

    public static Bitmap getBitmap(SelPicActivity activity) {
        return activity.mBitmap;
    }

    public static SelVideoAdapter getPicAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    public static void callGetData(SelPicActivity activity) {
        RxUtil.create(new SelPicLoadCallback(activity));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's Uri string is parsed, turned into a File and decoded; the bitmap is stored
        // before any branch below, since the OCR callbacks read it later.
        mBitmap = ImageUtils.getBitmap(UriUtils.uri2File(Uri.parse(picAdapter.getItem(position).getUri())));
        // Beautify sends no request, so it hands the bitmap and Uri over in static fields and
        // returns before the progress dialog is shown.
        if (type == 5) {
            ImageBeautificationActivity.sBitmap = mBitmap;
            ImageBeautificationActivity.mSelPicUri = Uri.parse(picAdapter.getItem(position).getUri());
            startActivity(ImageBeautificationActivity.class);
            return;
        }
        showDialog(getString(2131755706));
        switch (type) {
            case 0:
                // Each identify call gets its own result callback, which is passed type along with
                // the activity.
                ApiManager.imgApi().identifyPlant(this, mBitmap, new SelPicResultCallback(this, type));
                break;
            case 1:
                ApiManager.imgApi().identifyAnimal(this, mBitmap, new SelPicResultCallback(this, type));
                break;
            case 2:
                ApiManager.imgApi().identifyCar(this, mBitmap, new SelPicResultCallback(this, type));
                break;
            case 3:
                RxUtil.create(new OcrRecognizeCallback(this));
                break;
            // Type 4, and any value other than 0 to 3 and 5, goes to the photo-translation OCR.
            default:
                RxUtil.create(new OcrRecognizeForTranslationCallback(this));
                break;
        }
    }
}
