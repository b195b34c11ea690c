/*
 * Serializable model for one section of a banner body, with a title, content text and an image
 * reference. The has* checks treat null and empty strings alike as absent, while the plain getters
 * may return null.
 */
package com.elvivex.partner.networking.models;

import java.io.Serializable;

public class BannerSection implements Serializable {

    private String id;
    private String id_banner;
    private String title;
    private String content;
    private int position;
    private String full_image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return full_image;
    }

    public boolean hasImage() {
        return this.full_image != null && !this.full_image.isEmpty();
    }

    public boolean hasTitle() {
        return this.title != null && !this.title.isEmpty();
    }

    public boolean hasContent() {
        return this.content != null && !this.content.isEmpty();
    }
}
