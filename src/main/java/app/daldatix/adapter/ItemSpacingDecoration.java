/*
 * Supplies per-item spacing for several lists, with the mode chosen at construction selecting the
 * rules. RecyclerView calls the four-argument getItemOffsets. In modes 0 and 1 it defers to the
 * superclass, whose default routes to the position-based overload. In modes 2 to 4 it computes
 * offsets from the child's adapter position. Sizes are dp values converted to pixels and truncated
 * to int.
 */
package app.daldatix.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.UserSession;

import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.adapter.MixedContentAdapter;
import com.tormevia.nmg.fragment.HomeTabFragment;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.AppPreferences;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection deprecation*/
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    // Selects which list layout the offsets are computed for
    public final int mode;
    /**
     * Object that created the decoration. Only mode 3 reads it, and there it must be a
     * HomeTabFragment or the cast throws.
     */
    public final Object owner;

    public ItemSpacingDecoration(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(parent, "parent");
                outRect.set(0, 0, 0, 0);
                if (itemPosition == 0) {
                    outRect.set((int) ViewUtils2.dpToPx(16.0f), 0, (int) ViewUtils2.dpToPx(8.0f), 0);
                } else {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    // With no adapter the count is 0, so the last-item test compares against -1
                    // and every item after the first gets the 8dp gap.
                    int itemCount = adapter != null ? adapter.getItemCount() : 0;
                    if (itemPosition == itemCount - 1) {
                        outRect.set(0, 0, (int) ViewUtils2.dpToPx(16.0f), 0);
                    } else {
                        outRect.set(0, 0, (int) ViewUtils2.dpToPx(8.0f), 0);
                    }
                }
                return;
            // Gives exactly the same offsets as mode 0.
            case 1:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(parent, "parent");
                outRect.set(0, 0, 0, 0);
                if (itemPosition == 0) {
                    outRect.set((int) ViewUtils2.dpToPx(16.0f), 0, (int) ViewUtils2.dpToPx(8.0f), 0);
                } else {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    int itemCount = adapter != null ? adapter.getItemCount() : 0;
                    if (itemPosition == itemCount - 1) {
                        outRect.set(0, 0, (int) ViewUtils2.dpToPx(16.0f), 0);
                    } else {
                        outRect.set(0, 0, (int) ViewUtils2.dpToPx(8.0f), 0);
                    }
                }
                return;
            default:
                // Any other mode gets zero offsets from this overload.
                outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0:
                super.getItemOffsets(outRect, view, parent, state);
                return;
            case 1:
                super.getItemOffsets(outRect, view, parent, state);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                int childPosition = parent.getChildAdapterPosition(view);
                int dpToPx = (int) AppConfig.dpToPx(12.0f);
                int dpToPx2 = (int) AppConfig.dpToPx(8.0f);
                // Each item gets 12dp above and below and 8dp after it. The first item also gets
                // 16dp before it, twice the 8dp gap.
                outRect.set(childPosition == 0 ? dpToPx2 * 2 : 0, dpToPx, dpToPx2, dpToPx);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                HomeTabFragment homeTabFragment = (HomeTabFragment) this.owner;
                boolean isAd = false;
                // getChildAdapterPosition returns -1 for a view without an adapter position, and
                // the size check keeps the lookup inside the fragment's list; in both cases the
                // item counts as not an ad.
                if (position >= 0 && homeTabFragment.lists.size() > position) {
                    Object obj = homeTabFragment.lists.get(position);
                    if (obj instanceof NewsData) {
                        // An item is an ad when its type equals "ad", read from getType for
                        // NewsData and from getItem_type for VideoData; any other class is never
                        // an ad.
                        isAd = Intrinsics.areEqual(((NewsData) obj).getType(), "ad");
                    } else {
                        isAd = obj instanceof VideoData ? Intrinsics.areEqual(((VideoData) obj).getItem_type(), "ad") : false;
                    }
                }
                RecyclerView.Adapter adapter = parent.getAdapter();
                MixedContentAdapter mixedContentAdapter = adapter instanceof MixedContentAdapter ? (MixedContentAdapter) adapter : null;
                boolean hasCarouselBanner = mixedContentAdapter != null ? mixedContentAdapter.hasCarouselBanner : false;
                // In card_view style an ad gets 5dp above and 15dp below. The item at position 0
                // gets 10dp below when the adapter has a carousel banner, and the rest get
                // nothing.
                if (HomeTabFragment.viewStyle.equals("card_view")) {
                    int dpToPx3 = 0;
                    int dpToPx4 = isAd ? (int) AppConfig.dpToPx(5.0f) : 0;
                    if (isAd) {
                        dpToPx3 = (int) AppConfig.dpToPx(15.0f);
                    } else if (position == 0 && hasCarouselBanner) {
                        dpToPx3 = (int) AppConfig.dpToPx(10.0f);
                    }
                    outRect.set(0, dpToPx4, 0, dpToPx3);
                } else {
                    int currentPosition = parent.getChildAdapterPosition(view);
                    // Outside card_view the top is 10dp at position 1 when there is a carousel
                    // banner, otherwise 5dp for an ad. The bottom is 5dp for ads only.
                    outRect.set(0, (hasCarouselBanner && currentPosition == 1) ? (int) AppConfig.dpToPx(10.0f) : isAd ? (int) AppConfig.dpToPx(5.0f) : 0, 0, isAd ? (int) AppConfig.dpToPx(5.0f) : 0);
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                int itemIndex = parent.getChildAdapterPosition(view);
                NmgApplication nmgApplication = NmgApplication.instance;
                AppPreferences preferences = UserSession.getInstance().getPreferences();
                preferences.getClass();
                // With bubble icons enabled, items get 4dp above and below and nothing after them,
                // and the first item also gets 8dp before it.
                if (preferences.getEnableBubbleIcons()) {
                    int dpToPx5 = (int) AppConfig.dpToPx(4.0f);
                    int dpToPx6 = 0;
                    if (itemIndex == 0) {
                        dpToPx6 = (int) AppConfig.dpToPx(8.0f);
                    }
                    outRect.set(dpToPx6, dpToPx5, 0, dpToPx5);
                    return;
                }
                int dpToPx7 = (int) AppConfig.dpToPx(8.0f);
                int dpToPx8 = (int) AppConfig.dpToPx(8.0f);
                // Without bubble icons the first item gets 16dp before it, and every item gets 8dp
                // after and 8dp below.
                outRect.set(itemIndex == 0 ? dpToPx8 * 2 : 0, 0, dpToPx8, dpToPx7);
                return;
            default:
                super.getItemOffsets(outRect, view, parent, state);
                return;
        }
    }
}
