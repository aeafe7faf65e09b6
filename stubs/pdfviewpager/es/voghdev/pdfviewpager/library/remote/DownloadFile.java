// Stand-in for PdfViewPager's es.voghdev.pdfviewpager.library.remote.DownloadFile (library not
// served here): how a download reports back.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
