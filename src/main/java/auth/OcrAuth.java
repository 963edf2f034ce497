/*
 * Value object whose only factory, of, asserts the app code is not empty before building it.
 */
package auth;

import stark.common.basic.utils.AssertUtil;

/**
 * The app code the OCR client is built from.
 */
public final class OcrAuth {
    public final String appCode;

    private OcrAuth(String appCode) {
        this.appCode = appCode;
    }

    public static OcrAuth of(String appCode) {
        AssertUtil.assertForEmpty(appCode, "The param appCode can not be empty.");
        return new OcrAuth(appCode);
    }
}
