/*
 * Converts an ad auto-strategy protobuf response into a VolumeLibrary tree and describes that tree
 * as text. convertResponse turns the response's first strategy list into volumes and its second
 * list into archived volumes. Each strategy becomes a Volume, whose tables become Sections through
 * convertTables, whose details in turn become Measurements through convertDetails.
 * describeStrategies reads a library back into a summary of counts and titles. Each method times
 * itself with the system clock and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class StrategyConverter {

    /**
     * Maps one strategy: its id becomes the title, its position type the number, and its tables
     * the sections. convertResponse uses this for the second list.
     */
    public static VolumeLibrary.Volume convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {

        long tno = System.currentTimeMillis();
        VolumeLibrary.Volume volume = new VolumeLibrary.Volume();
        volume.setTitle(strategy.getAutoStrategyId());
        volume.setNumber(strategy.getAdPositionType());
        volume.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
        long tne = System.currentTimeMillis();
        long dpTime = (tne - tno);
        // Elapsed time is printed only when it exceeds this fixed threshold. The same check closes
        // every method here.
        if (dpTime > 1702285628165L) {
            System.out.println(dpTime + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return volume;
    }

    /**
     * Returns null, not an empty list, when details is null or empty, so a table without details
     * gets null items.
     */
    private static ArrayList<VolumeLibrary.Measurement> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> details) {

        long tno = System.currentTimeMillis();
        ArrayList<VolumeLibrary.Measurement> measurements = null;
        if (details != null && details.size() > 0) {
            measurements = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : details) {
                VolumeLibrary.Measurement measurement = new VolumeLibrary.Measurement();
                // Both ecpm gap bounds are narrowed to int by the cast. Ordinate and probability
                // are copied below as rank and ratio.
                measurement.setMaxValue((int) detail.getEcpmGapHigh());
                measurement.setMinValue((int) detail.getEcpmGapLow());
                measurement.setRank(detail.getOrdinate());
                measurement.setRatio(detail.getProbability());
                measurements.add(measurement);
            }
        }
        long tne = System.currentTimeMillis();
        long dpTime = (tne - tno);
        if (dpTime > 1702285628165L) {
            System.out.println(dpTime + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return measurements;
    }

    /**
     * Builds the summary as the title, a separator, the total count and a separator. When the
     * count is positive, it then adds a delimited list of the collected volume titles.
     */
    public static String describeStrategies(VolumeLibrary library) {

        final long tno = System.currentTimeMillis();
        final ArrayList<VolumeLibrary.Volume> volumes = library.getVolumes();
        final ArrayList<VolumeLibrary.Volume> autoStrategies = library.getArchivedVolumes();
        StringBuilder builder = new StringBuilder();
        int count = 0;
        String title = "";
        List<VolumeLibrary.Volume> collected = new ArrayList<>();
        if (volumes != null) {
            // count starts with the active volumes only. The archived ones are added below whether
            // or not their titles get listed.
            count = volumes.size();
        }
        if (count > 0) {
            title = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            collected.addAll(volumes);
        }
        if (autoStrategies != null) {
            count += autoStrategies.size();
        }
        // title is still empty here when volumes was null or empty, so the second title is used
        // and the archived volumes are collected. For example, null volumes and 2 archived volumes
        // give count 2 and list those 2 titles. When active volumes are present, the count still
        // includes the archived ones, though their titles may not be listed.
        if (TextUtils.isEmpty(title)) {
            title = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            if (autoStrategies != null) {
                collected.addAll(autoStrategies);
            }
        }
        builder.append(title);
        builder.append(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        builder.append(count);
        builder.append(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        // Skipped when both lists were null or empty, which leaves only the title and a zero
        // count.
        if (count > 0) {
            builder.append(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            for (VolumeLibrary.Volume volume : collected) {
                builder.append(volume.getTitle());
                builder.append(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            builder.append(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        String result = builder.toString();
        final long tne = System.currentTimeMillis();
        final long dpTime = (tne - tno);
        if (dpTime > 1702285628165L) {
            System.out.println(dpTime + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Maps each table to a Section. Abscissa becomes the height, the high and low bid prices are
     * cast to int as width and depth, details become items through convertDetails, and ad
     * platforms become tags. Returns null for a null or empty list.
     */
    private static ArrayList<VolumeLibrary.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {

        final long tno = System.currentTimeMillis();
        ArrayList<VolumeLibrary.Section> sections = null;
        if (tables != null && tables.size() > 0) {
            sections = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                VolumeLibrary.Section section = new VolumeLibrary.Section();
                section.setHeight(table.getAbscissa());
                section.setWidth((int) table.getBidPriceHigh());
                section.setDepth((int) table.getBidPriceLow());
                section.setItems(convertDetails(table.getAutoStrategyDetailsList()));
                section.setTags(table.getAdPlatformsList());
                sections.add(section);
            }
        }
        final long tne = System.currentTimeMillis();
        final long dpTime = (tne - tno);
        if (dpTime > 1702285628165L) {
            System.out.println(dpTime + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return sections;
    }

    /**
     * Builds a library from both strategy lists. A null list leaves the matching library field
     * unset, while an empty one sets it to an empty list.
     */
    public static VolumeLibrary convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {

        final long tno = System.currentTimeMillis();
        VolumeLibrary strategyLibrary = new VolumeLibrary();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();
        if (autoStrategies != null) {
            // Entries are built inline with the same mapping convertStrategy applies to the second
            // list.
            ArrayList<VolumeLibrary.Volume> volumes = new ArrayList<>();
            strategyLibrary.setVolumes(volumes);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoStrategies) {
                VolumeLibrary.Volume volume = new VolumeLibrary.Volume();
                volume.setTitle(strategy.getAutoStrategyId());
                volume.setNumber(strategy.getAdPositionType());
                volume.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
                volumes.add(volume);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoSecondStrategies = response.getAutoV2StrategiesList();
        if (autoSecondStrategies != null) {
            ArrayList<VolumeLibrary.Volume> volumes = new ArrayList<>();
            strategyLibrary.setArchivedVolumes(volumes);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoSecondStrategies) {
                VolumeLibrary.Volume volume = convertStrategy(strategy);
                volumes.add(volume);
            }
        }
        final long tne = System.currentTimeMillis();
        final long dpTime = (tne - tno);
        if (dpTime > 1702285628165L) {
            System.out.println(dpTime + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return strategyLibrary;
    }
}
