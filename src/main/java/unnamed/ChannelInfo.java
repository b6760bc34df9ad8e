package unnamed;

/** A notification channel's id and name (CustomNotificationHelper creates the channel from them). */
public class ChannelInfo {
    public String channelId;
    public String channelName;
}
