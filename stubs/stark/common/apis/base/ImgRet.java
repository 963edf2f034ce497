// Stand-in for the shared shape of the maker's image-recognition results (unpublished): name, score 0..1, encyclopedia text.
package stark.common.apis.base;

public class ImgRet {
    public String name;
    public double score;
    public BaikeInfo baike_info = new BaikeInfo();

    public static class BaikeInfo {
        public String description;
    }
}
