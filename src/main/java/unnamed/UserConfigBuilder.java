/*
 * createStrategy returns a new ChainedResponseFilter built with a null argument, typed as
 * EventDelegate; each call gives a fresh instance.
 */
package unnamed;

public class UserConfigBuilder {
    public EventDelegate createStrategy() {
        final long startTime = System.currentTimeMillis();
        EventDelegate userConfig = new ChainedResponseFilter(null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628657L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return userConfig;
    }

}
