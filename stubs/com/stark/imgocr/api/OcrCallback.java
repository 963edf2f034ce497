// Stand-in for the maker's OCR result callback (unpublished): words, or null words and a message.
package com.stark.imgocr.api;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.util.List;

public interface OcrCallback {
    void onResult(String errMsg, List<OcrRetBean.Word> words);
}
