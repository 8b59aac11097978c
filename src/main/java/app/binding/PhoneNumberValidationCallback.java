package app.binding;

import com.tormevia.nmg.viewmodel.BaseViewModel;
import com.tormevia.nmg.viewmodel.logininmain.PhoneNumberValidation$ViewModel;

import app.function.Action;

/**
 * viewModel must hold a PhoneNumberValidation$ViewModel before invoke runs; a null or any other
 * BaseViewModel makes the cast or call throw.
 */
public final class PhoneNumberValidationCallback implements Action {
    public BaseViewModel viewModel;

    @Override // app.function.Action
    public final Object invoke() {
        ((PhoneNumberValidation$ViewModel) this.viewModel).didClickResendVerificationMessage();
        return null;
    }
}
