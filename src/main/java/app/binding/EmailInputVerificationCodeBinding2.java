/*
 * Binds the email verification code screen to an EmailInputVerificationCode.ViewModel through five
 * StateFlows and three click callbacks. setVm stores the model and sets flag 64. Each flow
 * emission arrives in onFieldChange under its registration slot and sets one flag bit, and
 * invalidateAll sets 128. executeBindings then reads and re-registers only the flows whose masks
 * match, updates only the views tied to them, and ends by flushing the included binding. Clicks go
 * through _internalCallbackOnClick, which reads the current model at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.tormevia.nmg.viewmodel.emailinputverificationcode.EmailInputVerificationCode;
import com.tormevia.nmg.widget.CommonTextInputView;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.generated.callback.OnClickListener;
import hk.orientalsunday.mobileapp.R;

public final class EmailInputVerificationCodeBinding2 extends EmailInputVerificationCodeBinding implements OnClickListener.Listener {

    /**
     * Twelve binding slots. The include inside slot 1's container fills slot 9 with the binding of
     * the toolbar_with_back layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    public final OnClickListener submitListener;
    public final AppCompatTextView tvDescription;
    public final OnClickListener nextListener;
    public final OnClickListener cancelListener;

    public long mDirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[] { "toolbar_with_back" }, new int[] { 9 }, new int[] { R.layout.toolbar_with_back });
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 are located by id only; no field in this class keeps them.
        sViewsWithIds.put(R.id.tvVerifyEmail, 10);
        sViewsWithIds.put(R.id.layoutInput, 11);
    }

    public EmailInputVerificationCodeBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 12, includedLayouts, sViewsWithIds));
    }

    private EmailInputVerificationCodeBinding2(final View view, final Object[] bindings) {
        // Slot 9, the included toolbar binding, becomes keypad.
        super(null, view, (CommonTextInputView) bindings[5], (AppCompatTextView) bindings[8], (ScrollView) bindings[0], (ViewModelItemBinding) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7]);
        this.codeInput.setTag((Object)null);
        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        this.tvDescription = (AppCompatTextView)bindings[4];
        this.tvDescription.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        ViewDataBinding keypad = this.keypad;
        if (keypad != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(keypad);
        }
        this.messageText.setTag((Object)null);
        this.timerText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.actionText.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Callback ids route through _internalCallbackOnClick: 2 runs submit, 3 runs resend and 1
        // runs skip.
        this.submitListener = new OnClickListener(this, 2);
        this.nextListener = new OnClickListener(this, 3);
        this.cancelListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        // Slot 0 maps to bit 1, slots 1 to 4 to bits 2, 4, 8 and 16, and slot 5 to bit 32. For
        // example, an emission of the flow registered in slot 2 (getSubmitEnabledState) sets bit
        // 4.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                return this.onChangeStatus(fieldId);
            }
            if (localFieldId == 2) {
                return this.onChangeCode(fieldId);
            }
            if (localFieldId == 3) {
                return this.onChangeTitle(fieldId);
            }
            if (localFieldId == 4) {
                return this.onChangeEnabled(fieldId);
            }
            if (localFieldId != 5) {
                return false;
            }
            // Only fieldId 0, a change of the whole value, marks bit 32; other property ids are
            // ignored.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            return false;
        }
        else {
            return this.onChangeViewModel(fieldId);
        }
    }

    @Override
    public final void setVm(EmailInputVerificationCode.ViewModel vm) {
        // Bit 64 is in every executeBindings mask, so a new model re-reads and re-registers all
        // five flows and is handed to keypad.
        this.mViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so its observations run under the same
        // lifecycle. The StateFlow registrations made in executeBindings also collect only while a
        // lifecycle owner is set.
        this.keypad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a flag set during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EmailInputVerificationCode.ViewModel viewModel = this.mViewModel;
        boolean enabledValue = false;
        String statusValue;
        String codeValue;
        String titleValue;
        boolean submitEnabledValue;
        // 0xFE covers every bit except 1; a pass with only bit 1 set reads no flow.
        if ((dirtyFlags & 0xFEL) != 0L) {
            // 0xDE = 128+64+16+8+4+2, the bits of the four flows read inside. An error-message
            // emission alone (bit 32) skips this block and reaches only the 0xE0 branch.
            if ((dirtyFlags & 0xDEL) != 0L) {
                if ((dirtyFlags & 0xC2L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow statusState = viewModel != null ? viewModel.getEmailState() : null;
                    // Re-registers slot 1 on the current flow. With no model the flow is null, and
                    // the slot's earlier registration is dropped.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, statusState);
                    statusValue = statusState != null ? (String) statusState.getValue() : null;
                }
                else {
                    statusValue = null;
                }
                if ((dirtyFlags & 0xC4L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow enabled = viewModel != null ? viewModel.getSubmitEnabledState() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, enabled);
                    // safeUnbox turns a null Boolean into false, so with no model titleText ends
                    // up disabled.
                    enabledValue = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.getValue() : null);
                }
                if ((dirtyFlags & 0xC8L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow codeState = viewModel != null ? viewModel.getVerificationCodeState() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, codeState);
                    codeValue = codeState != null ? (String) codeState.getValue() : null;
                }
                else {
                    codeValue = null;
                }
                if ((dirtyFlags & 0xD0L) != 0L) {
                    kotlinx.coroutines.flow.StateFlow submitEnabled = viewModel != null ? viewModel.getVerificationCodeValid() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, submitEnabled);
                    submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.getValue() : null);
                }
                else {
                    submitEnabledValue = false;
                }
            }
            else {
                statusValue = null;
                codeValue = null;
                submitEnabledValue = false;
            }
            if ((dirtyFlags & 0xE0L) != 0L) {
                // 0xE0 = 128+64+32. An error-message emission re-reads only this flow and updates
                // only timerText.
                kotlinx.coroutines.flow.StateFlow titleState = viewModel != null ? viewModel.getErrorMessageState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, titleState);
                titleValue = titleState != null ? (String) titleState.getValue() : null;
            }
            else {
                titleValue = null;
            }
        }
        else {
            statusValue = null;
            titleValue = null;
            codeValue = null;
            submitEnabledValue = false;
        }
        // 0xC8 = 128+64+8. This runs on the first bind, on a new model, or on an emission of the
        // slot 3 flow.
        if ((dirtyFlags & 0xC8L) != 0L) {
            com.skydoves.landscapist.b_2.w(this.codeInput, codeValue);
        }
        // Static texts and click listeners are bound only once.
        if ((dirtyFlags & 0x80L) != 0L) {
            com.skydoves.landscapist.b_2.v(this.tvDescription, this.tvDescription.getResources().getString(R.string.enter_the_6_digit_verification_code_provided_by_the), this.tvDescription.getResources().getString(R.string.verification_code), null);
            this.titleText.setOnClickListener(this.nextListener);
            this.subtitleText.setOnClickListener(this.cancelListener);
            this.actionText.setOnClickListener(this.submitListener);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            // titleText carries the resend callback, and its enabled state follows the slot 2
            // flow.
            this.titleText.setEnabled(enabledValue);
        }
        if ((dirtyFlags & 0xC0L) != 0L) {
            // Runs on the first bind and on each setVm (0xC0 = 128+64), never on a plain flow
            // emission.
            this.keypad.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            TextBindingAdapter.setText(this.messageText, statusValue);
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            TextBindingAdapter.setText(this.timerText, titleValue);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            // actionText carries the submit callback and is enabled only while the slot 4 flow
            // holds true.
            this.actionText.setEnabled(submitEnabledValue);
        }
        // Flushes the included binding in the same pass as this one.
        this.keypad.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        // Invalidates the included binding as well, so both bindings rebind fully on the next
        // pass.
        this.keypad.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int n) {
        // Id 1 (subtitleText) runs skip, id 2 (actionText) runs submit and id 3 (titleText) runs
        // resend. A click before setVm, or any other id, does nothing.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final EmailInputVerificationCode.ViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.onResendVerificationMessageClicked();
                    }
                }
            }
            else {
                final EmailInputVerificationCode.ViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onSubmitClicked();
                }
            }
        }
        else {
            final EmailInputVerificationCode.ViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                viewModel3.onSkipButtonClicked();
            }
        }
    }

    public final boolean onChangeViewModel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatus(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCode(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
