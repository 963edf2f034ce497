/*
 * A single static field: each new client overwrites the previous one, and the field is null until
 * one is built.
 */
package ocr;

import com.stark.imgocr.api.OcrApi;

/**
 * Holds the OCR client built last.
 */
public final class OcrHolder {
    public static OcrApi ocrApi;
}
