package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video cache proxy of one url: it answers players' requests from the url's cache file. */
@RunWith(RobolectricTestRunner.class)
public class VideoProxyServerTest {

    /** A shutdown while a request is being answered: the request still ends cleanly, and no client is left counted. */
    @Test
    public void aShutdownDuringARequestLetsTheRequestEnd() throws Exception {
        String url = "http://127.0.0.1:9/q7.mp4";
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video");
        FileCache2 cached = new FileCache2(url, dir, 1024);
        dir.mkdirs();
        Files.write(cached.getFile().toPath(), new byte[]{1, 2, 3});
        VideoProxyServer server = new VideoProxyServer(url, new ProxyConfig(dir, 1024, 1000));
        Socket player = new Socket() {
            @Override
            public OutputStream getOutputStream() {
                server.shutdown();
                return new ByteArrayOutputStream();
            }
        };

        server.processRequest(new ProxyRequest(), player);

        assertEquals(0, server.getClientCount());
    }
}
