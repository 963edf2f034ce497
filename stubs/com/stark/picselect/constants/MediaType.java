// Stand-in for the maker's picture-selector media kinds (unpublished).
package com.stark.picselect.constants;

public class MediaType {
    public enum Type { IMAGE, VIDEO }
}
