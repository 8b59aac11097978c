/*
 * Updates the link panel when the magazine pager settles on a page. It looks up that page's image
 * in the current detail held by MagazineDetailActivity's view model and reads the image's links.
 * The icon view is shown only when there are links, the list gets a capped or wrapping height, and
 * the list adapter receives the links. State is read from the shared view model and written only
 * to the two views given at construction.
 */
package com.tormevia.nmg.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevia.nmg.model.magazine.Image;
import com.tormevia.nmg.model.magazine.Link;
import com.tormevia.nmg.model.magazine.MagazineDetail;
import com.tormevia.nmg.viewmodel.MagazineDetailViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MagazineImagePageCallback extends ViewPager2.OnPageChangeCallback {
    public final MagazineDetailActivity activity;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public MagazineImagePageCallback(MagazineDetailActivity activity, ImageView imageView, RecyclerView recyclerView) {
        this.activity = activity;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onPageSelected(int position) {
        List list;
        MagazineDetail magazineDetail = (MagazineDetail)((MagazineDetailViewModel)this.activity.getViewModel()).detail.getValue();
        // A missing detail or image list becomes an empty list, so the size check below returns
        // early instead of failing.
        if (magazineDetail == null || (list = magazineDetail.getImages()) == null) {
            list = EmptyList.INSTANCE;
        }
        if (position >= list.size()) {
            return;
        }
        // Show the links of the selected page
        List<Link> links = ((Image)list.get(position)).getLinks();
        // Null links leave both views as the previous page set them.
        if (links != null) {
            int visibility = links.isEmpty() ? 8 : 0;
            this.imageView.setVisibility(visibility);
            // More than three links caps the list at 120dp so it scrolls. For example, 5 links get
            // 120dp while 2 links wrap their content; -1 is MATCH_PARENT width and -2 is
            // WRAP_CONTENT.
            if (links.size() > 3) {
                this.recyclerView.setHasFixedSize(false);
                this.recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, SizeUtils.dp2px(120.0f)));
            } else {
                this.recyclerView.setHasFixedSize(true);
                this.recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            }
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            BaseQuickAdapter linkAdapter;
            // Only a CatalogueLinkAdapter is updated; any other adapter leaves the list content
            // unchanged.
            if (adapter instanceof CatalogueLinkAdapter) {
                linkAdapter = (CatalogueLinkAdapter) adapter;
            } else {
                linkAdapter = null;
            }
            if (linkAdapter != null) {
                Collection<Link> collection = links;
                if (!collection.isEmpty()) {
                    linkAdapter.setList(collection);
                } else {
                    linkAdapter.setList(EmptyList.INSTANCE);
                }
            }
        }
    }
}
