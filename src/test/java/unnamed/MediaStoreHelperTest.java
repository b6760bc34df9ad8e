package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

/**
 * A download log's MediaStore entry, through the Application the app start hands to CommonUtils2. The column names
 * are hidden strings (""), so the four values land under one key and the last, the relative path, stays.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreHelperTest {

    @Test
    public void missingDownloadEntryIsInsertedUnderDownloads() {
        MediaStoreHelper.getOrCreateDownloadUri("log.txt", "text/plain", "Download/logs", "logs/");

        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("logs/", inserts.get(0).getContentValues().getAsString(""));
    }
}
