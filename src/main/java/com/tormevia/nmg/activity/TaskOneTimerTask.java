package com.tormevia.nmg.activity;

import java.util.TimerTask;

public final class TaskOneTimerTask extends TimerTask {
    public final MainActivity activity;

    public TaskOneTimerTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // TimerTask.run executes on the Timer's own thread, not the main thread.
        kotlin.reflect.w_2.f(new MainActivity$taskOne$1$run$1(this.activity, null));
    }
}
