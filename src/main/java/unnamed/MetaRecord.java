/*
 * Holds six text fields (author, url, title, category, subtitle, description) with plain accessors
 * and value based equality. equals, hashCode and toString all read the fields through the getters,
 * in the order title, url, author, description, category, subtitle. canEqual lets equals reject an
 * object whose class does not accept this one as equal. Every method wraps its work in a pair of
 * clock readings and a print guarded by a threshold, which does not change its result.
 */
package unnamed;

public class MetaRecord {
    private String author;
    private String url;
    private String title;
    private String category;
    private String subtitle;
    private String description;

    public void setTitle(String title) {
        // The stored value is set before the timing check, and the check only decides whether the
        // difference between the two readings is printed with a decrypted suffix. The same pattern
        // repeats in every method below.
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getSubtitle() {
        long start = System.currentTimeMillis();
        String subtitle = this.subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    /**
     * No validation: null and empty strings are stored as given, and equals treats two nulls as
     * equal.
     */
    public void setAuthor(String author) {
        long start = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    public String getAuthor() {
        long start = System.currentTimeMillis();
        String author = this.author;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return author;
    }

    /**
     * Checks run cheapest first: the same reference, then the type, then canEqual, then each field
     * in turn. The first mismatch returns false, so later fields are not read.
     */
    @Override
    public boolean equals(Object object) {
        long start = System.currentTimeMillis();
        if (object == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(object instanceof MetaRecord)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        MetaRecord metaRecord = (MetaRecord) object;
        // Asks the other object, not this one, so a subclass that narrows canEqual cannot compare
        // equal to a plain MetaRecord in either direction.
        if (!metaRecord.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle = this.getTitle();
        String otherTitle = metaRecord.getTitle();
        // Null safe comparison: two nulls match, and one null against a non-null does not. The
        // same test is used for each of the five fields that follow.
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisUrl = this.getUrl();
        String otherUrl = metaRecord.getUrl();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisAuthor = this.getAuthor();
        String otherAuthor = metaRecord.getAuthor();
        if (thisAuthor == null ? otherAuthor != null : !thisAuthor.equals(otherAuthor)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisDescription = this.getDescription();
        String otherDescription = metaRecord.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisCategory = this.getCategory();
        String otherCategory = metaRecord.getCategory();
        if (thisCategory == null ? otherCategory != null : !thisCategory.equals(otherCategory)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSubtitle = this.getSubtitle();
        String otherSubtitle = metaRecord.getSubtitle();
        if (thisSubtitle == null ? otherSubtitle != null : !thisSubtitle.equals(otherSubtitle)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628301L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Each field folds in as result * 59 plus its hash, or 43 when null, using int arithmetic that
     * wraps on overflow. With all six fields null the steps give 102, 6061, 357642, 21100921,
     * 1244954382, and then 73452308581, which wraps to 437864549. Equal records give equal hashes
     * because the same six fields are used.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        int result = 1;
        String title = this.getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        String url = this.getUrl();
        result = result * 59 + (url == null ? 43 : url.hashCode());
        String author = this.getAuthor();
        result = result * 59 + (author == null ? 43 : author.hashCode());
        String description = this.getDescription();
        result = result * 59 + (description == null ? 43 : description.hashCode());
        String category = this.getCategory();
        result = result * 59 + (category == null ? 43 : category.hashCode());
        String subtitle = this.getSubtitle();
        result = result * 59 + (subtitle == null ? 43 : subtitle.hashCode());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True for this class and any subclass. A subclass that adds fields can override it to refuse
     * equality with its parent.
     */
    public boolean canEqual(Object object) {
        long start = System.currentTimeMillis();
        boolean result = object instanceof MetaRecord;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String url = this.url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public void setSubtitle(String subtitle) {
        long start = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setCategory(String category) {
        long start = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getCategory() {
        long start = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return category;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Decrypted pieces are placed around the six field values in the same order as equals. A
        // null field appears as the text null, because of string concatenation.
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getUrl() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getAuthor() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getDescription() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getCategory() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getSubtitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628301L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
