package ocr;

import com.stark.imgocr.api.g_2;

/**
 * Holds the OCR client built last.
 */
public final class OcrHolder {
    public static g_2 ocrApi;
}
