/*
 * Reacts to a Settings switch by saving its state as "enabled" or "disabled" under key status2 in
 * the "Switch_Status" preferences. It then either shows the speed notification through Settings or
 * cancels notification id 0.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

class SecondToggleListener implements CompoundButton.OnCheckedChangeListener {

    final Settings settings;

    SecondToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferences sp5 = settings.getApplicationContext().getSharedPreferences("Switch_Status", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor5 = sp5.edit();
            editor5.putString("status2", "enabled");
            // commit writes synchronously, so the new status is stored before the notification is
            // shown or cancelled.
            editor5.commit();
            settings.showSpeedNotification();
        } else {
            SharedPreferences sp5 = settings.getApplicationContext().getSharedPreferences("Switch_Status", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor5 = sp5.edit();
            editor5.putString("status2", "disabled");
            editor5.commit();
            NotificationManager notificationManager = (NotificationManager)settings.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // The same id 0 is cancelled by the other two switch listeners, so any of them can
            // remove this notification.
            notificationManager.cancel(0);
        }
    }
}
