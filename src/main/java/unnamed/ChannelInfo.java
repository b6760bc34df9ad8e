package unnamed;

/**
 * A notification channel's id and name (NotificationHelper2 creates the channel from them).
 */
public class ChannelInfo {
    public String channelId;
    public String channelName;
}
