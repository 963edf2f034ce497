// Stand-in for the maker's content-resource bean (unpublished): one encyclopedia entry.
package stark.common.bean;

public class StkResBean {
    private final String name;
    private final String desc;
    private final String thumbUrl;

    public StkResBean(String name, String desc, String thumbUrl) {
        this.name = name;
        this.desc = desc;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /** The name, as StkSingleSpanProvider shows an item. */
    @Override
    public String toString() {
        return name;
    }
}
