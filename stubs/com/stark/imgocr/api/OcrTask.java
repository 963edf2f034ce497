// Stand-in for the maker's OCR task (unpublished): recognises the bitmap in the background
// and hands the words (or the failure message) to the OcrCallback.
package com.stark.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class OcrTask implements RxUtil.Callback<List<OcrRetBean.Word>> {
    private final OcrApi api;
    private final Bitmap bitmap;
    private final Context context;
    private final OcrCallback callback;
    private String errMsg;

    public OcrTask(OcrApi api, Bitmap bitmap, Context context, OcrCallback callback) {
        this.api = api;
        this.bitmap = bitmap;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<OcrRetBean.Word>> emitter) {
        List<OcrRetBean.Word> words = null;
        try {
            words = api.recognize(bitmap, context.getCacheDir());
        } catch (Exception e) {
            errMsg = "OCR failed: " + e;
        }
        emitter.onNext(words == null ? new ArrayList<>() : words);
    }

    @Override
    public void accept(List<OcrRetBean.Word> words) {
        callback.onResult(errMsg, errMsg == null ? words : null);
    }
}
