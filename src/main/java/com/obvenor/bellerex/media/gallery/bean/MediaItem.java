package com.obvenor.bellerex.media.gallery.bean;

/**
 * A media of the gallery grid with its selection state.
 */
public class MediaItem {

    private final Media media;
    private boolean selected;
    private final boolean camera;

    /**
     * @param camera true for the camera tile (media null)
     */
    public MediaItem(Media media, boolean selected, boolean camera) {
        this.media = media;
        this.selected = selected;
        this.camera = camera;
    }

    public Media getMedia() {
        return media;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCamera() {
        return camera;
    }
}
