package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EcpmResponseTest {

    @Test
    public void entriesOfDifferentPlatformsOrTypesCompareOppositeWays() {
        EcpmResponse.AdIdEcpm a = new EcpmResponse.AdIdEcpm();
        a.adPlatform = "a";
        a.codeId = "1";
        EcpmResponse.AdIdEcpm b = new EcpmResponse.AdIdEcpm();
        b.adPlatform = "b";
        b.codeId = "1";
        assertEquals(-Integer.signum(a.compareTo(b)), Integer.signum(b.compareTo(a)));

        EcpmResponse.SeriesEcpm first = new EcpmResponse.SeriesEcpm();
        first.adType = 1;
        EcpmResponse.SeriesEcpm second = new EcpmResponse.SeriesEcpm();
        second.adType = 2;
        assertEquals(-Integer.signum(first.compareTo(second)), Integer.signum(second.compareTo(first)));
    }
}
