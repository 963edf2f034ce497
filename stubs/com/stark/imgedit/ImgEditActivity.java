// Stand-in for the maker's picture editor screen (unpublished): shows the intent's picture; save() puts it in the album.
package com.stark.imgedit;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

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
        ToastUtils.showShort(ImageUtils.save2Album(ImageUtils.view2Bitmap(mImageView), Bitmap.CompressFormat.JPEG) != null ? "已保存" : "保存失败");
    }
}
