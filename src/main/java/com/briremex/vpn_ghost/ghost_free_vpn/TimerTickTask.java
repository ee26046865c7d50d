/*
 * Advances TimerService's static clock by one second per run and reposts the service's tick
 * runnable a second later; TimerService.onDestroy removes the pending tick and resets the clock.
 */
package com.briremex.vpn_ghost.ghost_free_vpn;

class TimerTickTask implements Runnable {

    final TimerService service;

    TimerTickTask(TimerService timerService) {
        service = timerService;
    }

    @Override
    public void run() {
        if (service.seconds == 60) {
            service.minutes += 1;
            service.seconds = 0;
        }
        if (service.minutes == 60) {
            service.hours += 1;
            service.minutes = 0;
        }
        service.seconds++;
        service.handler.postDelayed(service.tickRunnable,1000);
    }
}
