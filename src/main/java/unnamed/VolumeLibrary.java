/*
 * Holds a library of Volume records in two lists, current and archived, where each Volume owns
 * Sections and each Section owns Measurement entries, all as mutable beans with getters, setters
 * and value-based equals, hashCode and toString. Equality and hashing go down through the nesting:
 * a library compares its lists, ArrayList.equals compares their elements with Volume.equals, which
 * compares sections, which compare their Measurement items. Every method records
 * System.currentTimeMillis before and after its work and prints the elapsed milliseconds with text
 * from Feedback.message only when that span passes a fixed threshold. Lists are stored and handed
 * out by reference, so callers share them with these objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists start null until a setter runs, since no constructor or initializer assigns them;
 * every method that reads them accepts null.
 */
public class VolumeLibrary {
    public static final int INITIAL_LEVEL = 2;
    public static final int MAX_LEVEL = 5;
    /**
     * May be null or empty; equals, hashCode and toString treat null as a value of its own, so a
     * null list equals only another null list.
     */
    private ArrayList<Volume> volumes;
    /**
     * Kept apart from volumes, so the same Volume may sit in both lists; nothing here moves
     * entries from one to the other.
     */
    private ArrayList<Volume> archivedVolumes;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this library, its equality and its hashCode.
     */
    public ArrayList<Volume> getArchivedVolumes() {
        // Start of the timing pattern used by every method in this file: the result is captured
        // first, then the elapsed milliseconds are checked, so the returned value does not depend
        // on the check.
        long startTime = System.currentTimeMillis();
        ArrayList<Volume> result = this.archivedVolumes;
        long endTime = System.currentTimeMillis();
        // The print runs only when the elapsed span exceeds the threshold; it writes the span
        // followed by the Feedback.message text to standard output.
        if (endTime - startTime > 1702285628164L) {
            System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same by-reference contract as the archived getter: the caller sees later changes made
     * through setVolumes only if it calls again, but sees in-place list edits at once.
     */
    public ArrayList<Volume> getVolumes() {
        long startTime = System.currentTimeMillis();
        ArrayList<Volume> result = this.volumes;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628164L) {
            System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Two libraries are equal when their current lists match and their archived lists match, each
     * pair being either both null or equal by ArrayList.equals; the first mismatch returns false
     * without reading further.
     */
    @Override
    public boolean equals(final Object o) {
        long startTime = System.currentTimeMillis();
        // Identity shortcut, so comparing a library with itself does not walk either list.
        if (o == this) {
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1702285628164L) {
                System.out.println((endTime2 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Also rejects null, because instanceof is false for a null reference.
        if (!(o instanceof VolumeLibrary)) {
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1702285628164L) {
                System.out.println((endTime3 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final VolumeLibrary other = (VolumeLibrary) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // from either side, keeping equals symmetric when only one side is a subclass.
        if (!other.canEqual((Object) this)) {
            long endTime4 = System.currentTimeMillis();
            if (endTime4 - startTime > 1702285628164L) {
                System.out.println((endTime4 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter is compared on what that getter returns.
        final Object this$volumes = this.getVolumes();
        final Object other$volumes = other.getVolumes();
        // Breaking out of Label_0163 skips the false exit and moves on to the archived lists;
        // falling to the end of the block means one side alone is null or the lists differ.
        Label_0163: {
            if (this$volumes == null) {
                if (other$volumes == null) {
                    break Label_0163;
                }
            } else if (this$volumes.equals(other$volumes)) {
                break Label_0163;
            }
            long endTime5 = System.currentTimeMillis();
            if (endTime5 - startTime > 1702285628164L) {
                System.out.println((endTime5 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$archivedVolumes = this.getArchivedVolumes();
        final Object other$archivedVolumes = other.getArchivedVolumes();
        // Archived lists are the last field, so a match here returns true directly instead of
        // breaking out to another check.
        if (this$archivedVolumes == null) {
            if (other$archivedVolumes == null) {
                long endTime7 = System.currentTimeMillis();
                if (endTime7 - startTime > 1702285628164L) {
                    System.out.println((endTime7 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else if (this$archivedVolumes.equals(other$archivedVolumes)) {
            long endTime6 = System.currentTimeMillis();
            if (endTime6 - startTime > 1702285628164L) {
                System.out.println((endTime6 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long endTime8 = System.currentTimeMillis();
        if (endTime8 - startTime > 1702285628164L) {
            System.out.println((endTime8 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Combines both lists with the 59-multiplier scheme, using 43 for a null list, so libraries
     * equal under equals get equal codes; with both lists null the result is (1*59+43)*59+43 =
     * 6061.
     */
    @Override
    public int hashCode() {
        final long startTime = System.currentTimeMillis();
        int result = 1;
        final Object $volumes = this.getVolumes();
        // ArrayList.hashCode folds in each Volume's code in order, so editing any nested section
        // or measurement changes this value; a library used as a hash key must not be changed
        // while stored.
        result = result * 59 + (($volumes == null) ? 43 : $volumes.hashCode());
        final Object $archivedVolumes = this.getArchivedVolumes();
        result = result * 59 + (($archivedVolumes == null) ? 43 : $archivedVolumes.hashCode());
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628164L) {
            System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any VolumeLibrary qualifies here; a subclass can override this to decline equality with
     * plain instances.
     */
    public boolean canEqual(final Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof VolumeLibrary;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628164L) {
            System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the caller's list reference without copying, and null is accepted; later edits to
     * that list through the caller's reference show up in this library.
     */
    public void setArchivedVolumes(final ArrayList<Volume> archivedVolumes) {
        long startTime = System.currentTimeMillis();
        this.archivedVolumes = archivedVolumes;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628164L) {
            System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the current list reference; the previous list is not cleared or copied and stays
     * with whoever still holds it.
     */
    public void setVolumes(final ArrayList<Volume> volumes) {
        long startTime = System.currentTimeMillis();
        this.volumes = volumes;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628164L) {
            System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Interleaves Feedback.message pieces with the two lists; converting a list calls
     * Volume.toString on each element, which prints sections and their measurements, so output
     * grows with the whole nested tree.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = Feedback.message(new byte[]{}, new byte[]{}) + this.getVolumes() + Feedback.message(new byte[]{}, new byte[]{}) + this.getArchivedVolumes() + Feedback.message(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628164L) {
            System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mutable record of two int bounds, a double ratio and an int rank; the class is not final,
     * and its equals consults canEqual so a subclass can opt out of equality.
     */
    public static class Measurement {
        /**
         * No code keeps minValue at or below maxValue; each setter stores any int it gets.
         */
        private int minValue;
        private int maxValue;
        private double ratio;
        private int rank;

        /**
         * Returns the stored bound as it was set, with no adjustment against maxValue.
         */
        public int getMinValue() {
            long startTime = System.currentTimeMillis();
            int result = this.minValue;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getMaxValue() {
            long startTime = System.currentTimeMillis();
            int result = this.maxValue;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setMinValue(final int minValue) {
            long startTime = System.currentTimeMillis();
            this.minValue = minValue;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Compares maxValue, minValue, ratio and rank in that order and stops at the first
         * difference.
         */
        @Override
        public boolean equals(final Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > 1702285628164L) {
                    System.out.println((endTime2 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Measurement)) {
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime > 1702285628164L) {
                    System.out.println((endTime3 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            Measurement other = (Measurement) o;
            // Same symmetry guard as in the library: a subclass whose canEqual rejects a plain
            // Measurement makes this return false.
            if (!other.canEqual((Object) this)) {
                long endTime4 = System.currentTimeMillis();
                if (endTime4 - startTime > 1702285628164L) {
                    System.out.println((endTime4 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Int fields compare with plain inequality; a Measurement whose fields were never set
            // holds zeros and equals another fresh one.
            if (this.getMaxValue() != other.getMaxValue()) {
                long endTime5 = System.currentTimeMillis();
                if (endTime5 - startTime > 1702285628164L) {
                    System.out.println((endTime5 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getMinValue() != other.getMinValue()) {
                long endTime6 = System.currentTimeMillis();
                if (endTime6 - startTime > 1702285628164L) {
                    System.out.println((endTime6 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Double.compare is used so a NaN ratio equals another NaN and 0.0 differs from -0.0,
            // matching the bit-based hash below; a plain != test would make an object with a NaN
            // ratio unequal to itself.
            if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
                long endTime7 = System.currentTimeMillis();
                if (endTime7 - startTime > 1702285628164L) {
                    System.out.println((endTime7 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Rank is the last field checked, so passing here means every field matched.
            if (this.getRank() == other.getRank()) {
                long endTime8 = System.currentTimeMillis();
                if (endTime8 - startTime > 1702285628164L) {
                    System.out.println((endTime8 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long endTime9 = System.currentTimeMillis();
            if (endTime9 - startTime > 1702285628164L) {
                System.out.println((endTime9 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Folds the four fields with multiplier 59 in the same order as equals; for maxValue 3,
         * minValue 1, ratio 0.0 and rank 2 the steps are 62, 3659, 215881 and 12736981, and large
         * values wrap around in int arithmetic.
         */
        @Override
        public int hashCode() {
            final long startTime = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getMaxValue();
            result = result * 59 + this.getMinValue();
            // doubleToLongBits yields a single bit pattern for all NaNs, and the shift-and-xor
            // folds the high 32 bits into the low 32 before the int cast, so both halves affect
            // the code.
            final long $ratio = Double.doubleToLongBits(this.getRatio());
            result = result * 59 + (int) ($ratio >>> 32 ^ $ratio);
            result = result * 59 + this.getRank();
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Any Measurement qualifies; a subclass may override this to refuse equality with the base
         * type.
         */
        public boolean canEqual(final Object other) {
            long startTime = System.currentTimeMillis();
            boolean result = other instanceof Measurement;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the stored double unchanged, including NaN or an infinity if one was set.
         */
        public double getRatio() {
            long startTime = System.currentTimeMillis();
            double result = this.ratio;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setMaxValue(final int maxValue) {
            long startTime = System.currentTimeMillis();
            this.maxValue = maxValue;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Accepts any double, including NaN and infinities; equals and hashCode handle these
         * through the bit-level comparison.
         */
        public void setRatio(final double ratio) {
            long startTime = System.currentTimeMillis();
            this.ratio = ratio;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Rank is stored as given; no range is enforced, and zero or negative values are kept.
         */
        public void setRank(final int rank) {
            long startTime = System.currentTimeMillis();
            this.rank = rank;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        public int getRank() {
            long startTime = System.currentTimeMillis();
            int result = this.rank;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Prints maxValue before minValue, then ratio and rank, each after a Feedback.message
         * piece; the ratio uses Java's default double formatting, so 0.5 prints as 0.5 and NaN as
         * NaN.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String result = Feedback.message(new byte[]{}, new byte[]{}) + this.getMaxValue() + Feedback.message(new byte[]{}, new byte[]{}) + this.getMinValue() + Feedback.message(new byte[]{}, new byte[]{}) + this.getRatio() + Feedback.message(new byte[]{}, new byte[]{}) + this.getRank() + Feedback.message(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Final holder of three int dimensions, a list of Measurement items and a list of tag strings;
     * because it is final, its equals skips the canEqual step the other two classes use.
     */
    public static final class Section {
        private int width;
        private int height;
        private int depth;
        /**
         * May be null; its element order counts for equality and hashing.
         */
        private ArrayList<Measurement> items;
        /**
         * Declared as List, so any List implementation may be stored, and equality follows
         * List.equals for whatever implementation is held.
         */
        private List<String> tags;

        /**
         * Returns the stored list itself, so changes through the result alter this section and
         * every volume that contains it.
         */
        public ArrayList<Measurement> getItems() {
            long startTime = System.currentTimeMillis();
            ArrayList<Measurement> result = this.items;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public List<String> getTags() {
            long startTime = System.currentTimeMillis();
            List<String> result = this.tags;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Keeps the caller's list reference; an unmodifiable list passed here stays unmodifiable
         * for later callers of getTags.
         */
        public void setTags(final List<String> tags) {
            long startTime = System.currentTimeMillis();
            this.tags = tags;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Checks height, width and depth, then items, then tags, and returns false at the first
         * mismatch.
         */
        @Override
        public boolean equals(final Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > 1702285628163L) {
                    System.out.println((endTime2 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Section)) {
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime > 1702285628163L) {
                    System.out.println((endTime3 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Section other = (Section) o;
            // Int comparisons come first, so sections with different dimensions return false
            // without walking either list.
            if (this.getHeight() != other.getHeight()) {
                long endTime4 = System.currentTimeMillis();
                if (endTime4 - startTime > 1702285628163L) {
                    System.out.println((endTime4 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getWidth() != other.getWidth()) {
                long endTime5 = System.currentTimeMillis();
                if (endTime5 - startTime > 1702285628163L) {
                    System.out.println((endTime5 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getDepth() != other.getDepth()) {
                long endTime6 = System.currentTimeMillis();
                if (endTime6 - startTime > 1702285628163L) {
                    System.out.println((endTime6 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$items = this.getItems();
            final Object other$items = other.getItems();
            // Breaking out of Label_0317 continues to the tag comparison; reaching the end means
            // one side alone is null or the item lists differ.
            Label_0317: {
                if (this$items == null) {
                    if (other$items == null) {
                        break Label_0317;
                    }
                } else if (this$items.equals(other$items)) {
                    break Label_0317;
                }
                long endTime7 = System.currentTimeMillis();
                if (endTime7 - startTime > 1702285628163L) {
                    System.out.println((endTime7 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$tags = this.getTags();
            final Object other$tags = other.getTags();
            // Tags are the last field, so a null pair or an equal pair returns true here.
            if (this$tags == null) {
                if (other$tags == null) {
                    long endTime9 = System.currentTimeMillis();
                    if (endTime9 - startTime > 1702285628163L) {
                        System.out.println((endTime9 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            } else if (this$tags.equals(other$tags)) {
                long endTime8 = System.currentTimeMillis();
                if (endTime8 - startTime > 1702285628163L) {
                    System.out.println((endTime8 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long endTime10 = System.currentTimeMillis();
            if (endTime10 - startTime > 1702285628163L) {
                System.out.println((endTime10 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Uses the same order as equals; for height 2, width 3, depth 4 and both lists null the
         * steps are 61, 3602, 212522, 12538841 and 739791662.
         */
        @Override
        public int hashCode() {
            final long startTime = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getHeight();
            result = result * 59 + this.getWidth();
            result = result * 59 + this.getDepth();
            final Object $items = this.getItems();
            // A null list adds 43 while an empty list adds the empty-list hash of 1, so a null
            // list and an empty list give different codes, just as equals treats them as
            // different.
            result = result * 59 + (($items == null) ? 43 : $items.hashCode());
            final Object $tags = this.getTags();
            result = result * 59 + (($tags == null) ? 43 : $tags.hashCode());
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getHeight() {
            long startTime = System.currentTimeMillis();
            int result = this.height;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getDepth() {
            long startTime = System.currentTimeMillis();
            int result = this.depth;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Dimensions accept any int, zero or negative included; nothing here checks them against
         * each other.
         */
        public void setHeight(final int h) {
            long startTime = System.currentTimeMillis();
            this.height = h;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        public void setWidth(final int w) {
            long startTime = System.currentTimeMillis();
            this.width = w;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Stores the caller's list without copying, so the Measurement objects inside stay shared
         * and can be changed from outside.
         */
        public void setItems(final ArrayList<Measurement> items) {
            long startTime = System.currentTimeMillis();
            this.items = items;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        public void setDepth(final int depth) {
            long startTime = System.currentTimeMillis();
            this.depth = depth;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        public int getWidth() {
            long startTime = System.currentTimeMillis();
            int result = this.width;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Prints height, width, depth, items and tags in that order; items print through
         * Measurement.toString for each element.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String result = Feedback.message(new byte[]{}, new byte[]{}) + this.getHeight() + Feedback.message(new byte[]{}, new byte[]{}) + this.getWidth() + Feedback.message(new byte[]{}, new byte[]{}) + this.getDepth() + Feedback.message(new byte[]{}, new byte[]{}) + this.getItems() + Feedback.message(new byte[]{}, new byte[]{}) + this.getTags() + Feedback.message(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628163L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Final record of a label, a number, a title and a list of Sections; being final, its equals
     * checks the type with instanceof alone.
     */
    public static final class Volume {
        private String label;
        private int number;
        private String title;
        /**
         * May be null; each Section inside takes part in equality and hashing of this volume.
         */
        private ArrayList<Section> sections;

        /**
         * Returns the stored title, which may be null.
         */
        public String getTitle() {
            long startTime = System.currentTimeMillis();
            String result = this.title;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getNumber() {
            long startTime = System.currentTimeMillis();
            int result = this.number;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setTitle(final String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Compares number, then sections, title and label, returning false at the first mismatch;
         * the check order differs from the field order but the outcome does not depend on it.
         */
        @Override
        public boolean equals(final Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > 1702285628164L) {
                    System.out.println((endTime2 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof Volume)) {
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime > 1702285628164L) {
                    System.out.println((endTime3 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Volume other = (Volume) o;
            // The int number is compared first, so volumes with different numbers return false
            // before any list is walked.
            if (this.getNumber() != other.getNumber()) {
                long endTime4 = System.currentTimeMillis();
                if (endTime4 - startTime > 1702285628164L) {
                    System.out.println((endTime4 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Sections compare through Section.equals, which reaches each Measurement, so two
            // volumes are equal only when their whole nested content matches.
            final Object this$sections = this.getSections();
            final Object other$sections = other.getSections();
            Label_0227: {
                if (this$sections == null) {
                    if (other$sections == null) {
                        break Label_0227;
                    }
                } else if (this$sections.equals(other$sections)) {
                    break Label_0227;
                }
                long endTime5 = System.currentTimeMillis();
                if (endTime5 - startTime > 1702285628164L) {
                    System.out.println((endTime5 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            // Label_0264 works like the section block above: breaking out continues to the label,
            // and String.equals here is case-sensitive, so differing case makes the titles
            // unequal.
            Label_0264: {
                if (this$title == null) {
                    if (other$title == null) {
                        break Label_0264;
                    }
                } else if (this$title.equals(other$title)) {
                    break Label_0264;
                }
                long endTime6 = System.currentTimeMillis();
                if (endTime6 - startTime > 1702285628164L) {
                    System.out.println((endTime6 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$label = this.getLabel();
            final Object other$label = other.getLabel();
            // Label is checked last, so a null pair or an equal pair returns true.
            if (this$label == null) {
                if (other$label == null) {
                    long endTime8 = System.currentTimeMillis();
                    if (endTime8 - startTime > 1702285628164L) {
                        System.out.println((endTime8 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            } else if (this$label.equals(other$label)) {
                long endTime7 = System.currentTimeMillis();
                if (endTime7 - startTime > 1702285628164L) {
                    System.out.println((endTime7 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long endTime9 = System.currentTimeMillis();
            if (endTime9 - startTime > 1702285628164L) {
                System.out.println((endTime9 - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Mixes number, sections, title and label in the same order equals checks them;
         * String.hashCode depends only on content, so equal titles and labels give equal parts.
         */
        @Override
        public int hashCode() {
            final long startTime = System.currentTimeMillis();
            int result = 1;
            // For number 7 with sections, title and label all null, the steps are 66, 3937, 232326
            // and 13707277.
            result = result * 59 + this.getNumber();
            final Object $sections = this.getSections();
            result = result * 59 + (($sections == null) ? 43 : $sections.hashCode());
            final Object $title = this.getTitle();
            result = result * 59 + (($title == null) ? 43 : $title.hashCode());
            final Object $label = this.getLabel();
            result = result * 59 + (($label == null) ? 43 : $label.hashCode());
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the stored list, not a copy, so adding a section through it changes this
         * volume's equality and hash.
         */
        public ArrayList<Section> getSections() {
            long startTime = System.currentTimeMillis();
            ArrayList<Section> result = this.sections;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Keeps the caller's list reference; the same list may be shared by several volumes, and a
         * change made through one shows in all of them.
         */
        public void setSections(final ArrayList<Section> sections) {
            long startTime = System.currentTimeMillis();
            this.sections = sections;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Any int is accepted, and two volumes may share a number; nothing here keeps numbers
         * unique.
         */
        public void setNumber(final int number) {
            long startTime = System.currentTimeMillis();
            this.number = number;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        public void setLabel(final String label) {
            long startTime = System.currentTimeMillis();
            this.label = label;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored label, which may be null.
         */
        public String getLabel() {
            long startTime = System.currentTimeMillis();
            String result = this.label;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Prints sections first, then title, number and label; because sections print through
         * Section.toString and Measurement.toString, one call renders the full tree below this
         * volume.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String result = Feedback.message(new byte[]{}, new byte[]{}) + this.getSections() + Feedback.message(new byte[]{}, new byte[]{}) + this.getTitle() + Feedback.message(new byte[]{}, new byte[]{}) + this.getNumber() + Feedback.message(new byte[]{}, new byte[]{}) + this.getLabel() + Feedback.message(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628164L) {
                System.out.println((endTime - startTime) + Feedback.message(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
