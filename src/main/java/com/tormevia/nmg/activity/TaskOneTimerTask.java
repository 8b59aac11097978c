/*
 * Timer task that runs MainActivityTaskOneKt.runRefreshToken for a MainActivity, blocking the
 * timer thread until that suspend call ends.
 */
package com.tormevia.nmg.activity;

import java.util.TimerTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class TaskOneTimerTask extends TimerTask {
    public final MainActivity activity;

    public TaskOneTimerTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        try {
            // runBlocking occupies the Timer's single thread, so later tasks on the same Timer
            // wait until it finishes.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> MainActivityTaskOneKt.runRefreshToken(this.activity, continuation));
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets code further up the timer thread see that it was
            // interrupted.
            Thread.currentThread().interrupt();
        }
    }
}
