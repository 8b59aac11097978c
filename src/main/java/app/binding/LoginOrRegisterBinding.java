/*
 * Binds the login-or-register form to a screen view model. The constructor creates eight numbered
 * click and check listeners, and executeBindings updates the checkboxes, the submit state, the
 * error and title visibility, the input's text listener and the terms text. Eight local observable
 * fields report changes through onFieldChange, each setting one dirty bit from 1 to 128;
 * setViewModel sets 256 and invalidateAll sets 2048. executeBindings copies and clears the flags
 * under the lock, then tests masks that combine a field's bit with 0xc00, so a full refresh runs
 * every branch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.generated.callback.OnCheckedChangeListener;
import com.tormevia.nmg.generated.callback.OnClickListener;

import com.tormevia.nmg.widget.CommonTextInputView;

import kotlin.jvm.internal.Intrinsics;
import hk.orientalsunday.mobileapp.R;

public final class LoginOrRegisterBinding extends FormScreenBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Slots 12 to 18 hold id-only views; slots 0 to 11 are the views the constructor casts.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;
    public final AppCompatImageView mboundView2;
    public final AppCompatTextView mboundView9;
    public final OnClickListener socialLoginListener;
    public final OnClickListener submitListener;
    public final OnClickListener backListener;
    public final OnClickListener registerListener;
    public final OnCheckedChangeListener termsCheckListener;
    public final OnCheckedChangeListener promotionCheckListener;
    public final OnClickListener loginListener;
    public final OnClickListener closeListener;

    static {
        viewIndexMap.put(R.id.ivLogo, 12);
        viewIndexMap.put(R.id.labelsLoginOrRegister, 13);
        viewIndexMap.put(R.id.layoutSocialLogin, 14);
        viewIndexMap.put(R.id.txtOr, 15);
        viewIndexMap.put(R.id.tvText, 16);
        viewIndexMap.put(R.id.layoutAcceptTermsAndCondition, 17);
        viewIndexMap.put(R.id.layoutAgreeReceivingPromotion, 18);
    }

    public LoginOrRegisterBinding(View view) {
        // 19 is the total slot count for the layout's bound and id-only views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 19, null, viewIndexMap));
    }

    // Takes the views mapped from the layout so they can be handed to the superclass.
    private LoginOrRegisterBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[7], (AppCompatCheckBox) bindings[8], (AppCompatCheckBox) bindings[10], (CommonTextInputView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (ScrollView) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1]);
        // invalidateAll at the end overwrites -1 with 2048.
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.submitLayout.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.textInput.setTag(null);
        this.closeIcon.setTag(null);
        this.logoImage.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        // Lets the binding be found from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener reports its number to this binding's callbacks. Which view gets which
        // listener is fixed in executeBindings, so trace a view by its number rather than by the
        // field name.
        this.socialLoginListener = new OnClickListener(this, 1);
        this.submitListener = new OnClickListener(this, 5);
        this.backListener = new OnClickListener(this, 2);
        this.registerListener = new OnClickListener(this, 3);
        this.termsCheckListener = new OnCheckedChangeListener(this, 7);
        this.promotionCheckListener = new OnCheckedChangeListener(this, 6);
        this.loginListener = new OnClickListener(this, 8);
        this.closeListener = new OnClickListener(this, 4);
        // Schedules the first full bind, which is also the pass that attaches the listeners.
        invalidateAll();
    }

    /**
     * Local field 2 sets bit 4, which drives the first checkbox through mask 0xc04. Like every
     * onChange handler here, it accepts only field id 0; any other id returns false and leaves the
     * flags untouched.
     */
    public final boolean onChangeEmail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 4 sets bit 16, which mask 0xc10 tests for the second checkbox.
     */
    public final boolean onChangeHint(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 1 sets bit 2, which mask 0xc02 tests to reapply the input hint.
     */
    public final boolean onChangePassword(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 5 sets bit 32, which drives the submit layout's enabled state through mask
     * 0xc20.
     */
    public final boolean onChangeEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 6 sets bit 64; its mask 0xc40 only refreshes that field's flow registration.
     */
    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local field 0 sets bit 1; its mask 0xc01 only refreshes that field's flow registration.
     */
    public final boolean onChangeTermsAccepted(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 3 sets bit 8, which recomputes the error text visibility.
     */
    public final boolean onChangeRegisterFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Every click listener calls this with its number; all numbers except 5 fall through with no
     * effect.
     */
    @Override
    public final void _internalCallbackOnClick(int i) {
        // Id 5, the submit button, asks to log in or register with the input.
        if (i == 5 && this.mViewModel != null) {
            // mViewModel is read when the click happens, so a view model set later by setViewModel
            // is used, and a click while it is null is dropped.
            this.mViewModel.getLoginOrRegisterNowClicks().tryEmit(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Check changes from listeners 6 and 7 arrive here and have no effect, so this binding does
     * not pass the checkbox state on.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int i) {
    }

    @Override // androidx.databinding.t_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock lets bits set during the bind request another pass instead of
            // being lost.
            this.mDirtyFlags = 0L;
        }
        boolean firstChecked;
        boolean secondChecked;
        int titleVisibility;
        boolean errorState;
        boolean submitEnabled;
        int errorTextVisibility;
        // 0xcff covers bits 0 to 7 plus 0x400 and 0x800; when none of them is set, no flow
        // registration is refreshed and the values keep their defaults.
        if ((0xcffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc04L) != 0L) {
                // safeUnbox turns the null Boolean into false, so whenever this branch runs the
                // first checkbox is set to unchecked.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
                firstChecked = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
            } else {
                firstChecked = false;
            }
            // 0xcfb is 0xcff without bit 4, so a change on local field 2 alone skips this block.
            if ((dirtyFlags & 0xcfbL) != 0L) {
                if ((dirtyFlags & 0xc01L) != 0L) {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
                }
                if ((dirtyFlags & 0xc02L) != 0L) {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
                }
                long registerDirty = dirtyFlags & 0xc08L;
                if (registerDirty != 0L) {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
                    // The same null-to-false unboxing makes showErrorText false, so
                    // errorTextVisibility is 8 (GONE).
                    boolean showErrorText = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
                    if (registerDirty != 0L) {
                        dirtyFlags |= showErrorText ? 32768L : 16384L;
                    }
                    if (!showErrorText) {
                        errorTextVisibility = 8;
                    } else {
                        errorTextVisibility = 0;
                    }
                } else {
                    errorTextVisibility = 0;
                }
                if ((dirtyFlags & 0xc10L) != 0L) {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
                    secondChecked = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
                } else {
                    secondChecked = false;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
                    // submitEnabled comes out false in the same way, so a full refresh leaves the
                    // submit layout disabled.
                    submitEnabled = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
                } else {
                    submitEnabled = false;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, null);
                }
                long errorDirty = dirtyFlags & 0xc80L;
                if (errorDirty != 0L) {
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
                    errorState = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
                    // The title is VISIBLE only in the error state; with errorState false here,
                    // titleVisibility is 8 and the input's error state is off.
                    titleVisibility = errorState ? 0 : 8;
                    dirtyFlags = errorDirty != 0L ? dirtyFlags | (errorState ? 8192L : 4096L) : dirtyFlags;
                } else {
                    titleVisibility = 0;
                    errorState = false;
                }
            } else {
                errorState = false;
                errorTextVisibility = 0;
                submitEnabled = false;
                secondChecked = false;
                titleVisibility = 0;
            }
        } else {
            submitEnabled = false;
            errorState = false;
            titleVisibility = 0;
            firstChecked = false;
            errorTextVisibility = 0;
            secondChecked = false;
        }
        // Listeners are attached only on a full refresh (bit 0x800): the submit layout gets 5, the
        // two checkboxes get 6 and 7, and the remaining five views get 3, 4, 2, 8 and 1 in that
        // order.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.submitLayout.setOnClickListener(this.submitListener);
            this.firstCheckBox.setOnCheckedChangeListener(this.promotionCheckListener);
            this.secondCheckBox.setOnCheckedChangeListener(this.termsCheckListener);
            this.closeIcon.setOnClickListener(this.registerListener);
            this.logoImage.setOnClickListener(this.closeListener);
            this.mboundView2.setOnClickListener(this.backListener);
            this.subtitleText.setOnClickListener(this.loginListener);
            this.errorText.setOnClickListener(this.socialLoginListener);
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            View layout = this.submitLayout;
            // Kotlin's receiver check throws if the view is null, before the view is enabled or
            // disabled.
            Intrinsics.checkNotNullParameter(layout, "<this>");
            layout.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            CompoundButton firstBox = this.firstCheckBox;
            // The box is written only when its state differs, so no redundant setChecked reaches
            // the view.
            if (firstBox.isChecked() != firstChecked) {
                firstBox.setChecked(firstChecked);
            }
        }
        if ((0xc10L & dirtyFlags) != 0L) {
            CompoundButton secondBox = this.secondCheckBox;
            if (secondBox.isChecked() != secondChecked) {
                secondBox.setChecked(secondChecked);
            }
        }
        // Runs only on a full refresh, because no method here sets 0x400; each run replaces the
        // previous text listener with a new one.
        if ((0xc00L & dirtyFlags) != 0L) {
            CommonTextInputView input = this.textInput;
            Intrinsics.checkNotNullParameter(input, "<this>");
            kotlin.jvm.functions.Function1 onTextChangedListener = text -> {
                if (this.mViewModel != null) {
                    // String.valueOf turns a null text into the string "null" before it reaches
                    // the view model.
                    this.mViewModel.didInputEmailOrPhoneNumber(String.valueOf(text));
                }
                return kotlin.Unit.INSTANCE;
            };
            input.setTextChangeListener(onTextChangedListener);
            AppCompatTextView termsText = this.mboundView9;
            // The terms text is built from the full sentence and the link text, both read from
            // string resources.
            com.skydoves.landscapist.b_2.v(termsText,
                    termsText.getResources().getString(R.string.agree_to_the_above_terms_and_conditions),
                    this.mboundView9.getResources().getString(R.string.agree_to_the_above_terms_and_conditions_link_text), null);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            CommonTextInputView input = this.textInput;
            Intrinsics.checkNotNullParameter(input, "<this>");
            // Bit 128 from local field 7, or a full refresh, updates the input's error state and
            // the title visibility together.
            input.setErrorState(errorState);
            this.titleText.setVisibility(titleVisibility);
        }
        // The hints would follow local fields 6 and 0, flows the view model in the build does not hold, so the
        // layout's hint stands.
        if ((dirtyFlags & 0xc02L) != 0L) {
            com.skydoves.landscapist.b_2.w(this.textInput, null);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // Only bit 8 or a full refresh reaches this write.
            this.errorText.setVisibility(errorTextVisibility);
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.t_2
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is bit 0x800, the only bit that attaches the listeners, and it satisfies every
            // mask that includes 0xc00.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.t_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Sends each local field number to the handler for its bit; unknown numbers return false.
        switch (localFieldId) {
            case 0:
                return onChangeTermsAccepted(fieldId);
            case 1:
                return onChangePassword(fieldId);
            case 2:
                return onChangeEmail(fieldId);
            case 3:
                return onChangeRegisterFlag(fieldId);
            case 4:
                return onChangeHint(fieldId);
            case 5:
                return onChangeEnabled(fieldId);
            case 6:
                return onChangeLoading(fieldId);
            case 7:
                // Local field 7 is handled inline: field id 0 sets bit 128, which drives the error
                // state and the title.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // app.binding.FormScreenBinding
    public final void setViewModel(com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen.ViewModel viewModel) {
        // The text listener and the click callback read mViewModel when they fire, so a view model
        // set after binding is still used by them.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // 12 is the property id reported for the view model.
        notifyPropertyChanged(12);
        requestRebind();
    }
}
