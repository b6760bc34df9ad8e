package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AutoStrategyConversionTest {

    @Test
    public void strategyTablesBecomeVolumesWithPriceBandsAndProbabilities() {
        AdAutoStrategyProto.AdAutoStrategyResponse response = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                        .setAutoStrategyId("s1").setAdPositionType(4)
                        .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                                .setAbscissa(2).setBidPriceHigh(80.9).setBidPriceLow(20.2).addAdPlatforms("p1")
                                .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                        .setEcpmGapHigh(15.7).setEcpmGapLow(5.1).setOrdinate(3).setProbability(0.25))))
                .addAutoV2Strategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("s2"))
                .build();

        VolumeLibrary library = StrategyConverter.convertResponse(response);

        VolumeLibrary.Volume volume = library.getVolumes().get(0);
        assertEquals("s1", volume.getTitle());
        assertEquals(4, volume.getNumber());
        VolumeLibrary.Section section = volume.getSections().get(0);
        assertEquals(2, section.getHeight());
        assertEquals(80, section.getWidth());
        assertEquals(20, section.getDepth());
        assertEquals(List.of("p1"), section.getTags());
        VolumeLibrary.Measurement detail = section.getItems().get(0);
        assertEquals(15, detail.getMaxValue());
        assertEquals(5, detail.getMinValue());
        assertEquals(3, detail.getRank());
        assertEquals(0.25, detail.getRatio(), 0);
        assertEquals("s2", library.getArchivedVolumes().get(0).getTitle());
        assertNull(library.getArchivedVolumes().get(0).getSections());
    }

    /** A library without archived volumes is described with its current ones. */
    @Test
    public void aLibraryWithoutArchivedVolumesIsDescribed() {
        VolumeLibrary.Volume volume = new VolumeLibrary.Volume();
        volume.setTitle("s1");
        VolumeLibrary library = new VolumeLibrary();
        library.setVolumes(new ArrayList<>(List.of(volume)));

        assertTrue(StrategyConverter.describeStrategies(library).contains("s1"));
    }
}
