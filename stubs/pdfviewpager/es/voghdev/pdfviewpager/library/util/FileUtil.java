// Stand-in for PdfViewPager's es.voghdev.pdfviewpager.library.util.FileUtil (library not served
// here): the local file name a downloaded URL is saved under (its last path segment).
package es.voghdev.pdfviewpager.library.util;

import android.content.Context;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static String extractFileNameFromURL(String url) {
        String path = url == null ? "" : url;
        int cut = path.length();
        for (char c : new char[]{'?', '#'}) {
            int i = path.indexOf(c);
            if (i >= 0 && i < cut) cut = i;
        }
        path = path.substring(0, cut);
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download.pdf" : name;
    }

    /** Where a file of that name is kept: the app's cache folder. */
    public static File localFile(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName);
    }
}
