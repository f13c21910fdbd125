/*
 * Prints the page loaded into a WebView through the system print service once loading finishes.
 * The client is attached to that WebView, and onPageFinished builds a print adapter from it, takes
 * the paper size from the editor's setPrinterSettings and queues the job.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

internal class CreateWordDocWSYJPrintClient(
    private val webView: WebView,
    private val wsyj: CreateWordDocWSYJ,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        val printAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter()
        // Requests color output at 300 by 300 dpi with no minimum margins.
        val printAttributes: PrintAttributes = PrintAttributes.Builder()
            .setMediaSize(wsyj.setPrinterSettings())
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .setResolution(PrintAttributes.Resolution("pdf", "PDF", 300, 300))
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .build()
        val printManager: PrintManager? =
            wsyj.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager?.print(
            "PrintJob",
            printAdapter,
            printAttributes
        )
    }
}
