// Stand-in for the maker's ImgAnimalRet (unpublished): one animal recognition result.
package stark.common.apis.base;

public class ImgAnimalRet extends ImgRet {
}
