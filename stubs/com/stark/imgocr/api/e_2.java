// Stand-in for the maker's OCR result callback (unpublished, obfuscated name): words, or null words and a message.
package com.stark.imgocr.api;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.util.List;

public interface e_2 {
    void a(String errMsg, List<OcrRetBean.Word> words);
}
