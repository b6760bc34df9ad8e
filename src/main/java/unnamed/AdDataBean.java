/*
 * Plain data holder that adds public, mutable fields to AdRequestConfig; it has no methods, so
 * callers read and write the fields directly, and the boxed expireTime and the tags list may be
 * null.
 */
package unnamed;

import java.util.List;

public class AdDataBean extends AdRequestConfig {

    public String imageUrl;
    public boolean visible;
    public boolean enabled;
    public boolean muted;
    public String sourceName;
    public String title;
    public String description;
    public boolean closable;
    public Long expireTime;
    public String packageName;
    public String appId;
    public String landingUrl;
    public List<String> tags;

    public String slotId2;

}
