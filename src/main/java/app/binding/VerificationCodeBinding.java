/*
 * Binds a phone verification-code screen to PhoneNumberValidation.ViewModel. Each StateFlow the
 * model exposes is registered under a local field id. Each emission reaches onFieldChange, which
 * sets one bit in dirtyFlags so a rebind runs executeBindings. That pass snapshots the bits and
 * re-reads only the flows whose bit is set, or all of them when the model bit 128 or the
 * full-refresh bit 256 is set. It writes the results to the code input, resend button, error text,
 * hint text and sent-to text. The included toolbar binding is invalidated, given the lifecycle
 * owner and flushed together with this one, and a click on hintText calls didClickSubmit.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tormevia.nmg.viewmodel.logininmain.PhoneNumberValidation;
import com.tormevia.nmg.widget.CommonTextInputView;

import app.holder.TextBindingAdapter;

import hk.orientalsunday.mobileapp.R;

public final class VerificationCodeBinding extends PhoneNumberValidationBinding implements com.tormevia.nmg.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include, the toolbar_with_back layout, inside the root at slot 7 of the 8
     * mapped views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts viewIndexes;
    public final AppCompatTextView instructionText;
    public final AppCompatTextView resendButton;
    public final com.tormevia.nmg.generated.callback.OnClickListener resendClickListener;
    public long dirtyFlags;
    /**
     * Created lazily on the first countdown pass and reused after that; its viewModel is
     * reassigned on each such pass.
     */
    public PhoneNumberValidationCallback viewModelHolder;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        viewIndexes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_with_back"}, new int[]{7}, new int[]{R.layout.toolbar_with_back});
    }

    public VerificationCodeBinding(View view) {
        // mapBindings walks the view tree once and returns the 8 views by slot, with the included
        // toolbar binding at slot 7.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, viewIndexes, null));
    }

    // Receives the views mapped once from the layout.
    private VerificationCodeBinding(View view, Object[] bindings) {
        super(null, view, (CommonTextInputView) bindings[3], (LinearLayoutCompat) bindings[0], (ViewModelItemBinding) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]);
        // Replaced by invalidateAll at the end of the constructor, which leaves only the
        // full-refresh bit 256.
        this.dirtyFlags = -1L;
        this.phoneInput.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.instructionText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[5];
        this.resendButton = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.container.setTag(null);
        androidx.databinding.ViewDataBinding containedBinding = this.countryCode;
        if (containedBinding != null) {
            // Makes this binding the container of the included toolbar binding.
            setContainedBinding(containedBinding);
        }
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.ctaText.setTag(null);
        // Lets lookups on the root view return this binding instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 1 comes back to _internalCallbackOnClick, which does not look at the id.
        this.resendClickListener = new com.tormevia.nmg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setVm(PhoneNumberValidation.ViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 128 is part of every per-view mask (0x180 and up), so a new model refreshes
            // every view fed from it.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    /**
     * Each onChange method handles only property id 0, a whole-value change; any other id returns
     * false as unhandled. This one marks the error-message flow with bit 32.
     */
    public final boolean onChangeEmptyFlow(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 2 marks the resend-enabled flow, field 1.
     */
    public final boolean onChangeEnabledFlow(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 8 marks the authentication-code flow, field 3.
     */
    public final boolean onChangePhoneFlow(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 marks the phone-number flow, field 2.
     */
    public final boolean onChangeSentToFlow(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 16 marks the phone-valid flow, field 4, which drives hintText's enabled state.
     */
    public final boolean onChangeSubmitFlow(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Without a model the click does nothing.
        PhoneNumberValidation.ViewModel phoneNumberValidation$ViewModel = this.viewModel;
        if (phoneNumberValidation$ViewModel != null) {
            phoneNumberValidation$ViewModel.didClickSubmit();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Same snapshot-and-clear under the lock as the other bindings, so bits set during this
        // pass schedule another one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneNumberValidation.ViewModel phoneNumberValidation$ViewModel = this.viewModel;
        boolean resendEnabled;
        String code;
        String sentToText;
        boolean submitEnabled;
        PhoneNumberValidationCallback phoneNumberValidationCallback;
        Integer countdown;
        boolean countdownFinished;
        String errorMessage;
        int errorVisibility;
        // 0x1fe is every bit except 1, so a toolbar-only change skips all flow reads. Each mask
        // below joins one flow's bit with 0x180, the model and full-refresh bits. Each view
        // therefore updates on its own flow, on a new model or on invalidateAll.
        if ((j & 0x1feL) != 0) {
            if ((j & 0x18aL) != 0) {
                if ((j & 0x182L) != 0) {
                    kotlinx.coroutines.flow.StateFlow resendEnabledFlow = phoneNumberValidation$ViewModel != null ? phoneNumberValidation$ViewModel.getResendEnabled() : null;
                    // Registering under field id 1 routes later emissions to onFieldChange case 1.
                    // A null flow drops any earlier registration for that id.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, resendEnabledFlow);
                    // safeUnbox turns a null Boolean into false, so with no model the resend
                    // button is disabled.
                    resendEnabled = androidx.databinding.ViewDataBinding.safeUnbox(resendEnabledFlow != null ? (Boolean) resendEnabledFlow.getValue() : null);
                } else {
                    resendEnabled = false;
                }
                if ((j & 0x188L) != 0) {
                    kotlinx.coroutines.flow.StateFlow codeFlow = phoneNumberValidation$ViewModel != null ? phoneNumberValidation$ViewModel.getAuthenticationCode() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, codeFlow);
                    code = codeFlow != null ? (String) codeFlow.getValue() : null;
                } else {
                    code = null;
                }
            } else {
                code = null;
                resendEnabled = false;
            }
            if ((j & 0x184L) != 0) {
                kotlinx.coroutines.flow.StateFlow phoneNumberFlow = phoneNumberValidation$ViewModel != null ? phoneNumberValidation$ViewModel.getPhoneNumber() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, phoneNumberFlow);
                String phoneNumber = phoneNumberFlow != null ? (String) phoneNumberFlow.getValue() : null;
                // The phone number is formatted in even when it is null, so ctaText is always
                // given a string when this branch runs.
                sentToText = this.ctaText.getResources().getString(R.string.verification_sms_sent_to_format, phoneNumber);
            } else {
                sentToText = null;
            }
            if ((j & 0x190L) != 0) {
                kotlinx.coroutines.flow.StateFlow submitEnabledFlow = phoneNumberValidation$ViewModel != null ? phoneNumberValidation$ViewModel.getPhoneValid() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, submitEnabledFlow);
                submitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(submitEnabledFlow != null ? (Boolean) submitEnabledFlow.getValue() : null);
            } else {
                submitEnabled = false;
            }
            // 0x1c0 is the countdown bit 64 plus 0x180.
            long countdownFlags = j & 0x1c0L;
            if (countdownFlags != 0) {
                kotlinx.coroutines.flow.StateFlow countdownFlow;
                if (phoneNumberValidation$ViewModel != null) {
                    phoneNumberValidationCallback = this.viewModelHolder;
                    if (phoneNumberValidationCallback == null) {
                        phoneNumberValidationCallback = new PhoneNumberValidationCallback();
                        this.viewModelHolder = phoneNumberValidationCallback;
                    }
                    phoneNumberValidationCallback.viewModel = phoneNumberValidation$ViewModel;
                    countdownFlow = phoneNumberValidation$ViewModel.getCountDownSecond();
                } else {
                    phoneNumberValidationCallback = null;
                    countdownFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, countdownFlow);
                countdown = countdownFlow != null ? (Integer) countdownFlow.getValue() : null;
                // A null countdown unboxes to 0 and counts as finished. For example, 30 gives
                // false and sets bit 0x200, while 0 gives true and sets bit 0x400.
                countdownFinished = androidx.databinding.ViewDataBinding.safeUnbox(countdown) == 0;
                if (countdownFlags != 0) {
                    j |= countdownFinished ? 0x400L : 0x200L;
                }
            } else {
                phoneNumberValidationCallback = null;
                countdown = null;
                countdownFinished = false;
            }
            // 0x1a0 is the error bit 32 plus 0x180.
            long errorFlags = j & 0x1a0L;
            if (errorFlags != 0) {
                kotlinx.coroutines.flow.StateFlow errorFlow = phoneNumberValidation$ViewModel != null ? phoneNumberValidation$ViewModel.getErrorMessage() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, errorFlow);
                errorMessage = errorFlow != null ? (String) errorFlow.getValue() : null;
                boolean empty = TextUtils.isEmpty(errorMessage);
                if (errorFlags != 0) {
                    j |= empty ? 4096L : 2048L;
                }
                // An empty or null message hides the error text (8, View.GONE); any other message
                // shows it (0).
                errorVisibility = empty ? 8 : 0;
            } else {
                errorMessage = null;
                errorVisibility = 0;
            }
        } else {
            code = null;
            resendEnabled = false;
            errorMessage = null;
            errorVisibility = 0;
            sentToText = null;
            submitEnabled = false;
            phoneNumberValidationCallback = null;
            countdown = null;
            countdownFinished = false;
        }
        // Bit 0x200 is set in this pass only when the countdown was read and was not zero, so a
        // countdown of 30 fills the seconds format with 30. A finished countdown swaps in the 0s
        // string below. Without the countdown bits the text ends up null.
        String resendText = (j & 0x200L) != 0 ? this.resendButton.getResources().getString(R.string.resend_code_in_seconds_format, countdown) : null;
        long resendFlags = j & 0x1c0L;
        if (resendFlags != 0) {
            if (countdownFinished) {
                resendText = this.resendButton.getResources().getString(R.string.resend_code_in_seconds_format_0s);
            }
        } else {
            resendText = null;
        }
        if ((j & 0x188L) != 0) {
            com.skydoves.landscapist.b_2.w(this.phoneInput, code);
        }
        // 0x100 is set only by invalidateAll, so the fixed instruction text and the click listener
        // are applied on full refreshes, not on each flow change.
        if ((j & 0x100L) != 0) {
            com.skydoves.landscapist.b_2.v(this.instructionText, this.instructionText.getResources().getString(R.string.please_enter_6_digit_verification_code), this.instructionText.getResources().getString(R.string.six_digit_verification_code), null);
            this.hintText.setOnClickListener(this.resendClickListener);
        }
        if ((j & 0x182L) != 0) {
            this.resendButton.setEnabled(resendEnabled);
        }
        if (resendFlags != 0) {
            // Receives the holder prepared in the countdown branch, which is null when there is no
            // model.
            com.skydoves.landscapist.b_2.v(this.resendButton, resendText, this.resendButton.getResources().getString(R.string.resend_verification_sms), phoneNumberValidationCallback);
        }
        if ((j & 0x180L) != 0) {
            // The included toolbar is given the same model on each model change or full refresh.
            this.countryCode.setViewModel(phoneNumberValidation$ViewModel);
        }
        if ((j & 0x1a0L) != 0) {
            TextBindingAdapter.bindText(this.errorText, errorMessage);
            this.errorText.setVisibility(errorVisibility);
        }
        if ((j & 0x190L) != 0) {
            this.hintText.setEnabled(submitEnabled);
        }
        if ((j & 0x184L) != 0) {
            TextBindingAdapter.bindText(this.ctaText, sentToText);
        }
        // Flushes the included binding in the same pass, so it is updated together with this one.
        this.countryCode.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so one flush of this binding covers
        // both.
        if (this.countryCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Field ids 1 to 6 match the ids passed to updateStateFlowRegistration in executeBindings,
        // and id 0 is the toolbar. Case 2 sets bit 4 (phone number, mask 0x184), and case 3 sets
        // bit 8 (code, mask 0x188).
        switch (i) {
            case 0:
                return onChangeToolbar(i2);
            case 1:
                return onChangeEnabledFlow(i2);
            case 2:
                return onChangeSentToFlow(i2);
            case 3:
                return onChangePhoneFlow(i2);
            case 4:
                return onChangeSubmitFlow(i2);
            case 5:
                return onChangeEmptyFlow(i2);
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 64 marks the countdown flow.
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 256, which every mask in executeBindings includes, so every
            // view and the one-time setup are refreshed.
            this.dirtyFlags = 256L;
        }
        // Cascades so the included toolbar also refreshes fully.
        this.countryCode.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeToolbar(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside mask 0x1fe, so the pass it triggers changes none of this
            // binding's views and only flushes the toolbar.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.countryCode.setLifecycleOwner(lifecycleOwner);
    }
}
