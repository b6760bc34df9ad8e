/*
 * Pairs a name with an optional enabled state in which null means unset.
 */
package unnamed;

import android.text.TextUtils;

public class NamedFlag {
    public Boolean enabled;
    public String name;

    /**
     * Null or empty input never matches, even when name is also null or empty; otherwise
     * TextUtils.equals compares the two strings.
     */
    public boolean matchesName(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return TextUtils.equals(
                this.name,
                str);
    }

    public boolean hasEnabled() {
        return this.enabled != null;
    }

    public void setEnabled(boolean z) {
        this.enabled = Boolean.valueOf(z);
    }

    /**
     * An unset flag reads as false, so call hasEnabled to tell unset from explicitly false.
     */
    public boolean isEnabled() {
        Boolean bool = this.enabled;
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }

    public void setName(String str) {
        this.name = str;
    }
}
