/*
 * Saves a Settings switch as "enabled" or "disabled" under key status in the "Switch_Status"
 * preferences. It then shows the speed notification through Settings or cancels notification id 0.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

class VpnNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    final Settings settings;

    VpnNotificationToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Both branches open the same preferences file; only the stored word and the
            // notification step differ.
            SharedPreferences sp5 = settings.getApplicationContext().getSharedPreferences("Switch_Status", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor5 = sp5.edit();
            editor5.putString("status", "enabled");
            // commit writes synchronously, so the value is stored before the notification step.
            editor5.commit();
            settings.showSpeedNotification();
        } else {
            SharedPreferences sp5 = settings.getApplicationContext().getSharedPreferences("Switch_Status", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor5 = sp5.edit();
            editor5.putString("status", "disabled");
            editor5.commit();
            NotificationManager notificationManager = (NotificationManager)settings.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // The id matches the other two switch listeners, so this also clears a notification
            // that one of them showed.
            notificationManager.cancel(0);
        }
    }
}
