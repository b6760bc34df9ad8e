package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PageInfoTest {

    /** A page's copy (as the dispatcher fills a page: a rating from the auto strategy) equals the page. */
    @Test
    public void copyKeepsTheRating() {
        PageInfo page = new PageInfo();
        page.setRating(2);
        assertEquals(page, page.copy());
    }
}
