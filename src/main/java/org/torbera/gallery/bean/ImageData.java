package org.torbera.gallery.bean;

/**
 * An image of the album: its file path and whether it is picked.
 */
public class ImageData {
    private String path;
    private boolean selected;

    public ImageData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
