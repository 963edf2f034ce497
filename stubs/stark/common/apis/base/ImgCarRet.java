// Stand-in for the maker's ImgCarRet (unpublished): one car recognition result.
package stark.common.apis.base;

public class ImgCarRet extends ImgRet {
}
