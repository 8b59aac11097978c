/*
 * Handles four kinds of click on the magazine detail screen, chosen by the kind fixed at
 * construction. Kind 0 closes the screen, and kind 1 logs "mag_subscribe" and calls
 * ActivityNavigator.openEMagazine with true. Kind 2 hides the links panel and opens a catalogue
 * sheet of the current magazine's images, and any other kind only hides the links panel. The
 * catalogue path reads the detail from the view model's current value, so it does nothing until
 * the detail and its image list are loaded.
 */
package com.tormevia.nmg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tormevia.nmg.activity.dialog.BottomCatalogueDialogFragment;
import com.tormevia.nmg.model.magazine.MagazineDetail;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.MagazineDetailViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MagazineDetailClickListener implements View.OnClickListener
{
    public final int kind;
    public final MagazineDetailActivity target;

    public MagazineDetailClickListener(final MagazineDetailActivity target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final MagazineDetailActivity magazineDetailActivity = this.target;
        switch (this.kind) {
            case 0: {
                final int defaultOpenType = MagazineDetailActivity.DEFAULT_OPEN_TYPE;
                magazineDetailActivity.finish();
                return;
            }
            case 1: {
                final int defaultOpenType = MagazineDetailActivity.DEFAULT_OPEN_TYPE;
                // The subscribe event is logged against this activity before navigating away, so
                // it is recorded even if navigation fails.
                ViewUtils2.trackScreenEvent(com.google.firebase.sessions.e0_2.g(), "mag_subscribe", magazineDetailActivity);
                final int subscriptionDefault = SubscriptionActivity.DEFAULT_VALUE;
                ActivityNavigator.openEMagazine(magazineDetailActivity, true);
                return;
            }
            case 2: {
                final int defaultOpenType = MagazineDetailActivity.DEFAULT_OPEN_TYPE;
                // The links panel is hidden first and stays hidden even when no detail has loaded
                // yet.
                magazineDetailActivity.hideLinksPanel();
                final MagazineDetail magazineDetail = (MagazineDetail) ((MagazineDetailViewModel) magazineDetailActivity.getViewModel()).detail.getValue();
                if (magazineDetail != null) {
                    final List images = magazineDetail.getImages();
                    if (images != null) {
                        final int catalogueDefault = BottomCatalogueDialogFragment.DEFAULT_VALUE;
                        // The images are copied into an ArrayList because putParcelableArrayList
                        // takes an ArrayList, which also keeps the bundle separate from the view
                        // model's list.
                        final ArrayList list = new ArrayList<>((Collection) images);
                        final String folderName = magazineDetailActivity.folderName;
                        final ViewPager2 pager = magazineDetailActivity.viewPager;
                        // The pager's zero-based position goes into DATA_SELECTED_INDEX, so it is
                        // 3 while the fourth page shows.
                        final int currentItem = pager.getCurrentItem();
                        final BottomCatalogueDialogFragment catalogDialog = new BottomCatalogueDialogFragment();
                        final Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("DATA_IMAGES", list);
                        bundle.putString("DATA_FOLDER", folderName);
                        bundle.putInt("DATA_SELECTED_INDEX", currentItem);
                        // The arguments are attached before show, so the fragment has them when it
                        // is created.
                        catalogDialog.setArguments(bundle);
                        catalogDialog.show(magazineDetailActivity.getSupportFragmentManager());
                    }
                }
                return;
            }
            default: {
                final int defaultOpenType = MagazineDetailActivity.DEFAULT_OPEN_TYPE;
                magazineDetailActivity.hideLinksPanel();
                return;
            }
        }
    }
}
