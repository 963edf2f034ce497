// Stand-in for the maker's LanCode (unpublished): a language's display name and its Baidu translate code.
package stark.common.other;

public class LanCode {
    public static final LanCode AUTO = new LanCode("自动检测", "auto");
    public static final LanCode ZH = new LanCode("中文", "zh");
    public static final LanCode EN = new LanCode("英语", "en");
    public static final LanCode JP = new LanCode("日语", "jp");
    public static final LanCode KOR = new LanCode("韩语", "kor");
    public static final LanCode FRA = new LanCode("法语", "fra");
    public static final LanCode SPA = new LanCode("西班牙语", "spa");
    public static final LanCode DE = new LanCode("德语", "de");

    private final String name;
    private final String code;

    public LanCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LanCode && code.equals(((LanCode) o).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
