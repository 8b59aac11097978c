/*
 * Abstract binding base for a layout with an icon image and a content container, bound to a
 * toolbar-with-back provider that subclasses receive through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormevia.nmg.viewmodel.ToolbarWithBackProvider;

public abstract class ViewModelItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_CODE;
    public ToolbarWithBackProvider viewModel;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout contentLayout;

    static {
        DEFAULT_CODE = 0;
    }

    public ViewModelItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
        super(view, obj, 0);
        this.iconImage = appCompatImageView;
        this.contentLayout = constraintLayout;
    }

    /**
     * Each concrete subclass decides how the provider is stored and applied to the views.
     */
    public abstract void setViewModel(ToolbarWithBackProvider toolbarWithBackProvider);
}
