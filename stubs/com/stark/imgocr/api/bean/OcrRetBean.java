// Stand-in for the maker's OCR result bean (unpublished): one recognised line is one Word.
package com.stark.imgocr.api.bean;

public class OcrRetBean {
    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
