/*
 * Abstract data-binding base for a profile screen that stores a view model, a root container, a
 * nested tab bar binding and a view pager for its pages.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tormevia.nmg.viewmodel.DaldatixProfile;

/**
 * Base binding for the profile screen. tabs is typed as BookmarkBarBinding.
 */
public abstract class DaldatixProfileBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public DaldatixProfile.ViewModel viewModel;

    public final LinearLayout container;
    public final BookmarkBarBinding tabs;
    public final ViewPager viewPager;

    public DaldatixProfileBinding(Object bindingComponent, View view, LinearLayout container, BookmarkBarBinding tabs, ViewPager viewPager) {
        // The third argument, 2, is the observable local field count, reserving two slots a
        // subclass can watch.
        super(view, bindingComponent, 2);
        this.container = container;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
