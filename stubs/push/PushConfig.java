/*
 * build() registers platform notification channel "push" from the builder's sound, vibration and
 * badge settings when the type is Notification on API 26 or later; it returns an empty PushConfig
 * either way.
 */
package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the push service's SDK (an outside service): build() sets up, through the
 * platform, the notification channel its settings describe. Nothing is received from a server.
 */
public final class PushConfig {
    public enum PushChannelType { Notification }

    public static final String CHANNEL_ID = "push";

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private boolean playSound = true;
        private boolean vibrate;
        private boolean showBadge = true;
        private PushChannelType channelType;

        Builder(Context context) {
            this.context = context;
        }

        public void setPlaySound(boolean playSound) {
            this.playSound = playSound;
        }

        public void setChannelType(PushChannelType channelType) {
            this.channelType = channelType;
        }

        public void setVibrate(boolean vibrate) {
            this.vibrate = vibrate;
        }

        public void setShowBadge(boolean showBadge) {
            this.showBadge = showBadge;
        }

        public PushConfig build() {
            if (channelType == PushChannelType.Notification && Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT);
                if (!playSound) {
                    channel.setSound(null, null);
                }
                channel.enableVibration(vibrate);
                channel.setShowBadge(showBadge);
                context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }
            return new PushConfig();
        }
    }
}
