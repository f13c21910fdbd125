/*
 * Hook that Hilt_PdfFilesActivity.inject calls on its component to inject a PdfFilesActivity.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

public interface PdfFilesActivity_GeneratedInjector {
   void injectPdfFilesActivity(PdfFilesActivity activity);
}
