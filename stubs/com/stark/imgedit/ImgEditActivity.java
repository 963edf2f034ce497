// Stand-in for the maker's picture editor screen (unpublished): shows the intent's picture; save() puts it in the album.
package com.stark.imgedit;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;

public class ImgEditActivity extends AppCompatActivity {
    private ImageViewTouch mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageView = new ImageViewTouch(this, null);
        setContentView(mImageView);
        mImageView.setImageURI(getIntent().getData());
    }

    public void save() {
        // save2Album inserts MIME "image/*", which the media store refuses since Android 11.
        File file = new File(getCacheDir(), "edit.jpg");
        boolean saved = ImageUtils.save(ImageUtils.view2Bitmap(mImageView), file, Bitmap.CompressFormat.JPEG)
                && FileP2pUtil.copyPrivateImgToPublic(this, file.getPath()) != null;
        ToastUtils.showShort(saved ? "已保存" : "保存失败");
    }
}
