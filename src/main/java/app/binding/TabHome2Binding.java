/*
 * bind finds the five tab views under the root and throws on the first one missing. Only then does
 * it cast each view and hand it to the private constructor. Unlike in SearchBinding, the array
 * holds only children, so views[i] matches ids[i].
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import hk.orientalsunday.mobileapp.R;

/**
 * Views of tab_home2 (HomePage2) that the category tabs use: the tab row with its sliding indicator,
 * the tab strip shown once loading ends, and the pager holding one page per category.
 */
public final class TabHome2Binding implements ViewBinding {
    public final LinearLayout root;
    public final HorizontalScrollView roundTab;
    public final LinearLayout tabContainer;
    /**
     * indicator is a plain View, so whatever widget carries that id binds here without a cast.
     */
    public final View indicator;
    public final SmartTabLayout smartTabLayout;
    public final ViewPager viewPager;

    private TabHome2Binding(LinearLayout root, HorizontalScrollView roundTab, LinearLayout tabContainer, View indicator,
                            SmartTabLayout smartTabLayout, ViewPager viewPager) {
        this.root = root;
        this.roundTab = roundTab;
        this.tabContainer = tabContainer;
        this.indicator = indicator;
        this.smartTabLayout = smartTabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TabHome2Binding bind(View root) {
        int[] ids = {R.id.roundTab, R.id.tabContainer, R.id.indicator, R.id.smartTabLayout, R.id.viewPager};
        // The array has exactly five slots, because the root is cast and passed separately.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message names the missing id, for example the full resource name of
                // viewPager if the layout drops the pager.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Casts run only after all five lookups succeed. A root that is not a LinearLayout, or a
        // view of another type under one of these ids, throws ClassCastException here.
        return new TabHome2Binding((LinearLayout) root, (HorizontalScrollView) views[0], (LinearLayout) views[1], views[2],
                (SmartTabLayout) views[3], (ViewPager) views[4]);
    }
}
