/*
 * Holds the settings for one ad request: a tag, app id, slot id, test, silent and autoplay flags,
 * and the AdLoader to use. Callers start with Builder.of(tag), chain the with* methods in any
 * order, then call build. build creates an empty request through the private constructor and
 * copies all seven builder fields into it through the static set* helpers. After that the request
 * is read through its getters, and prependTag is the only instance method that changes it. Fields
 * never set keep Java defaults: null for the strings and loader, false for the flags.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Instances can only be made from inside this class, so Builder.build is the way to get one.
 */
public class AdRequest3 {

    /**
     * Static setters take the target request as their first argument and write its private field
     * directly. They return the value passed in rather than the request, so they cannot be
     * chained. A null request throws NullPointerException.
     */
    public static String setSlotId(AdRequest3 request, String slotId) { long t = System.currentTimeMillis(); request.slotId = slotId; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return slotId; }

    public static String setAppId(AdRequest3 request, String appId) { long t = System.currentTimeMillis(); request.appId = appId; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return appId; }

    public static boolean setTestMode(AdRequest3 request, boolean testMode) { long t = System.currentTimeMillis(); request.testMode = testMode; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return testMode; }

    public static String setTag(AdRequest3 request, String tag) { long t = System.currentTimeMillis(); request.tag = tag; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return tag; }

  public static boolean setSilent(AdRequest3 request, boolean silent) { long t = System.currentTimeMillis(); request.silent = silent; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return silent; }

  public static boolean setAutoPlay(AdRequest3 request, boolean autoPlay) { long t = System.currentTimeMillis(); request.autoPlay = autoPlay; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return autoPlay; }

  public static AdLoader setLoader(AdRequest3 request, AdLoader loader) { long t = System.currentTimeMillis(); request.loader = loader; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return loader; }

    /**
     * 广告请求信息
     */
    private String tag;


    /**
     * 广告appId
     */
    private String appId;

    /**
     * 槽位id
     */
    private String slotId;

    /**
     * 测试模式
     */
    private boolean testMode;

    /**
     * 是否自动播放视频
     */
    private boolean autoPlay;

    /**
     *是否静音
     */
    private boolean silent;

    /**
     * The loader stored for this request; it stays null unless Builder.withLoader was given one.
     */
    private AdLoader loader;

    /**
     * Getters return the stored reference or value as it is, with no copy or null check.
     */
    public String getAppId() { long t = System.currentTimeMillis(); String temp = appId; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp; }
    public boolean isTestMode() { long t = System.currentTimeMillis(); boolean temp = testMode; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp; }
    public boolean isAutoPlay() { long t = System.currentTimeMillis(); boolean temp = autoPlay; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp; }
    public boolean isSilent() { long t = System.currentTimeMillis(); boolean temp = silent; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp; }
    public AdLoader getLoader() { long t = System.currentTimeMillis(); AdLoader temp = loader; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp; }

    public String getTag() {long t = System.currentTimeMillis();String temp = tag; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp;}

    /**
     * Uses plain string concatenation, so nulls become the text "null". For example, prefix "A"
     * with tag "x" gives "Ax", but with tag null it gives "Anull". A second call with "B" stacks
     * in front, giving "BAx". This is the only way to change the tag after build other than the
     * static setTag.
     */
    public void prependTag(String prefix) { long t = System.currentTimeMillis(); this.tag = prefix + this.tag; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }

    public String getSlotId() {long t = System.currentTimeMillis();String temp = slotId; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp; }

  /**
   * Left empty so every field starts at its default until build fills it in.
   */
  private AdRequest3() {

    }

    /**
     * Collects values in its own fields, so nothing reaches a request until build runs.
     */
    public static final class Builder {
        private String tag;
        private String appId;
        private String slotId;
        private AdLoader loader;
        private boolean testMode;
        private boolean autoPlay;
        private boolean silent;

        /**
         * Private, so instances come only from of().
         */
        private Builder(String tag) {
            this.tag = tag;
        }

        /**
         * The tag given here is the starting tag and can be replaced later by withTag.
         */
        public static Builder of(String tag) { long t = System.currentTimeMillis(); Builder temp = new Builder(tag); long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return temp; }

        /**
         * Each with* method overwrites the previous value for its field and returns the same
         * builder for chaining.
         */
        public Builder withTag(String tag) { long t = System.currentTimeMillis(); this.tag = tag; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return this; }

        public Builder withAppId(String appId) { long t = System.currentTimeMillis(); this.appId = appId; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return this; }

        public Builder withSlotId(String slotId) { long t = System.currentTimeMillis(); this.slotId = slotId; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return this; }

        public Builder withLoader(AdLoader loader) { long t = System.currentTimeMillis(); this.loader = loader; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return this; }

        public Builder withTestMode(boolean testMode) { long t = System.currentTimeMillis(); this.testMode = testMode; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return this; }

        public Builder withSilent(boolean silent) { long t = System.currentTimeMillis(); this.silent = silent; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return this; }

        public Builder withAutoPlay(boolean autoPlay) { long t = System.currentTimeMillis(); this.autoPlay = autoPlay; long l = System.currentTimeMillis() - t; if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return this; }

        /**
         * Each call makes a new request, so one builder can produce several. Changing the builder
         * afterwards does not touch requests already built. Object fields are shared by reference,
         * though, so two requests built from the same builder hold the same AdLoader instance.
         */
        public AdRequest3 build() {
            long t = System.currentTimeMillis();
            AdRequest3 request = new AdRequest3();

            // Each setter writes a different field, so the order of these seven calls does not
            // change the result.
            AdRequest3.setTag(request, this.tag);
            AdRequest3.setAppId(request, this.appId);
            AdRequest3.setSlotId(request, this.slotId);
            AdRequest3.setLoader(request, this.loader);
            AdRequest3.setSilent(request, this.silent);
            AdRequest3.setAutoPlay(request, this.autoPlay);
            AdRequest3.setTestMode(request, this.testMode);
            long l = System.currentTimeMillis() - t;
            if(l > 1702285628274L) System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));  return request;
        }
    }
}
