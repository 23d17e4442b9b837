package com.obraren.game.commongamenew.drama.data;

import java.io.Serializable;

/**
 * A drama of a category on the drama tab, as the app's server sends it. Two beans are the same
 * drama when their ids are equal, so a drama is found among the watch records by its id.
 */
public class DramaBean implements Serializable {
    private long id;
    /**
     * Title and cover start empty, so the converted item gets no nulls unless a setter passes one.
     */
    private String title = "";
    private String coverImage = "";
    private int total;
    /** The episode the user has reached; 0 when not watched. */
    private int current;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /** The drama as an item of the category grid. */
    public DramaListItem convertToDramaListItem() {
        // Copies the current values; later setter calls don't reach the item.
        return new DramaListItem(id, title, coverImage, total, current);
    }

    @Override
    public boolean equals(Object other) {
        // Only id counts, so beans with different titles or progress are still equal.
        return other instanceof DramaBean && ((DramaBean) other).id == id;
    }

    @Override
    public int hashCode() {
        // Hashes only id, to agree with equals.
        return Long.hashCode(id);
    }
}
