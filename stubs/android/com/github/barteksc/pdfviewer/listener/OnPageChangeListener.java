// Stand-in written for this project for OnPageChangeListener of the android-pdf-viewer library (com.github.barteksc.pdfviewer;
// the served build needs native pdfium, which can't load on this host): told the page shown (0-based) and the page count when it changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
