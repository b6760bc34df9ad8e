/*
 * Finds MIME types through Android's MimeTypeMap, either from a bare extension or from the
 * extension getFileExtension extracts out of a URL.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeUtils {

    public static String getMimeTypeFromUrl(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(url));
    }

    public static String getMimeTypeFromExtension2(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    
    /**
     * A null url throws at toLowerCase. Otherwise this cuts the fragment, then the query, then the
     * path, and returns the text after the last dot. For example, "A/b.TAR.GZ?x=1#y" gives "gz",
     * and a name with no dot gives "".
     */
    public static String getFileExtension(String url) {

        url = url.toLowerCase();
        
        String modUrl = url;
        if (!TextUtils.isEmpty(modUrl)) {

            int fragment = modUrl.lastIndexOf('#');
            // The cut happens only when the index is above 0, so a leading '#' or '?' is left in
            // place.
            if (fragment > 0) {
                modUrl = modUrl.substring(0, fragment);
            }

            int query = modUrl.lastIndexOf('?');
            if (query > 0) {
                modUrl = modUrl.substring(0, query);
            }

            int filenamePos = modUrl.lastIndexOf('/');
            String filename = 0 <= filenamePos ? modUrl.substring(filenamePos + 1) : modUrl;

            if (!filename.isEmpty()) {

                int dotPos = filename.lastIndexOf('.');
                if (0 <= dotPos) {

                    return filename.substring(dotPos + 1);
                } 
            }
        }

        return "";
    }
}
