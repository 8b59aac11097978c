/*
 * Binds the unverified-email screen to its view model. It wires a click listener, a text-change
 * listener that reports typed addresses to the model, and the model's email StateFlow into the
 * input view, and it forwards the model to an included toolbar binding. In mDirtyFlags, bit 1
 * marks a toolbar change, 2 a new email value, 4 a new view model and 8 a full invalidation.
 * Setters and observers only set bits and request a rebind; executeBindings then reads and clears
 * the bits and updates only the views those bits cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.generated.callback.OnClickListener;

import com.tormevia.nmg.viewmodel.UnverifiedEmailLogin;
import com.tormevia.nmg.widget.CommonTextInputView;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.functions.Function1;

public final class UnverifiedEmailLoginBinding extends UnverifiedEmailLoginBinding2 implements OnClickListener.Listener {
    /**
     * Seven binding slots in all; the root layout at slot 0 includes toolbar_with_back, whose
     * binding goes in slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public Function1 textWatcher;
    public long mDirtyFlags = -1L;
    public final OnClickListener onClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_with_back"}, new int[]{3}, new int[]{R.layout.toolbar_with_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvInputStatus, 4);
        sparseIntArray.put(R.id.tvInputStatusError, 5);
        sparseIntArray.put(R.id.tvReturn, 6);
    }

    public UnverifiedEmailLoginBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, sIncludes, sViewsWithIds));
    }

    private UnverifiedEmailLoginBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[2], (CommonTextInputView) bindings[1], (LinearLayoutCompat) bindings[0], (ViewModelItemBinding) bindings[3]);
        AppCompatTextView tvInputStatus = (AppCompatTextView) bindings[4];
        AppCompatTextView tvInputStatusError = (AppCompatTextView) bindings[5];
        AppCompatTextView tvReturn = (AppCompatTextView) bindings[6];
        this.groupTools.setTag(null);
        this.emailInput.setTag(null);
        this.root.setTag(null);
        androidx.databinding.ViewDataBinding toolbar = this.toolbarUnverified;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only click source, and the callback ignores the id.
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static UnverifiedEmailLoginBinding inflate(LayoutInflater inflater) {
        return (UnverifiedEmailLoginBinding) inflateInternal(inflater, R.layout.activity_unverified_user_input_email, null, false, null);
    }

    public UnverifiedEmailLogin.ViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * ORs in bit 4, so the next executeBindings re-reads the email flow and resets the text-change
     * listener and the toolbar's model.
     */
    public void setViewModel(UnverifiedEmailLogin.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    /**
     * Called for local field 0, the included toolbar binding; only field id 0 sets bit 1.
     */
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
    public final void _internalCallbackOnClick(int sourceId) {
        UnverifiedEmailLogin.ViewModel model = this.mViewModel;
        if (model != null) {
            model.onVerifyNowButtonClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnverifiedEmailLogin.ViewModel model = this.mViewModel;
        Function1 listener = null;
        // 14 covers bits 2, 4 and 8. After construction (8) and setViewModel (4) the flags are 12,
        // so the email, text-change listener and click listener are all set. A later email
        // emission sets only bit 2: 2 & 14 re-reads the email, while 2 & 12 and 2 & 8 are 0, so
        // both listeners are left alone.
        long emailDirty = dirtyFlags & 14;
        String email;
        if (emailDirty != 0) {
            if ((dirtyFlags & 12) != 0 && model != null) {
                // The listener instance is reused and only retargeted to the current view model.
                listener = this.textWatcher;
                if (listener == null) {
                    // Reads mViewModel when called instead of capturing model, so after a model
                    // swap the cached listener reports to the new model, and it does nothing while
                    // the model is null.
                    listener = text -> {
                        UnverifiedEmailLogin.ViewModel target = this.mViewModel;
                        if (target != null) {
                            target.didInputEmailAddress(String.valueOf(text));
                        }
                        return kotlin.Unit.INSTANCE;
                    };
                    this.textWatcher = listener;
                }
            }
            kotlinx.coroutines.flow.StateFlow emailFlow;
            if (model != null) {
                emailFlow = model.getEmailAddress();
            } else {
                emailFlow = null;
            }
            // Registers the flow under local field 1, or drops the old registration when the flow
            // is null, so each emission reaches onFieldChange with id 1 and sets bit 2.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, emailFlow);
            if (emailFlow != null) {
                email = (String) emailFlow.getValue();
            } else {
                email = null;
            }
        } else {
            email = null;
        }
        if ((8 & dirtyFlags) != 0) {
            this.groupTools.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            this.emailInput.setTextChangeListener(listener);
            this.toolbarUnverified.setViewModel(model);
        }
        if (emailDirty != 0) {
            com.skydoves.landscapist.b_2.w(this.emailInput, email);
        }
        // Runs on every pass, including passes triggered only by bit 1, so toolbar changes are
        // applied even though no mask here tests that bit.
        this.toolbarUnverified.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarUnverified.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, which discards the initial -1. Bit 8
            // rewires the click listener and also satisfies the 12 and 14 masks.
            this.mDirtyFlags = 8L;
        }
        this.toolbarUnverified.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the toolbar binding and 1 is the email flow. Any other id, or a
        // non-zero field id, returns false and causes no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            kotlinx.coroutines.flow.StateFlow emailFlow = (kotlinx.coroutines.flow.StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        ViewModelItemBinding toolbar = (ViewModelItemBinding) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passes the owner on so that the toolbar's observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbarUnverified.setLifecycleOwner(owner);
    }
}
