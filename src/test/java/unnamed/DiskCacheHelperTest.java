package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheHelperTest {

    /** A dot in the query leaves the file's name as the path gives it (the separator is a hidden string, ""). */
    @Test
    public void aDottedQueryKeepsTheFileName() {
        assertEquals("clipmp4", new DiskCacheHelper.FileNameGenerator().generate("http://h.cn/v/clip.mp4?t=1.5"));
    }
}
