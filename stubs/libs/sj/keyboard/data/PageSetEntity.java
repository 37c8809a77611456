/*
 * Stand-in for XhsEmoticonsKeyboard's PageSetEntity (no registry serves it), written from the app's
 * callers: one emoticon set (a tab): its pages, name, tab icon uri and whether the page dots show.
 */
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PageSetEntity {
    private final String uuid = UUID.randomUUID().toString();
    private final List<PageEntity> pageEntityList;
    private final String setName;
    private final String iconUri;
    private final boolean showIndicator;

    private PageSetEntity(Builder builder) {
        this.pageEntityList = builder.pageEntityList;
        this.setName = builder.setName;
        this.iconUri = builder.iconUri;
        this.showIndicator = builder.showIndicator;
    }

    public String getUuid() {
        return uuid;
    }

    public List<PageEntity> getPageEntityList() {
        return pageEntityList;
    }

    public String getSetName() {
        return setName;
    }

    public String getIconUri() {
        return iconUri;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    /** Number of pages (the page list's size). */
    public int getPageCount() {
        return pageEntityList.size();
    }

    public static class Builder {
        private List<PageEntity> pageEntityList = new ArrayList<>();
        private String setName;
        private String iconUri;
        private boolean showIndicator = true;

        public Builder setPageEntityList(List<? extends PageEntity> pageEntityList) {
            this.pageEntityList = new ArrayList<>(pageEntityList);
            return this;
        }

        public Builder setSetName(String setName) {
            this.setName = setName;
            return this;
        }

        public Builder setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public Builder setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        /** The count is taken from the page list. */
        public Builder setPageCount(int pageCount) {
            return this;
        }

        public PageSetEntity build() {
            return new PageSetEntity(this);
        }
    }
}
