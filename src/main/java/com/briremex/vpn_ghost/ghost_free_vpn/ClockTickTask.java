/*
 * Advances MainActivity's elapsed clock by one second per run, shows it as HH:MM:SS in its time
 * text and reposts the activity's timer runnable for the next second.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

class ClockTickTask implements Runnable {

    final MainActivity activity;

    ClockTickTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // Rollover is checked before the increment, so seconds show 60 for one tick, and the next
        // tick resets them to 0 and adds one, showing 01.
        if(activity.elapsedSeconds == 60) {
            activity.elapsedMinutes += 1;
            activity.elapsedSeconds = 0;
        }
        if(activity.elapsedMinutes == 60) {
            activity.elapsedHours += 1;
            activity.elapsedMinutes = 0;
        }
        activity.elapsedSeconds++;
        activity.timeText.setText(String.format("%02d:%02d:%02d", activity.elapsedHours, activity.elapsedMinutes, activity.elapsedSeconds));
        activity.handler.postDelayed(activity.timerRunnable,1000);
    }
}
