// Stand-in written for this project for OnLoadCompleteListener of the android-pdf-viewer library (com.github.barteksc.pdfviewer;
// the served build needs native pdfium, which can't load on this host): told the page count once PDFView has read a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
