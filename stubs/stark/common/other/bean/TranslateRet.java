// Stand-in for the maker's translate result bean (unpublished): the translated text, or the service's error code.
package stark.common.other.bean;

public class TranslateRet {
    private final String result;
    private final String errCode;

    public TranslateRet(String result, String errCode) {
        this.result = result;
        this.errCode = errCode;
    }

    public String getResult() {
        return result;
    }

    public String getErrCode() {
        return errCode;
    }
}
