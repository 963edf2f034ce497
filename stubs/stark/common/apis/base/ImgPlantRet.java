// Stand-in for the maker's ImgPlantRet (unpublished): one plant recognition result.
package stark.common.apis.base;

public class ImgPlantRet extends ImgRet {
}
