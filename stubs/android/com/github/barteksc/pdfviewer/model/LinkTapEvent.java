// Stand-in written for this project for LinkTapEvent of the android-pdf-viewer library (com.github.barteksc.pdfviewer;
// the served build needs native pdfium, which can't load on this host): a tap on a link of the document, with the link's target URI.
package com.github.barteksc.pdfviewer.model;

public class LinkTapEvent {
    private final Link link;

    public LinkTapEvent(Link link) {
        this.link = link;
    }

    public Link getLink() {
        return link;
    }

    /** A link annotation of a page; its URI is null for a link within the document. */
    public static class Link {
        private final String uri;
        private final Integer destPageIdx;

        public Link(String uri, Integer destPageIdx) {
            this.uri = uri;
            this.destPageIdx = destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        /** The index of the page that a link within the document goes to; null when it names none. */
        public Integer getDestPageIdx() {
            return destPageIdx;
        }
    }
}
