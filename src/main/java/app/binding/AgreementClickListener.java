/*
 * Holds the views of a home-page search bar so callers can reach them directly, and exposes the
 * outer search view as the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tormevia.nmg.widget.homepage.search.HomePageSearchView;

import app.view.RootViewProvider;

public final class AgreementClickListener implements RootViewProvider {
    /**
     * Returned by getRoot as the binding's root; the constructor's first argument, which can be
     * the same object as searchView.
     */
    public final HomePageSearchView rootView;
    public final HomePageSearchView searchView;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat container;
    public final TextSwitcher hintSwitcher;

    /**
     * Stores each argument in its matching field except iconView2, which no field keeps.
     */
    public AgreementClickListener(HomePageSearchView view, HomePageSearchView searchView, AppCompatImageButton backButton,
            AppCompatImageView iconView, AppCompatImageView iconView2, LinearLayoutCompat container, TextSwitcher hintSwitcher) {
        this.rootView = view;
        this.searchView = searchView;
        this.backButton = backButton;
        this.iconView = iconView;
        this.container = container;
        this.hintSwitcher = hintSwitcher;
    }

    /**
     * Always returns the first constructor argument.
     */
    @Override // app.view.RootViewProvider
    public final View getRoot() {
        return this.rootView;
    }
}
