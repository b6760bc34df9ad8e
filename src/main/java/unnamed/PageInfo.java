/*
 * Holds a page's descriptive values (author, title, label, url, summary, counts, flags, priority,
 * version, rating) together with references to an AdLoadController, a ViewState, an Android
 * Context, a nullable AdController2 and a nested Revision record. Every field is written and read
 * through plain accessors with no validation. equals, hashCode and toString each visit all sixteen
 * PageInfo fields, and all four Revision fields, so instances with matching values compare equal.
 * copy builds a second PageInfo that shares each referenced object with the source, including the
 * Revision, whose counter is the only field given thread-safety handling. Each method brackets its
 * work with two System.currentTimeMillis readings and prints only when the difference exceeds a
 * fixed threshold; the bracket touches no field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Mutable value holder with a public no-argument constructor; setters accept any value, null
 * included, and equality is by content rather than identity.
 */
public class PageInfo {

    /**
     * Small mutable record stored in PageInfo's meta field, carrying a level, an AdInfo5 origin, a
     * timestamp and a counter, and compared by all four. As a static nested class it holds no link
     * back to a PageInfo, so one Revision can be attached to several PageInfo objects at once,
     * which is exactly what copy produces.
     */
    public static class Revision {

        private int level;
        private AdInfo5 origin;
        private long timestamp;
        /**
         * volatile so a read through getCounter on one thread sees the latest write from another;
         * volatile alone does not make counter++ atomic, which is why increment takes a lock.
         * Starts at 0 for each new Revision.
         */
        private volatile int counter = 0;

        /**
         * Private, so code outside PageInfo can change the counter only through increment.
         */
        private void setCounter(int counter) {
            // Start of the timing bracket repeated in every method: the elapsed milliseconds are
            // computed after the work and printed only above the fixed threshold, so the value set
            // or returned is the same either way.
            long invokeStart = System.currentTimeMillis();

            this.counter = counter;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored AdInfo5 reference, possibly null; callers get the same object, so
         * changes made through it are seen by every holder of this Revision.
         */
        public AdInfo5 getOrigin() {
            long invokeStart = System.currentTimeMillis();

            AdInfo5 toReturn = this.origin;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }

        /**
         * Returns the raw long last passed to setTimestamp, 0 on a new Revision; no unit or clock
         * is enforced here.
         */
        public long getTimestamp() {
            long invokeStart = System.currentTimeMillis();

            long toReturn = this.timestamp;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }

        /**
         * Accepts any long, negatives included; the value feeds equals and the high-low fold in
         * hashCode.
         */
        public void setTimestamp(long timestamp) {
            long invokeStart = System.currentTimeMillis();

            this.timestamp = timestamp;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Compares by value: identity short-circuits to true, a non-Revision or an object whose
         * canEqual rejects this gives false, then counter, level and timestamp are compared as
         * primitives before origin. Each branch returns at the first difference, so the cheap int
         * and long checks run before AdInfo5.equals is ever called.
         */
        @Override
        public boolean equals(Object o) {
            long invokeStart = System.currentTimeMillis();

            boolean toReturn;

            if (o == this) {
                toReturn = true;
                long elapsed = System.currentTimeMillis() - invokeStart;
                if (elapsed > 1702285628272L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return toReturn;
            }
            // instanceof is false for null, so equals(null) returns false without a separate null
            // check.
            if (!(o instanceof PageInfo.Revision)) {
                toReturn = false;
                long elapsed = System.currentTimeMillis() - invokeStart;
                if (elapsed > 1702285628272L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return toReturn;
            }
            PageInfo.Revision other = (PageInfo.Revision) o;
            // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
            // equality with a plain Revision, which keeps a.equals(b) and b.equals(a) in
            // agreement.
            if (!other.canEqual((Object) this)) {
                toReturn = false;
                long elapsed = System.currentTimeMillis() - invokeStart;
                if (elapsed > 1702285628272L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return toReturn;
            }
            // Both sides are volatile reads, so if another thread calls increment between two
            // equals calls the answer can change.
            if (this.getCounter() != other.getCounter()) {
                toReturn = false;
                long elapsed = System.currentTimeMillis() - invokeStart;
                if (elapsed > 1702285628272L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return toReturn;
            }
            if (this.getLevel() != other.getLevel()) {
                toReturn = false;
                long elapsed = System.currentTimeMillis() - invokeStart;
                if (elapsed > 1702285628272L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return toReturn;
            }
            if (this.getTimestamp() != other.getTimestamp()) {
                toReturn = false;
                long elapsed = System.currentTimeMillis() - invokeStart;
                if (elapsed > 1702285628272L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return toReturn;
            }
            Object this$origin = this.getOrigin();
            Object other$origin = other.getOrigin();
            // Two null origins count as equal, a null on one side only is unequal, and otherwise
            // AdInfo5.equals decides.
            if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) {
                toReturn = false;
                long elapsed = System.currentTimeMillis() - invokeStart;
                if (elapsed > 1702285628272L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return toReturn;
            }
            toReturn = true;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }

        /**
         * Combines the same four fields equals uses, in the same order, as result = result * 59 +
         * part starting from 1, so equal Revisions hash alike. With counter 0, level 0, timestamp
         * 0 and no origin: 1*59+0 = 59, 59*59+0 = 3481, 3481*59+0 = 205379, 205379*59+43 =
         * 12117404. Because counter is included, every increment changes the hash.
         */
        @Override
        public int hashCode() {
            long invokeStart = System.currentTimeMillis();

            int PRIME = 59;
            int result = 1;
            // Larger values can overflow int here; Java defines the wraparound, so the result
            // stays deterministic.
            result = result * PRIME + this.getCounter();
            result = result * PRIME + this.getLevel();
            long $timestamp = this.getTimestamp();
            // Folds the 64-bit timestamp into an int by XORing its high half into its low half:
            // for 0x100000002, t >>> 32 is 1, 1 ^ 0x100000002 is 0x100000003, and the cast keeps
            // the low 32 bits, giving 3.
            result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
            Object $origin = this.getOrigin();
            // A null origin contributes the constant 43 instead of calling hashCode on null.
            result = result * PRIME + ($origin == null ? 43 : $origin.hashCode());

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * True for any Revision, subclasses included; equals calls it on the other operand, so a
         * subclass that adds compared state can override it to reject bare Revisions.
         */
        public boolean canEqual(Object other) {
            long invokeStart = System.currentTimeMillis();

            boolean toReturn = other instanceof PageInfo.Revision;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }

        /**
         * A single volatile read; if increment runs concurrently, the caller may already hold an
         * older value by the time it is used.
         */
        public int getCounter() {
            long invokeStart = System.currentTimeMillis();

            int toReturn = this.counter;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }

        /**
         * Holding this Revision's monitor makes the read, add and write of counter++ one step, so
         * two threads calling increment together each add one instead of one update overwriting
         * the other. Past Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE.
         */
        public synchronized void increment() {
            long invokeStart = System.currentTimeMillis();

            this.counter++;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Any int is accepted, negatives included; level takes part in equals and hashCode.
         */
        public void setLevel(int level) {
            long invokeStart = System.currentTimeMillis();

            this.level = level;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Stores the reference as passed, null allowed; equals and hashCode handle a null origin
         * explicitly.
         */
        public void setOrigin(AdInfo5 origin) {
            long invokeStart = System.currentTimeMillis();

            this.origin = origin;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns level, 0 until setLevel is called.
         */
        public int getLevel() {
            long invokeStart = System.currentTimeMillis();

            int toReturn = this.level;

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }

        /**
         * Builds text by joining StringDecryptor.decrypt results with counter, level, origin and
         * timestamp in that order; string concatenation renders a null origin as the text null,
         * and a non-null one through AdInfo5.toString.
         */
        @Override
        public String toString() {
            long invokeStart = System.currentTimeMillis();

            String toReturn = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCounter() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLevel() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOrigin() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTimestamp() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
    }

    /**
     * Within this class every field below is written only by its setter or by copy; none is final,
     * and each starts at Java's default of null, 0 or false.
     */
    private AdLoadController parent;
    private String author;
    private int pageCount;
    private ViewState owner;
    private String url;
    private String title;
    private String label;
    private boolean enabled;
    /**
     * Held by strong reference; copy passes the same Context on, so the Context stays reachable as
     * long as this object or any copy is.
     */
    private Context context;
    private boolean visible;
    private String summary;
    /**
     * The attached Revision, null until setMeta; copy shares it instead of creating a new one.
     */
    private PageInfo.Revision meta;
    private int priority;
    private int version;
    private int rating;
    @Nullable
    private AdController2 icon;

    /**
     * Leaves every field at its default: null references, 0 ints and false flags.
     */
    public PageInfo() {
    }

    /**
     * Stores the string as given, with no trimming or format check; since url feeds equals and
     * hashCode, changing it changes both.
     */
    public void setUrl(String urL) {
        long invokeStart = System.currentTimeMillis();

        this.url = urL;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null, so callers must check before dereferencing.
     */
    @Nullable
    public AdController2 getIcon() {
        long invokeStart = System.currentTimeMillis();

        AdController2 toReturn = this.icon;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Returns url, null until setUrl is called.
     */
    public String getUrl() {
        long invokeStart = System.currentTimeMillis();

        String toReturn = this.url;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    public String getAuthor() {
        long invokeStart = System.currentTimeMillis();

        String toReturn = this.author;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Returns 0 on a new instance; no range is enforced, so a negative count comes back if one was
     * set.
     */
    public int getPageCount() {
        long invokeStart = System.currentTimeMillis();

        int toReturn = this.pageCount;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Keeps the Context reference itself; an Activity passed here stays reachable for as long as
     * this object or any copy of it does.
     */
    public void setContext(Context context) {
        long invokeStart = System.currentTimeMillis();

        this.context = context;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is accepted; version is one of the six primitive fields compared first in equals.
     */
    public void setVersion(int version) {
        long invokeStart = System.currentTimeMillis();

        this.version = version;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the label as given; null is allowed and compares equal only to another null label.
     */
    public void setLabel(String label) {
        long invokeStart = System.currentTimeMillis();

        this.label = label;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new PageInfo and assigns all sixteen fields from this one, so copy().equals(this)
     * holds whenever each referenced object equals itself. The copy is shallow: parent, owner,
     * context, icon and meta are the same objects in both, so calling getMeta().increment() on the
     * copy also changes the original's Revision and both hash codes. Strings are immutable, so
     * sharing them has no such effect.
     */
    public PageInfo copy() {
        long invokeStart = System.currentTimeMillis();

        PageInfo pageInfo = new PageInfo();
        pageInfo.parent = this.parent;
        pageInfo.pageCount = this.pageCount;
        pageInfo.title = this.title;
        pageInfo.author = this.author;
        pageInfo.icon = this.icon;
        pageInfo.context = this.context;
        pageInfo.owner = this.owner;
        pageInfo.summary = this.summary;
        pageInfo.version = this.version;
        pageInfo.url = this.url;
        pageInfo.visible = this.visible;
        pageInfo.label = this.label;
        pageInfo.enabled = this.enabled;
        pageInfo.priority = this.priority;
        pageInfo.rating = this.rating;
        // Assigns the Revision reference itself, which is why both objects see later increments or
        // setter calls on it.
        pageInfo.meta = this.meta;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return pageInfo;
    }

    /**
     * Any int is accepted; priority feeds equals and hashCode.
     */
    public void setPriority(int priority) {
        long invokeStart = System.currentTimeMillis();

        this.priority = priority;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns summary, null until setSummary is called.
     */
    public String getSummary() {
        long invokeStart = System.currentTimeMillis();

        String toReturn = this.summary;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    public String getLabel() {
        long invokeStart = System.currentTimeMillis();

        String toReturn = this.label;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Stores the title as given; a change alters this object's equality and hash.
     */
    public void setTitle(String title) {
        long invokeStart = System.currentTimeMillis();

        this.title = title;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same scheme as Revision.equals: identity gives true, a non-PageInfo or a canEqual refusal
     * gives false, then the six primitives pageCount, version, visible, rating, enabled and
     * priority are compared before the ten reference fields, stopping at the first difference.
     * Reference fields use their own equals, so meta compares by the value rules of
     * Revision.equals.
     */
    @Override
    public boolean equals(Object o) {
        long invokeStart = System.currentTimeMillis();

        boolean toReturn;

        if (o == this) {
            toReturn = true;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        if (!(o instanceof PageInfo)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        PageInfo pageInfo = (PageInfo) o;
        // Calling canEqual on the other object lets a subclass that overrides it decline equality
        // with a plain PageInfo, keeping equals symmetric.
        if (!pageInfo.canEqual((Object) this)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        if (this.getPageCount() != pageInfo.getPageCount()) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        if (this.getVersion() != pageInfo.getVersion()) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        if (this.isVisible() != pageInfo.isVisible()) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        if (this.getRating() != pageInfo.getRating()) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        if (this.isEnabled() != pageInfo.isEnabled()) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        if (this.getPriority() != pageInfo.getPriority()) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        // Every reference field from here follows one null-aware rule: both null matches, one null
        // does not, and otherwise the left value's equals decides.
        Object this$parent = this.getParent();
        Object other$parent = pageInfo.getParent();
        if (this$parent == null ? other$parent != null : !this$parent.equals(other$parent)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$title = this.getTitle();
        Object other$title = pageInfo.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$author = this.getAuthor();
        Object other$author = pageInfo.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$icon = this.getIcon();
        Object other$icon = pageInfo.getIcon();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$context = this.getContext();
        Object other$context = pageInfo.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$owner = this.getOwner();
        Object other$owner = pageInfo.getOwner();
        if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$summary = this.getSummary();
        Object other$summary = pageInfo.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$url = this.getUrl();
        Object other$url = pageInfo.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        Object this$label = this.getLabel();
        Object other$label = pageInfo.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }
        // Goes through Revision.equals, so two pages holding distinct Revisions with the same
        // counter, level, timestamp and origin still compare equal.
        Object this$meta = this.getMeta();
        Object other$meta = pageInfo.getMeta();
        if (this$meta == null ? other$meta != null : !this$meta.equals(other$meta)) {
            toReturn = false;
            long elapsed = System.currentTimeMillis() - invokeStart;
            if (elapsed > 1702285628272L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return toReturn;
        }

        toReturn = true;
        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Mirrors equals over the same sixteen fields in the same order, so equal pages hash alike;
     * true adds 79, false adds 97, and a null reference adds 43. For a new PageInfo: 1*59+0 = 59,
     * 59*59+0 = 3481, 3481*59+97 = 205476, 205476*59+0 = 12123084, 12123084*59+97 = 715262053, and
     * the next multiplication already wraps past the int range.
     */
    @Override
    public int hashCode() {
        long invokeStart = System.currentTimeMillis();

        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPageCount();
        result = result * PRIME + this.getVersion();
        result = result * PRIME + (this.isVisible() ? 79 : 97);
        result = result * PRIME + this.getRating();
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getPriority();
        Object $parent = this.getParent();
        result = result * PRIME + ($parent == null ? 43 : $parent.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        Object $icon = this.getIcon();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        Object $owner = this.getOwner();
        result = result * PRIME + ($owner == null ? 43 : $owner.hashCode());
        Object $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        Object $meta = this.getMeta();
        // Because meta's hash includes its counter, incrementing the attached Revision changes
        // this page's hash too.
        result = result * PRIME + ($meta == null ? 43 : $meta.hashCode());

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored Context reference, null until setContext is called.
     */
    public Context getContext() {
        long invokeStart = System.currentTimeMillis();

        Context toReturn = this.context;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Any int is accepted, negatives included; pageCount is the first term mixed into hashCode.
     */
    public void setPageCount(int pageCount) {
        long invokeStart = System.currentTimeMillis();

        this.pageCount = pageCount;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the summary as given; null is allowed.
     */
    public void setSummary(String summary) {
        long invokeStart = System.currentTimeMillis();

        this.summary = summary;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attaches the given Revision by reference, null allowed; later changes through it, such as
     * increment, show up in this object's equals, hashCode and toString.
     */
    public void setMeta(Revision meta) {
        long invokeStart = System.currentTimeMillis();

        this.meta = meta;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True for any PageInfo, subclasses included; equals calls it on the other operand.
     */
    public boolean canEqual(Object other) {
        long invokeStart = System.currentTimeMillis();

        boolean toReturn = other instanceof PageInfo;
        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Returns title, null until setTitle is called.
     */
    public String getTitle() {
        long invokeStart = System.currentTimeMillis();

        String toReturn = this.title;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Returns the stored ViewState reference, possibly null.
     */
    public ViewState getOwner() {
        long invokeStart = System.currentTimeMillis();

        ViewState toReturn = this.owner;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Stores the ViewState reference; it is compared with ViewState.equals in equals.
     */
    public void setOwner(ViewState owner) {
        long invokeStart = System.currentTimeMillis();

        this.owner = owner;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared Revision itself, so a caller can call increment on it and change this
     * page's hash without any PageInfo setter.
     */
    public PageInfo.Revision getMeta() {
        long invokeStart = System.currentTimeMillis();

        PageInfo.Revision toReturn = this.meta;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Any int is accepted; rating has no range check.
     */
    public void setRating(int rating) {
        long invokeStart = System.currentTimeMillis();

        this.rating = rating;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns visible, false on a new instance.
     */
    public boolean isVisible() {
        long invokeStart = System.currentTimeMillis();

        boolean toReturn = this.visible;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * The flag feeds equals and adds 79 or 97 to hashCode.
     */
    public void setVisible(boolean visible) {
        long invokeStart = System.currentTimeMillis();

        this.visible = visible;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored AdLoadController reference, possibly null.
     */
    public AdLoadController getParent() {
        long invokeStart = System.currentTimeMillis();

        AdLoadController toReturn = this.parent;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Returns rating, 0 on a new instance.
     */
    public int getRating() {
        long invokeStart = System.currentTimeMillis();

        int toReturn = this.rating;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Stores the AdLoadController reference; copy passes the same instance on.
     */
    public void setParent(AdLoadController parent) {
        long invokeStart = System.currentTimeMillis();

        this.parent = parent;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the author as given; null is allowed.
     */
    public void setAuthor(String author) {
        long invokeStart = System.currentTimeMillis();

        this.author = author;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The flag feeds equals and adds 79 or 97 to hashCode.
     */
    public void setEnabled(boolean enabled) {
        long invokeStart = System.currentTimeMillis();

        this.enabled = enabled;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts null, as the field's annotation allows; a null icon adds 43 to the hash and prints
     * as null.
     */
    public void setIcon(@Nullable AdController2 icon) {
        long invokeStart = System.currentTimeMillis();

        this.icon = icon;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns enabled, false on a new instance.
     */
    public boolean isEnabled() {
        long invokeStart = System.currentTimeMillis();

        boolean toReturn = this.enabled;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Returns priority, 0 on a new instance.
     */
    public int getPriority() {
        long invokeStart = System.currentTimeMillis();

        int toReturn = this.priority;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Returns version, 0 on a new instance.
     */
    public int getVersion() {
        long invokeStart = System.currentTimeMillis();

        int toReturn = this.version;

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /**
     * Joins StringDecryptor.decrypt results with all sixteen field values in the order parent,
     * pageCount, title, author, icon, context, owner, summary, version, url, visible, label,
     * rating, enabled, priority, meta. Null references print as null, booleans as true or false,
     * and a non-null meta expands through Revision.toString, which in turn renders the origin.
     */
    @Override
    public String toString() {
        long invokeStart = System.currentTimeMillis();

        String toReturn = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getParent() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPageCount() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTitle() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getAuthor() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getIcon() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getContext() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOwner() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSummary() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getVersion() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getUrl() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isVisible() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLabel() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRating() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isEnabled() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPriority() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getMeta() +
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - invokeStart;
        if (elapsed > 1702285628272L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

}
