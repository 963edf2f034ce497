/*
 * Shows the device's pictures in a picker dialog. Loading is started from initView through RxUtil
 * with an AlbumLoadCallback that holds this dialog. Tapping a cell moves the single checked mark
 * and records that picture's Uri in imgUri. Tapping the confirm text decodes that Uri into a
 * Bitmap and passes it to the CropListener given to the constructor.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.DialogAlbumStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

/**
 * Album picker in a three-column grid with single selection; confirming turns the chosen picture
 * into a Bitmap and hands it to the listener.
 */
public class AlbumDialog extends BaseSmartDialog<DialogAlbumStyleBinding> implements OnItemClickListener, View.OnClickListener {
    /**
     * Holds at most one entry, the current pick, and is used only to test whether anything is
     * selected.
     */
    private List<SelectMediaEntity> selList;
    SelVideoAdapter pictureAdapter;
    private Uri imgUri;
    private Bitmap mRetBitmap;
    CropListener cropListener;
    private Context mContext;

    /**
     * Index of the cell last checked; it starts at 0, so the first tap unchecks cell 0 whether or
     * not it was checked.
     */
    private int oldPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_album_style;
    }

    public AlbumDialog(@NonNull Context context, CropListener listener) {
        super(context);
        selList = new ArrayList<>();
        this.mContext = context;
        this.cropListener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivAlbumStyle.setOnClickListener(v -> dismiss());
        mDataBinding.rvAlbumStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelVideoAdapter();
        mDataBinding.rvAlbumStyle.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        mDataBinding.tvAlbumStyle.setOnClickListener(this);
        getData();
    }

    private void getData() {
        RxUtil.create(new AlbumLoadCallback(this));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAlbumStyle) {
            // With nothing picked, imgUri is still unset, so a toast is shown and no decode is
            // attempted.
            if (selList.size() <= 0) {
                ToastUtils.showShort(R.string.str_selected_hint);
                return;
            }

            // Turns the Uri into a file and decodes it; the dialog is not dismissed here.
            mRetBitmap = ImageUtils.getBitmap(UriUtils.uri2File(imgUri));
            cropListener.applyCropBitmap(mRetBitmap);


        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Example: after tapping cell 0, a tap on cell 4 unchecks and redraws cell 0, checks and
        // redraws cell 4, and leaves only cell 4's entry in selList.
        pictureAdapter.getItem(oldPosition).setChecked(false);
        pictureAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        pictureAdapter.getItem(position).setChecked(true);
        pictureAdapter.notifyItemChanged(position);

        selList.clear();
        selList.add(pictureAdapter.getItem(position));
        // The entity stores its location as a string, so it is parsed back into a Uri for use on
        // confirm.
        imgUri = Uri.parse(pictureAdapter.getItem(position).getUri());
    }
}
