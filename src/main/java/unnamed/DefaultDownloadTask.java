/*
 * Downloads a URL to a file over HttpURLConnection, reporting the bytes written against the
 * content length after each chunk.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.lzh.framework.updatepluginlib.impl.HttpException;

/** AdSdkConfig's default download step: fetches the apk over HTTP. */
public class DefaultDownloadTask extends DownloadTask4 {
    @Override
    protected void download(String url, File target) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        int code = connection.getResponseCode();
        // Any status outside 2xx is raised as HttpException with its code and message, before the
        // target file is created.
        if (code < 200 || code >= 300) {
            connection.disconnect();
            throw new HttpException(code, connection.getResponseMessage());
        }
        // This is -1 when the server sends no length, and that value is then passed as the total
        // to every progress report.
        long total = connection.getContentLengthLong();
        target.getParentFile().mkdirs();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                sendProgress(done, total);
            }
        } finally {
            // Disconnects after the copy, whether it succeeded or failed.
            connection.disconnect();
        }
    }
}
