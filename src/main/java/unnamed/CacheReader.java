/*
 * Looks up a cached response by the MD5 hex of the key, expecting a header file "<hash>.0" and a
 * body file "<hash>.1" in the given directory. It scans the header for a gzip Content-Encoding
 * line and returns the body either as a raw file stream or through an Okio gzip-decompressing
 * stream. Null comes back for an empty key, when either file is missing, or on any exception while
 * opening.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

public class CacheReader {
    private static final int FLAG_PLAIN = 0;
    private static final int FLAG_GZIP = 1;

    public static InputStream openCacheStream(File cacheDir, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The same key always maps to the same pair of file names, so a header and body written
        // under one key are found again here.
        String hash = ByteString.encodeUtf8(key.toString()).md5().hex();
        int encoding = FLAG_PLAIN;
        File headerFile = new File(cacheDir.getAbsolutePath(), hash + ".0");
        File bodyFile = new File(cacheDir.getAbsolutePath(), hash + ".1");
        if (headerFile.exists() && bodyFile.exists()) {
            try {
                String line;
                BufferedReader rd = new BufferedReader(new FileReader(headerFile), 1024);
                while ((line = rd.readLine()) != null) {
                    // The match is a case-sensitive substring test on a single line, so a
                    // lowercase "content-encoding: gzip" header leaves the body returned raw.
                    if (line.contains("Content-Encoding") && line.contains("gzip")) {
                        encoding = 1;
                        break;
                    }
                }
                rd.close();
                InputStream bodyStream = new FileInputStream(bodyFile);
                if (encoding == FLAG_PLAIN) {
                    return bodyStream;
                }
                // The plain stream is closed and the file reopened through Okio, so gzip decoding
                // starts at the first byte; the caller owns and must close whichever stream is
                // returned.
                bodyStream.close();
                Source source = Okio.source(bodyFile);
                bodyStream = Okio.buffer(new GzipSource(source)).inputStream();
                return bodyStream;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }
}
