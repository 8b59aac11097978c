/*
 * Shows the existing and new email addresses from two StateFlows of a view model in two text
 * views, and forwards the model to an included toolbar binding. Changes arrive through
 * onFieldChange as dirty bits: 1 for the toolbar, 2 for the existing-email flow, 4 for the
 * new-email flow and 16 for a full invalidation; bit 8 is tested in every mask as well.
 * executeBindings takes and clears the bits, re-registers and reads only the flows whose bits are
 * set, and updates only those views. The toolbar is invalidated, given the lifecycle owner and
 * rebound along with this binding.
 */
package app.binding;

import app.holder.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.viewmodel.UpdateAccountLoginEmail;

import hk.orientalsunday.mobileapp.R;

public final class UpdateAccountLoginEmailBinding extends UpdateAccountLoginEmailBaseBinding {
    /**
     * Nine binding slots; the ConstraintLayout at slot 1 includes toolbar_with_back, whose binding
     * goes in slot 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"toolbar_with_back"}, new int[]{4}, new int[]{R.layout.toolbar_with_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvUpdateAccount, 5);
        sparseIntArray.put(R.id.layoutCoonfirmInfo, 6);
        sparseIntArray.put(R.id.tvConfirmUpdate, 7);
        sparseIntArray.put(R.id.tvReturn, 8);
    }

    public UpdateAccountLoginEmailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 9, sIncludes, sViewsWithIds));
    }

    private UpdateAccountLoginEmailBinding(View view, Object[] bindings) {
        super(null, view, (ScrollView) bindings[0], (ViewModelItemBinding) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        LinearLayoutCompat layoutConfirmInfo = (LinearLayoutCompat) bindings[6];
        AppCompatTextView tvConfirmUpdate = (AppCompatTextView) bindings[7];
        AppCompatTextView tvReturn = (AppCompatTextView) bindings[8];
        AppCompatTextView tvUpdateAccount = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        androidx.databinding.ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.tvAccount.setTag(null);
        this.tvConfirm.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 16 and invalidates the toolbar, so the first pass fills both text
        // views and passes the model to the toolbar.
        invalidateAll();
    }

    /**
     * Called for local field 1, the existing-email flow; only field id 0 sets bit 2.
     */
    public final boolean onChangeEmailFlow(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpdateAccountLoginEmail.ViewModel model = this.mViewModel;
        String accountValue = null;
        String confirmValue = null;
        // 30 is 2 + 4 + 8 + 16. An existing-email emission sets only bit 2: 2 & 26 re-reads that
        // flow, while 2 & 28 = 0 leaves the new-email view alone and 2 & 24 = 0 skips the toolbar
        // model.
        if ((dirtyFlags & 30) != 0) {
            if ((dirtyFlags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow accountFlow;
                if (model != null) {
                    accountFlow = model.getExistingEmail();
                } else {
                    accountFlow = null;
                }
                // Registering under local field 1 (and field 2 below) makes later emissions call
                // onFieldChange with that id; a null flow removes the earlier registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, accountFlow);
                if (accountFlow != null) {
                    accountValue = (String) accountFlow.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow confirmFlow;
                if (model != null) {
                    confirmFlow = model.getNewEmail();
                } else {
                    confirmFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, confirmFlow);
                if (confirmFlow != null) {
                    confirmValue = (String) confirmFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 24) != 0) {
            this.toolbar.setViewModel(model);
        }
        if ((dirtyFlags & 26) != 0) {
            // Both values start null but are applied only under the same mask they were read
            // under, so a null from a skipped branch never reaches a view.
            TextBindingAdapter.setText(this.tvAccount, accountValue);
        }
        if ((dirtyFlags & 28) != 0) {
            TextBindingAdapter.setText(this.tvConfirm, confirmValue);
        }
        // Runs on every pass, so a toolbar change marked only by bit 1 is still applied.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 maps to bit 1, field 1 to bit 2 and field 2 to bit 4. Any other id, or a non-zero
     * field id, returns false, and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                kotlinx.coroutines.flow.StateFlow confirmFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            kotlinx.coroutines.flow.StateFlow accountFlow = (kotlinx.coroutines.flow.StateFlow) object;
            return onChangeEmailFlow(fieldId);
        }
        ViewModelItemBinding viewModelItemBinding = (ViewModelItemBinding) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwarding the owner keeps the toolbar's flow observers on the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }
}
