// Stand-in written for this project for OnPageErrorListener of the android-pdf-viewer library (com.github.barteksc.pdfviewer;
// the served build needs native pdfium, which can't load on this host): told of a page of the document that can't be shown (0-based).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
