// Stand-in for the maker's picture-selector media row (unpublished): one picture or video of the album.
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

public class SelectMediaEntity {
    private String path;
    private String uri;
    private String targetPath;
    private MediaType.Type type;
    private long duration;
    private int width;
    private int height;
    private boolean checked;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    /** The file handed on to the caller of the selector. */
    public String getTargetPath() { return targetPath; }
    public void setTargetPath(String targetPath) { this.targetPath = targetPath; }
    public MediaType.Type getType() { return type; }
    public void setType(MediaType.Type type) { this.type = type; }
    /** Length of a video in milliseconds. */
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
