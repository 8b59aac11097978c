/*
 * Abstract data-binding base for a phone number validation screen that stores its view model, a
 * text input for the number, a container, a nested country code item binding, and error, hint and
 * call-to-action texts. getVm returns the stored view model, setVm is left to a subclass, and
 * inflate builds the binding from the validation screen layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tormevia.nmg.viewmodel.logininmain.PhoneNumberValidation;
import com.tormevia.nmg.widget.CommonTextInputView;

public abstract class PhoneNumberValidationBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public PhoneNumberValidation.ViewModel viewModel;

    public final CommonTextInputView phoneInput;
    public final LinearLayoutCompat container;
    public final ViewModelItemBinding countryCode;
    public final AppCompatTextView errorText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView ctaText;

    public PhoneNumberValidationBinding(Object bindingComponent, View view, CommonTextInputView phoneInput, LinearLayoutCompat container, ViewModelItemBinding countryCode, AppCompatTextView errorText, AppCompatTextView hintText, AppCompatTextView ctaText) {
        // The third argument, 7, is the observable local field count, reserving seven slots a
        // subclass can watch.
        super(view, bindingComponent, 7);
        this.phoneInput = phoneInput;
        this.container = container;
        this.countryCode = countryCode;
        this.errorText = errorText;
        this.hintText = hintText;
        this.ctaText = ctaText;
    }

    /**
     * Returns the field as stored; it is null until setVm or a direct assignment sets it.
     */
    public PhoneNumberValidation.ViewModel getVm() {
        return this.viewModel;
    }

    public abstract void setVm(PhoneNumberValidation.ViewModel vm);

    public static PhoneNumberValidationBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no root, is not attached and has no binding component, and
        // the result is cast to this type.
        return (PhoneNumberValidationBinding) inflateInternal(inflater,
                hk.orientalsunday.mobileapp.R.layout.phone_number_validation_screen_layout, null, false, null);
    }
}
