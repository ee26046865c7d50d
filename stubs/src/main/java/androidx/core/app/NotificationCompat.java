// Stand-in for AndroidX Core's NotificationCompat (androidx.core): hands on to the framework's
// Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {

    public static class Builder {

        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Small icon. */
        public Builder a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Content view. */
        public Builder a(RemoteViews contentView) {
            builder.setContent(contentView);
            return this;
        }

        /** Ongoing. */
        public Builder b(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** Auto-cancel. */
        public Builder a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Channel id. */
        public Builder a(String channelId) {
            builder.setChannelId(channelId);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
