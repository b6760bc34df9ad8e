package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel and the framework's URLs, read from the started app (its APK file and its settings). */
@RunWith(RobolectricTestRunner.class)
public class ChannelAndDeviceInfoTest {

    private Application app;
    private String sourceDir;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sourceDir = app.getApplicationInfo().sourceDir;
        ChannelReader.channelCode = null;
    }

    @After
    public void tearDown() {
        app.getApplicationInfo().sourceDir = sourceDir;
        ChannelReader.channelCode = null;
    }

    /** An empty zip whose APK signing block holds {@code value} under Walle's channel id. */
    private File apkWithChannelBlock(String value) throws Exception {
        byte[] text = value.getBytes(StandardCharsets.UTF_8);
        int pairs = 8 + 4 + text.length;
        ByteBuffer block = ByteBuffer.allocate(8 + pairs + 8 + 16 + 22).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(pairs + 24).putLong(4 + text.length).putInt(0x71777777).put(text).putLong(pairs + 24);
        block.put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        int centralDir = block.position();
        block.putInt(0x06054b50).putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(centralDir).putShort((short) 0);
        File apk = File.createTempFile("channel", ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(block.array());
        }
        return apk;
    }

    /** The app provider the start registers (AppInfo) answers the channel ChannelReader reads. */
    @Test
    public void theChannelIsReadFromTheApkSigningBlock() throws Exception {
        app.getApplicationInfo().sourceDir = apkWithChannelBlock("{\"channel\":\"1234\",\"from\":\"store\"}").getPath();
        assertEquals("1234", ComponentManager.Companion.getInstance().getAppProvider().getChannel());
    }

    @Test
    public void aMissingOrNonNumericChannelFallsBackToTheAppsDefaultChannel() throws Exception {
        String fallback = String.valueOf(AppHolder.getInstance().getConfig().getChannelId());
        app.getApplicationInfo().sourceDir = apkWithChannelBlock("{\"channel\":\"store-a\"}").getPath();
        assertEquals(fallback, ChannelReader.getChannel(app));

        ChannelReader.channelCode = null;
        File plain = File.createTempFile("plain", ".apk");
        app.getApplicationInfo().sourceDir = plain.getPath();
        assertEquals(fallback, ChannelReader.getChannel(app));
    }

}
