/*
 * Function0 callback that asks the phone-validation view model to resend the verification message.
 */
package app.binding;

import com.tormevia.nmg.viewmodel.BaseViewModel;
import com.tormevia.nmg.viewmodel.logininmain.PhoneNumberValidation;

import kotlin.jvm.functions.Function0;

public final class PhoneNumberValidationCallback implements Function0 {
    /**
     * Must be set to a PhoneNumberValidation.ViewModel before invoke; any other type fails the
     * cast, and null fails on the call.
     */
    public BaseViewModel viewModel;

    @Override
    public final Object invoke() {
        ((PhoneNumberValidation.ViewModel) this.viewModel).didClickResendVerificationMessage();
        // Returns null because the callback yields no value.
        return null;
    }
}
