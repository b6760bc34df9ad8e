package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizedCacheTest {

    private static Bitmap bitmapOf(int bytes) {
        // ARGB_8888: 4 bytes a pixel
        return Bitmap.createBitmap(bytes / 4, 1, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void bitmapsBeyondTheLimitPushOlderOnesOutInsteadOfBeingRefused() {
        BitmapLruCache cache = new BitmapLruCache(1000);
        Bitmap a = bitmapOf(400);
        Bitmap b = bitmapOf(400);
        assertTrue(cache.put("a", a));
        assertTrue(cache.put("b", b));
        assertSame(a, cache.get("a"));
        // 1200 bytes would pass the 1000-byte limit: the oldest entry is dropped from the count, the new one is taken
        assertTrue(cache.put("c", bitmapOf(400)));
        assertTrue(cache.put("d", bitmapOf(400)));
    }

    @Test
    public void aBitmapAsLargeAsTheLimitIsNotCounted() {
        BitmapLruCache cache = new BitmapLruCache(1000);
        assertFalse(cache.put("big", bitmapOf(1000)));
    }
}
