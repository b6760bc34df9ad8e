/*
 * Builds and posts app notifications and manages their channels on Android O and later.
 * Notifications come either in the system style or in a custom RemoteViews layout with an optional
 * remote image. showNotification resolves a sound URI and fills placeholders in the title and
 * text. It then either hands off to showCustomNotification or builds the system-style notification
 * itself; both paths share buildBaseBuilder and createChannel. notify and notifyWithTag instead
 * post a builder the caller supplies, after recreating its channel through updateChannel. One
 * process-wide instance from getInstance holds the manager used by the cancel, channel and
 * tagged-notify methods, while the two show paths fetch a manager from the passed context.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper2 {
    /**
     * getSoundUri maps only sound1 and sound2 to raw resources; any other name yields a null URI.
     */
    private final String sound1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String sound2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * DEFAULT_TITLE and DEFAULT_TEXT_HOLDER are markers that showNotification replaces, in both
     * title and text, with the app name and a holder string.
     */
    private final String DEFAULT_TITLE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String DEFAULT_TEXT_HOLDER = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Obtained from the context of the first getInstance call. Used by cancelAll,
     * cancelNotification, updateChannel and notifyWithTag.
     */
    private final NotificationManager mManager;
    /**
     * Values of showNotification's mode argument. MODE_SINGLE and MODE_DOUBLE select the custom
     * layout with the image on the right or on the left. MODE_NONE keeps the system style with no
     * large icon. Any other value gives the system style with the large icon.
     */
    private final int MODE_SINGLE = 1;
    private final int MODE_DOUBLE = 2;
    private final int MODE_NONE = 3;

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile NotificationHelper2 sInstance;

    private NotificationHelper2(Context context) {
        mManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Measures Euclidean distance in RGB and calls two colors similar below 180. Example: black
     * against white differs by 255 per channel, and sqrt(3*65025) ≈ 441, so they are not similar.
     * Black against 0xFF303030 differs by 48 per channel, about 83, so they are similar.
     */
    private boolean colorsSimilar(int color1, int color2) {
        int d;
        color1 = color1 | 0xFF000000;
        color2 = color2 | 0xFF000000;

        // 计算两个颜色之间的距离
        int r = Color.red(color1) - Color.red(color2);
        int g = Color.green(color1) - Color.green(color2);
        int b = Color.blue(color1) - Color.blue(color2);
        d = (int) Math.sqrt(r * r + g * g + b * b);
        return d < 180.0;
    }

    /**
     * Treats the theme as dark when the platform's default notification text color is far from
     * black. For example, white text gives a distance of 441, so the theme is dark.
     * defaultTextColor can throw, which is why the caller wraps this call in a try.
     */
    private boolean isDarkTheme(Context context) {
        return !colorsSimilar(Color.BLACK, defaultTextColor(context));
    }

    /**
     * A null uri leaves the channel's default sound in place. The attributes mark the sound as
     * notification sonification.
     */
    private void setChannelSound(Uri uri, NotificationChannel channel) {
        if (uri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(uri, audioAttributes);
        }
    }

    /**
     * Shared by both show paths. The small icon depends on DeviceInfo.isEnvironmentUnsafe().
     * Priority only matters below O, where channels do not yet carry importance. The builder also
     * shows a timestamp, cancels on tap, and sets private lock-screen visibility from Lollipop on.
     */
    private Notification.Builder buildBaseBuilder(Context context, PendingIntent intent,Uri uri){
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(DeviceInfo.isEnvironmentUnsafe() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white)
                .setSound(uri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * Does nothing below O. On O and later it registers a high-importance channel and binds the
     * builder to it. The platform keeps the sound of a channel id that already exists, so uri only
     * takes effect the first time that id is created.
     */
    private void createChannel(ChannelInfo channelInfo, Uri uri, Notification.Builder builder, NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = channelInfo.channelId;
            CharSequence channelName = channelInfo.channelName;
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(uri, channel);
            manager.createNotificationChannel(channel);
            builder.setChannelId(channelInfo.channelId);
        }
    }

    private void showCustomNotification(Context context, ChannelInfo channelInfo, int notifyId, PendingIntent intent,
                                        String title, String text, int mode, String imgUrl, Uri uri) {

        // Title and text pass through Html.fromHtml, so any markup in them is rendered rather than
        // shown literally.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        rv.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        rv.setTextViewText(R.id.tv_content, Html.fromHtml(text));
        int imageViewId = 0;
        // imageViewId records which image slot the remote image will fill. The default branch
        // leaves it at 0, meaning no image load happens.
        switch (mode) {
            case MODE_SINGLE:
                rv.setViewVisibility(R.id.iv_left, View.GONE);
                imageViewId = R.id.iv_right;
                rv.setViewVisibility(imageViewId, View.VISIBLE);
                break;
            case MODE_DOUBLE:
                imageViewId = R.id.iv_left;
                rv.setViewVisibility(imageViewId, View.VISIBLE);
                rv.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                rv.setViewVisibility(R.id.iv_left, View.GONE);
                rv.setViewVisibility(R.id.iv_right, View.GONE);
        }

        // 根据系统主题改变TITLE和text的颜色
        try {
            boolean isDark = isDarkTheme(context);
            if (isDark){
                rv.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                rv.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        Notification.Builder builder = buildBaseBuilder(context,intent,uri);
        builder.setContent(rv);

        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        createChannel(channelInfo, uri, builder, manager);
        Notification notification = builder.build();
        // Replaces every flag the builder set with ongoing plus auto-cancel.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        // When there is an image slot and a URL, posting is deferred to IconLoadTask on the main
        // thread. The notification then appears only after Glide finishes, with or without the
        // image. Otherwise it is posted at once if a manager was obtained.
        if (imageViewId != 0 && !TextUtils.isEmpty(imgUrl)) {
            MainThreadExecutor.post(new IconLoadTask(this,context, imgUrl, manager,notifyId,notification,rv,imageViewId));
        } else if (manager != null) {
            manager.notify(notifyId, notification);
            PushAutoTrackHelper.onNotify(manager, notifyId, notification);
        }
    }

    /**
     * Walks the view tree breadth-first, using viewLists as a queue. It returns the color of the
     * last TextView reached, in that order, whose color is not -1 (opaque white, 0xFFFFFFFF). It
     * returns 0 when no such TextView exists.
     */
    private int findTextColor(ViewGroup vg) {
        LinkedList<ViewGroup> viewLists = new LinkedList<>();
        viewLists.add(vg);
        int finalTextColor = 0;
        while (viewLists.size() > 0) {
            ViewGroup v = viewLists.getFirst();
            for (int i = 0; i < v.getChildCount(); i++) {
                if (v.getChildAt(i) instanceof ViewGroup) {
                    viewLists.add((ViewGroup) v.getChildAt(i));
                } else if (v.getChildAt(i) instanceof TextView) {
                    if (((TextView) v.getChildAt(i)).getCurrentTextColor() != -1) {
                        finalTextColor = ((TextView) v.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // Drops the head once its children are queued. remove(Object) removes the first equal
            // element, which is that head.
            viewLists.remove(v);
        }
        return finalTextColor;
    }

    /**
     * Builds an empty notification only to inflate the platform's standard content layout and read
     * the text color it uses.
     */
    private int defaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        int layoutId;
        RemoteViews contentView;
        // From N on, createContentView produces the standard view. Before N, the built
        // notification carries that view in its contentView field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 调用系统方法生成标准 contentView
            contentView = builder.createContentView();
        } else {
            // 获取通知赖以生成的 contentView
            contentView = notification.contentView;
        }
        layoutId = contentView.getLayoutId();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);



        // Prefers the platform title TextView. A layout without one falls back to the
        // breadth-first search.
        if (viewGroup.findViewById(android.R.id.title) != null) {
            TextView title = (TextView) viewGroup.findViewById(android.R.id.title);
            return title.getCurrentTextColor();
        } else {
            return findTextColor(viewGroup);
        }
    }

    /**
     * Only the context passed on the first call is used; contexts from later calls are ignored.
     */
    public static NotificationHelper2 getInstance(Context context) {
        if (sInstance == null) {
            synchronized (NotificationHelper2.class) {
                if (sInstance == null) {
                    sInstance = new NotificationHelper2(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * With slient true, the channel gets no sound, an empty vibration pattern, and lights and
     * vibration off. With false, it gets the default notification sound and attributes and has
     * lights and vibration enabled, but its vibration pattern is still empty.
     */
    private void configureChannel(boolean slient, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (slient) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }
            channel.enableLights(!slient);
            channel.enableVibration(!slient);
        }
    }

    /**
     * sName must be non-null because equals is called on it. The URI joins a prefix, the package
     * name, a separator and the raw resource id.
     */
    private Uri getSoundUri(Context context,String sName) {
        if (sName.equals(sound1)) {
            return Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (sName.equals(sound2)) {
            return Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        } else {
            return null;
        }
    }

    public void cancelAll() {
        if (mManager != null) {
            mManager.cancelAll();
        }
    }

    /**
     * Untagged form of notifyWithTag.
     */
    public void notify(int notifyId, ChannelInfo channelInfo, Notification.Builder builder, boolean enableVibrate, boolean enableSound) {
        notifyWithTag(null, notifyId, channelInfo, builder, enableVibrate, enableSound);
    }

    /**
     * enableVibrate is never read; enableSound is passed as configureChannel's first argument. An
     * app cannot change a channel's sound once the channel exists, so an existing channel is
     * deleted and created again with the new settings. The method has no effect below O or without
     * a manager.
     */
    public void updateChannel(ChannelInfo channelInfo, boolean enableVibrate, boolean enableSound) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mManager == null) {
                return;
            }
            String channelId = channelInfo.channelId;
            CharSequence channelName = channelInfo.channelName;
            NotificationChannel existingChannel = mManager.getNotificationChannel(channelId);
            if(existingChannel == null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                configureChannel(enableSound, channel);
                mManager.createNotificationChannel(channel);
            } else {
                mManager.deleteNotificationChannel(channelId);
                NotificationChannel newChannel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);

                configureChannel(enableSound, newChannel);
                mManager.createNotificationChannel(newChannel);
            }
        }
    }

    /**
     * On O and later, the channel is recreated before the builder is bound to its id, so the post
     * goes to a channel that exists.
     */
    public void notifyWithTag(String tag, int notifyId, ChannelInfo channelInfo, Notification.Builder builder, boolean enableVibrate, boolean enableSound) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updateChannel(channelInfo,enableVibrate,enableSound);
            builder.setChannelId(channelInfo.channelId);
        }
        NotificationManager manager = mManager;
        Notification notification = builder.build();
        manager.notify(tag, notifyId, notification);
        PushAutoTrackHelper.onNotify(manager, tag,notifyId, notification);
    }

    public void cancelNotification(String tag, int notifyId) {
        if (mManager != null) {
            mManager.cancel(tag, notifyId);
        }
    }

    /**
     * Recreates the channel through configureChannel(false): default sound, with lights and
     * vibration on.
     */
    public void resetChannel(ChannelInfo channelInfo) {
        updateChannel(channelInfo,true,false);
    }

    /**
     * sound must be non-null because getSoundUri calls equals on it.
     */
    public void showNotification(Context context, ChannelInfo channelInfo, int notifyId, PendingIntent intent,
                                 String beforeTitle, String beforeText, String title, String text,
                                 int mode, String imgUrl, String sound) {
        Uri uri = getSoundUri(context,sound);
        // If either title or text is empty, both fall back to the before pair. Placeholders are
        // then not replaced, and the system style is used even for MODE_SINGLE or MODE_DOUBLE.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            title = beforeTitle;
            text = beforeText;
        } else {
            String defAppName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // A non-empty stored optional string from UserSettings replaces the default app name.
            String optionalAppName = UserSettings.getInstance().getStoredOptionalString();
            if(!TextUtils.isEmpty(optionalAppName)) {
                defAppName = optionalAppName;
            }
            String defHolder = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Each marker is replaced at every occurrence, in both title and text, with the
            // app-name marker handled before the holder marker.
            if(title.contains(DEFAULT_TITLE)) {
                title = title.replace(DEFAULT_TITLE,defAppName);
            }
            if(title.contains(DEFAULT_TEXT_HOLDER)) {
                title = title.replace(DEFAULT_TEXT_HOLDER, defHolder);
            }
            if(text.contains(DEFAULT_TITLE)) {
                text = text.replace(DEFAULT_TITLE, defAppName);
            }
            if(text.contains(DEFAULT_TEXT_HOLDER)) {
                text = text.replace(DEFAULT_TEXT_HOLDER, defHolder);
            }
            // Only the two image modes take the custom layout, and that path posts the
            // notification itself.
            if (mode == MODE_SINGLE || mode == MODE_DOUBLE) {
                showCustomNotification(context, channelInfo, notifyId, intent, title, text, mode, imgUrl, uri);
                return;
            }
        }

        // 使用系统自带样式
        Notification.Builder builder = buildBaseBuilder(context, intent, uri)
                .setContentTitle(Html.fromHtml(title))
                .setContentText(Html.fromHtml(text));

        // Adds the large app icon for every mode except MODE_NONE, including the path where the
        // before pair was used.
        if (mode != MODE_NONE) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        createChannel(channelInfo, uri, builder, manager);
        Notification notification = builder.build();
        // When DeviceInfo.getEnvironmentType() returns 5, the notification also gets the ongoing
        // flag, so it cannot be swiped away. Otherwise it keeps only auto-cancel. Either way this
        // assignment replaces every flag the builder set.
        if(DeviceInfo.getEnvironmentType() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        manager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(manager, notifyId, notification);
    }
}
