// Stand-in written for this project for OnErrorListener of the android-pdf-viewer library (com.github.barteksc.pdfviewer;
// the served build needs native pdfium, which can't load on this host): told why PDFView could not read a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
