// Stand-in written for this project for PDFView of the android-pdf-viewer library
// (com.github.barteksc.pdfviewer; the served build needs native pdfium, which can't load on this
// host). It renders no page content: load() reads the document off the main thread (PdfPages),
// then on the main thread tells the listeners the page count, the pages that can't be shown, the
// page shown, or the error. The view shows the current page as a blank sheet fitted to its width
// with "page / count"; a fling goes to the next or previous page, and a tap on a link's area of
// the sheet hands the link to the link handler.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint sheetPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private Configurator configurator;
    private PdfPages document;
    private int currentPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        sheetPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return tap(e.getX(), e.getY());
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // The library lays pages out in a scrolling strip and zooms. Here a fling only
                // steps one page, forward when the stronger axis's velocity is negative: a fling
                // of vx -900 and vy 200 goes from page 2 to page 3.
                float v = Math.abs(vx) > Math.abs(vy) ? vx : vy;
                jumpTo(currentPage + (v < 0 ? 1 : -1));
                return true;
            }
        });
    }

    /**
     * The library's view also opens documents from a file, an asset, a Uri or a byte array; this
     * stub offers only a stream.
     */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** Shows the given page (0-based), kept within the document. */
    public void jumpTo(int page) {
        if (document == null) return;
        page = Math.max(0, Math.min(document.pages.size() - 1, page));
        if (page == currentPage) return;
        currentPage = page;
        invalidate();
        if (configurator.onPageChange != null) configurator.onPageChange.onPageChanged(page, document.pages.size());
    }

    /** Scale from page units to view pixels: the page is fitted to the view's width. */
    private float scale(PdfPages.Page page) {
        float width = page.mediaBox[2] - page.mediaBox[0];
        return width <= 0 ? 1f : getWidth() / width;
    }

    private boolean tap(float x, float y) {
        if (document == null) return false;
        PdfPages.Page page = document.pages.get(currentPage);
        float scale = scale(page);
        float px = page.mediaBox[0] + x / scale;
        float py = page.mediaBox[3] - y / scale; // page y grows upwards from the bottom
        for (PdfPages.Link link : page.links) {
            float[] r = link.rect;
            if (px >= Math.min(r[0], r[2]) && px <= Math.max(r[0], r[2])
                    && py >= Math.min(r[1], r[3]) && py <= Math.max(r[1], r[3])) {
                // With no handler set, a tap on a link does nothing here. The library instead
                // falls back to its default link handler, which opens the URI or jumps to the
                // target page.
                if (configurator.linkHandler != null) {
                    configurator.linkHandler.handleLinkEvent(new LinkTapEvent(new LinkTapEvent.Link(link.uri, document.pageIndex(link.destObject))));
                }
                return true;
            }
        }
        return performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (document == null) return;
        PdfPages.Page page = document.pages.get(currentPage);
        float height = (page.mediaBox[3] - page.mediaBox[1]) * scale(page);
        canvas.drawRect(0, 0, getWidth(), height, sheetPaint);
        canvas.drawText((currentPage + 1) + " / " + document.pages.size(), getWidth() / 2f,
                Math.min(height, getHeight()) / 2f, textPaint);
    }

    private void loaded(Configurator from, PdfPages doc, Throwable error) {
        if (from != configurator) return; // a later load replaced this one
        if (error != null) {
            if (from.onError != null) from.onError.onError(error);
            else Log.e("PDFView", "load error", error);
            return;
        }
        document = doc;
        currentPage = 0;
        invalidate();
        if (from.onLoad != null) from.onLoad.loadComplete(doc.pages.size());
        for (int i = 0; i < doc.pages.size(); i++) {
            String missing = doc.pages.get(i).missingContents;
            if (missing != null && from.onPageError != null) from.onPageError.onPageError(i, new IOException(missing));
        }
        if (from.onPageChange != null) from.onPageChange.onPageChanged(0, doc.pages.size());
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;
        private OnPageChangeListener onPageChange;
        private LinkHandler linkHandler;
        // drawing settings kept for a renderer; this stand-in draws no page content
        private boolean doubletap = true, antialiasing = true;
        private int spacing;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableDoubletap(boolean enable) {
            doubletap = enable;
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            antialiasing = enable;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator linkHandler(LinkHandler handler) {
            linkHandler = handler;
            return this;
        }

        public void load() {
            configurator = this;
            document = null;
            invalidate();
            final Configurator self = this;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PdfPages doc = null;
                    Throwable error = null;
                    try {
                        if (stream == null) throw new IOException("No PDF document stream");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        try (InputStream in = stream) {
                            while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
                        }
                        doc = PdfPages.read(bytes.toByteArray());
                    } catch (Throwable t) {
                        error = t;
                    }
                    final PdfPages result = doc;
                    final Throwable failure = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            loaded(self, result, failure);
                        }
                    });
                }
            }, "PDFView-load").start();
        }
    }
}
