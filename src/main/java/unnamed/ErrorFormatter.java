/*
 * Converts an AdAutoStrategyFileResponse message into a VolumeLibrary model and can summarise that
 * model as text. parseResponse is the entry point. Each flash config becomes a Volume whose
 * sections come from parseGroups, and parseGroups fills each Section's items through parseItems.
 * Each address entry becomes a Volume through parseAddress instead. serialize works in the other
 * direction: it reads the two volume lists back from a library and writes their counts and titles.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class ErrorFormatter {


    /**
     * Builds a Volume for an address entry: the title is the strategy id, the number is the ad
     * position type and the label is the URL. Sections are set to null, so code that reads
     * archived volumes cannot assume a section list.
     */
    private static VolumeLibrary.Volume parseAddress(AdAutoStrategyFileProto.AutoStrategyAddress addr) {
        final long startTime = System.currentTimeMillis();
        VolumeLibrary.Volume address = new VolumeLibrary.Volume();
        address.setTitle(addr.getAutoStrategyId());
        address.setNumber(addr.getAdPositionType());
        address.setSections(null);
        address.setLabel(addr.getUrl());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628165L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return address;
    }

    /**
     * Maps each strategy item to a Measurement. The high and low eCPM gaps become the max and min
     * values through an int cast, which drops any fractional part or high bits; ordinate becomes
     * rank and probability becomes ratio. Returns null rather than an empty list when items is
     * null or empty, so setItems can receive null.
     */
    private static ArrayList<VolumeLibrary.Measurement> parseItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        final long startTime = System.currentTimeMillis();
        ArrayList<VolumeLibrary.Measurement> autoStrategies = null;
        int size = 0;
        if (items != null) {
            size = items.size();
        }
        // size stays 0 for a null list, so this one check covers both null and empty input and the
        // loop never runs over null.
        if (size > 0) {
            autoStrategies = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                VolumeLibrary.Measurement autoStrategy = new VolumeLibrary.Measurement();
                autoStrategy.setMaxValue((int) item.getEcpmGapHigh());
                autoStrategy.setMinValue((int) item.getEcpmGapLow());
                autoStrategy.setRank(item.getOrdinate());
                autoStrategy.setRatio(item.getProbability());
                autoStrategies.add(autoStrategy);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628165L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return autoStrategies;
    }

    /**
     * Summarises a library as text from the counts of both volume lists and their titles. The
     * library itself must be non-null, but a null list counts as 0, so an empty library still
     * yields a string with a total of 0. Example: 2 volumes and 1 archived volume give a total of
     * 3, followed by 2 and 1 in their own blocks.
     */
    public static String serialize(VolumeLibrary library) {
        final long startTime = System.currentTimeMillis();
        ArrayList<VolumeLibrary.Volume> flashConfigs = library.getVolumes();
        ArrayList<VolumeLibrary.Volume> addressConfigs = library.getArchivedVolumes();
        int flashNum = 0;
        int addressNum = 0;
        if (flashConfigs != null) {
            flashNum = flashConfigs.size();
        }
        if (addressConfigs != null) {
            addressNum = addressConfigs.size();
        }
        int totalNum = flashNum + addressNum;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        stringBuilder.append(totalNum);
        stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        stringBuilder.append(flashNum);
        stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The title block, with its opening and closing strings, is written only when there is at
        // least one volume; otherwise only the count appears.
        if (flashNum > 0) {
            stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (VolumeLibrary.Volume flashConfig : flashConfigs) {
                stringBuilder.append(flashConfig.getTitle());
                // Every title is followed by the same separator, so the last title also carries a
                // trailing separator before the closing string.
                stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        stringBuilder.append(addressNum);
        stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Same layout as the volume block, applied to the archived volumes.
        if (addressNum > 0) {
            stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (VolumeLibrary.Volume addrConfig : addressConfigs) {
                stringBuilder.append(addrConfig.getTitle());
                stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            stringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String result = stringBuilder.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628165L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Maps each strategy group to a Section. Abscissa becomes height, the high and low bid prices
     * (cast to int) become width and depth, the detail list becomes items via parseItems, and the
     * ad platform list goes straight to setTags. Like parseItems, it returns null rather than an
     * empty list for null or empty input.
     */
    private static ArrayList<VolumeLibrary.Section> parseGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        final long startTime = System.currentTimeMillis();
        ArrayList<VolumeLibrary.Section> sections = null;
        int size = 0;
        if (groups != null) {
            size = groups.size();
        }
        if (size > 0) {
            sections = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup item : groups) {
                VolumeLibrary.Section section = new VolumeLibrary.Section();
                section.setHeight(item.getAbscissa());
                section.setWidth((int) item.getBidPriceHigh());
                section.setDepth((int) item.getBidPriceLow());
                section.setItems(parseItems(item.getAutoStrategyDetailsList()));
                section.setTags(item.getAdPlatformsList());
                sections.add(section);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628165L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return sections;
    }

    /**
     * A non-null flash list always gets a volumes list attached, even when the flash list is
     * empty; a null list skips setVolumes entirely. Address entries follow the same rule for
     * archived volumes. Example: a response with 2 flash configs and an empty address list yields
     * 2 volumes and an empty, non-null archived list.
     */
    public static VolumeLibrary parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        final long startTime = System.currentTimeMillis();
        VolumeLibrary autoStrategy = new VolumeLibrary();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> configs = response.getFlashList();
        if (configs != null) {
            ArrayList<VolumeLibrary.Volume> flashConfigs = new ArrayList<>();
            autoStrategy.setVolumes(flashConfigs);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : configs) {
                VolumeLibrary.Volume item = new VolumeLibrary.Volume();
                item.setTitle(config.getAutoStrategyId());
                item.setNumber(config.getAdPositionType());
                // Only flash configs go through parseGroups, and parseGroups returns null when a
                // config has no tables.
                item.setSections(parseGroups(config.getAdAutoStrategyTablesList()));
                flashConfigs.add(item);
            }
        }
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            ArrayList<VolumeLibrary.Volume> addressConfigs = new ArrayList<>();
            autoStrategy.setArchivedVolumes(addressConfigs);
            for (AdAutoStrategyFileProto.AutoStrategyAddress addrItem : addrList) {
                // Address entries go through parseAddress, which uses the URL as the label and
                // leaves sections null.
                VolumeLibrary.Volume addrItem2 = parseAddress(addrItem);
                addressConfigs.add(addrItem2);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628164L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return autoStrategy;
    }

}
