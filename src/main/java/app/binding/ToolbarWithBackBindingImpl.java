/*
 * Wires a toolbar's back icon to a view model. The constructor maps three slots, passes slots 1
 * and 0 to the base class, creates one click callback that points back to this binding and
 * schedules a bind. executeBindings only attaches that callback to the icon, and only when the 0x2
 * bit from invalidateAll is set. The click path reads the view model at click time, so swapping it
 * through setViewModel needs no rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.viewmodel.ToolbarWithBackProvider;

import com.tormevia.nmg.generated.callback.OnClickListener;
import hk.orientalsunday.mobileapp.R;

/**
 * Toolbar with a back button. As the OnClickListener.Listener, it handles the back click in
 * _internalCallbackHandleBack.
 */
public final class ToolbarWithBackBindingImpl extends ViewModelItemBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivLogo has an id but no binding tag, so mapBindings puts it in slot 2; it is not kept in
        // a field.
        sViewsWithIds.put(R.id.ivLogo, 2);
    }

    public ToolbarWithBackBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private ToolbarWithBackBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(ToolbarWithBackProvider ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // This sets 0x1, but executeBindings tests only 0x2, so no view work follows; the new
            // model is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching the listener once is enough, because the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // localize variables for thread safety
        ToolbarWithBackProvider viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getViewModel()
        com.tormevia.nmg.viewmodel.ToolbarWithBack.ViewModel viewModelGetViewModel = null;

        // If either the provider or its inner ViewModel is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelGetViewModel = viewModel.getViewModel();
            if (viewModelGetViewModel != null) {
                viewModelGetViewModel.didClickBackButton();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public final OnClickListener mCallback3;
}
