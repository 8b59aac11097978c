/*
 * Counts down for the given duration, ticking every 1000 milliseconds, and relays each tick and
 * the finish to the phone-number view model. Both callbacks pass the model, the main dispatcher
 * from its dispatcherProvider and a newly built block object to w_2.z. The tick's block also
 * carries the milliseconds left.
 */
package com.tormevia.nmg.viewmodel.logininmain;

import android.os.CountDownTimer;

import kotlin.reflect.w_2;

public final class PhoneCountDownTimer extends CountDownTimer {
    public final PhoneNumberValidation$ViewModel viewModel;

    public PhoneCountDownTimer(long millisInFuture, PhoneNumberValidation$ViewModel viewModel) {
        super(millisInFuture, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        PhoneNumberValidation$ViewModel viewModel = this.viewModel;
        w_2.z(w_2.s(viewModel), viewModel.dispatcherProvider.getMainDispatcher(), null, new PhoneNumberValidation$ViewModel$startCountDownTimer$1$onTick$1(viewModel, millisUntilFinished, null), 2);
    }

    @Override
    public final void onFinish() {
        PhoneNumberValidation$ViewModel viewModel = this.viewModel;
        w_2.z(w_2.s(viewModel), viewModel.dispatcherProvider.getMainDispatcher(), null, new PhoneNumberValidation$ViewModel$startCountDownTimer$1$onFinish$1(viewModel, null), 2);
    }
}
