/*
 * Stores the screen as Object, so the camera callback casts it back before use.
 */
package ocr;

/**
 * Holds the OCR take-picture screen for its camera callback.
 */
public final class OcrTakePicHolder {
    public Object activity;
}
