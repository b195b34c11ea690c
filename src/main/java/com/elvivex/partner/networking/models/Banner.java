/*
 * Holds one banner as a serializable model: header image, title, subtitle, title bar text, header
 * content, a link, an action type and title, and a list of BannerSection bodies. Each has* check
 * reports whether the matching field is non-null and non-empty, so a screen can test a part before
 * reading the raw getter, which may return null.
 */
package com.elvivex.partner.networking.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Banner implements Serializable {

    private String id;
    private int position;
    private String full_header_image;
    private String header_title;
    private String header_subtitle;
    private String titlebar;
    private String header_content;
    private String full_url;
    private ArrayList<BannerSection> body_sections;

    /**
     * Stays 0 unless the data sets another value, and getActionType returns it unchanged.
     */
    private int action_type = 0;
    private String action_title;

    public String getBannerUrl() {
        return full_url;
    }

    public boolean hasHeaderImage() {
        return this.full_header_image != null && !this.full_header_image.isEmpty();
    }

    public boolean hasTitle() {
        return this.header_title != null && !this.header_title.isEmpty();
    }

    public boolean hasSubtitle() {
        return this.header_subtitle != null && !this.header_subtitle.isEmpty();
    }

    public boolean hasTitlebar() {
        return this.titlebar != null && !this.titlebar.isEmpty();
    }

    public boolean hasContent() {
        return this.header_content != null && !this.header_content.isEmpty();
    }

    public boolean hasBodySections() {
        // A null list and an empty list both count as having no sections.
        return this.body_sections != null && this.body_sections.size() > 0;
    }

    public String getFull_header_image() {
        return full_header_image;
    }

    public String getHeader_title() {
        return header_title;
    }

    public String getHeader_subtitle() {
        return header_subtitle;
    }

    public String getTitlebar() {
        return titlebar;
    }

    public String getHeader_content() {
        return header_content;
    }

    public ArrayList<BannerSection> getBody_sections() {
        return body_sections;
    }

    public int getActionType() {
        return action_type;
    }

    public String getActionTitle() {
        // A missing action title comes back as an empty string, never null.
        return this.action_title != null ? this.action_title : "";
    }
}
