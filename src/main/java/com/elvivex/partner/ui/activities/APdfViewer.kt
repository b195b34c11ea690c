/*
 * Shows a remote PDF whose url and title come from the intent extras, with a share button that
 * shares the url as text. A background task downloads the file and hands the stream to the PDF
 * view on the main thread. Tapped links either open another viewer, open externally or jump to a
 * page.
 */
package com.elvivex.partner.ui.activities

import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.elvivex.partner.databinding.APdfViewerBinding
import com.elvivex.partner.helpers.HShare
import com.elvivex.partner.utils.UDebug
import com.elvivex.partner.utils.Utils
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class APdfViewer : ABase() {

    private var url = ""
    private var customTitle = ""

    private lateinit var _binding: APdfViewerBinding

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = APdfViewerBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Missing extras give empty strings. An empty url makes the URL constructor throw
        // MalformedURLException, an IOException, so the download yields null.
        url = intent?.extras?.getString("url", "") ?: ""
        customTitle = intent?.extras?.getString("customTitle", "") ?: ""

        _binding.btnShare.setOnClickListener{
            HShare.shareText(this, "", url)
        }

        _binding.btnNext.visibility = View.GONE
        _binding.screenName.text = customTitle


        // AsyncTask runs doInBackground off the main thread and onPostExecute on it, where the
        // view binding is touched.
        RetrivePDFStream()
            .execute(url)
    }

    inner class RetrivePDFStream : AsyncTask<String, Void, InputStream>() {

        override fun doInBackground(vararg strings: String?): InputStream? {
            var inputStream: InputStream? = null
            try {
                val urlx = URL(strings[0])
                val conn: HttpURLConnection = urlx.openConnection() as HttpURLConnection
                // Only status 200 produces a stream. Any other code closes the error stream,
                // disconnects and returns null. On success the connection stays open because the
                // viewer reads the stream later.
                if (conn.responseCode == 200) {
                    inputStream = BufferedInputStream(conn.inputStream)
                } else {
                    conn.errorStream?.close()
                    conn.disconnect()
                }
            } catch (e: IOException) {
                // a failed download leaves the stream null
            }
            return inputStream
        }

        override fun onPostExecute(inputStream: InputStream?) {
            // Inside the listener objects below, this is the listener, so the activity is captured
            // for use as a context.
            val that = this@APdfViewer
            // The stream is passed on as is, including null after a failed download.
            _binding.vPdfViewer.fromStream(inputStream)
                .enableDoubletap(true)
                .onLoad(object : OnLoadCompleteListener {
                    override fun loadComplete(nbPages: Int) {
                        println("PLM:: PDF: $nbPages")
                    }
                })
                .onError(object : OnErrorListener {
                    override fun onError(t: Throwable) {
                        UDebug.printExceptionStackTrace(t)
                        println("PLM:: PDF: ERROR: ${t.message}")
                    }
                })
                .onPageError { page, t ->
                    println("PLM:: PDF: PAGE ERROR: ${t.message}")
                }
                .linkHandler { event ->
                    val uri = event.link.uri
                    println("PDF CLICKED uri : $uri")
                    // Links ending in .pdf open another viewer that keeps the current title. Other
                    // web links open externally; links without a uri jump to their page.
                    if (uri != null && uri.endsWith(".pdf")) {
                        val objBundle = Bundle()
                        objBundle.putString("url", uri)
                        objBundle.putString("customTitle", customTitle)
                        // Starts a new instance of this activity on top, so nested PDFs stack and
                        // back returns to the previous one.
                        Utils.navigateToActivity(that, objBundle, APdfViewer::class.java)
                    } else if (!uri.isNullOrEmpty()) {
                        Utils.openUrl(that, uri)
                    } else {
                        // A link with neither a uri nor a destination page does nothing.
                        event.link.destPageIdx?.let { _binding.vPdfViewer.jumpTo(it) }
                    }
                }
                .enableAntialiasing(true)
                .spacing(10) // in dp
                .enableAntialiasing(true)
                .load()
        }
    }
}
