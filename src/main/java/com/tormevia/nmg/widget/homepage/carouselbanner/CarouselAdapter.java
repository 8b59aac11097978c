/*
 * Backs the carousel banner's RecyclerView. onCreateViewHolder inflates item_carousel_banner,
 * looks up its image, video indicator and headline views, and wraps them in a VmeButtonBinding
 * held by a CarouselViewHolder. onBindViewHolder maps each adapter position onto the differ's
 * current list by modulo and fills those views from that CarouselData. The indicator decorations
 * read the same differ list to get the real item count.
 */
package com.tormevia.nmg.widget.homepage.carouselbanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FunctionObserver;
import app.binding.VmeButtonBinding;

import com.bumptech.glide.Glide;
import com.tormevia.nmg.adapter.ItemClickListener;
import com.tormevia.nmg.model.CarouselData;
import com.tormevia.nmg.model.CarouselMediaType;
import com.tormevia.nmg.utils.AppConfig;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.viewbinding.ViewBindings;

public final class CarouselAdapter extends FunctionObserver {
    /**
     * One shared diff callback instance is handed to the superclass; the list it diffs is read
     * back through the inherited differ field, cast to AsyncListDiffer.
     */
    public static final CarouselDiffCallback DIFF_CALLBACK = new CarouselDiffCallback();
    public final CarouselConfig config;

    public CarouselAdapter(CarouselConfig config) {
        super(DIFF_CALLBACK);
        this.config = config;
        CarouselBannerView.Type type = CarouselBannerView.Type.Home;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carousel_banner, parent, false);
        // missingId is set to the id of each view just before it is looked up, so if a lookup
        // returns null the exception below names that exact view.
        int missingId = R.id.imvCarouselImage;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imvCarouselImage);
        if (imageView != null) {
            missingId = R.id.label_video_indicator;
            RelativeLayout videoIndicator = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.label_video_indicator);
            if (videoIndicator != null) {
                missingId = R.id.txtHeadline;
                AppCompatTextView headlineView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtHeadline);
                if (headlineView != null) {
                    // The root is cast to ConstraintLayout, so item_carousel_banner must have a
                    // ConstraintLayout as its root.
                    VmeButtonBinding vmeButtonBinding = new VmeButtonBinding((ConstraintLayout) view, imageView, videoIndicator, headlineView, 3);
                    return new CarouselViewHolder(this, vmeButtonBinding);
                }
            }
        }
        // Reached only when one of the three lookups returns null; getResourceName turns the
        // numeric id into a readable name for the NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Lets the banner scroll endlessly; positions wrap around the real list.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;
        List currentList = ((AsyncListDiffer) this.differ).getCurrentList();
        // With an empty list nothing is bound and no click listener is set, so a recycled holder
        // keeps its previous content.
        if (!((Collection) currentList).isEmpty()) {
            // Example: with 4 items, position 10 maps to index 10 % 4 = 2.
            int size = position % ((AsyncListDiffer) this.differ).getCurrentList().size();
            List<CarouselData> currentList2 = ((AsyncListDiffer) this.differ).getCurrentList();
            CarouselData carouselData = currentList2.get(size);
            CarouselData carouselData2 = carouselData;
            VmeButtonBinding vmeButtonBinding = carouselViewHolder.binding;
            AppCompatTextView appCompatTextView = (AppCompatTextView) vmeButtonBinding.extra;
            String headline = carouselData2.getHeadline();
            appCompatTextView.setText(headline);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) vmeButtonBinding.extra;
            appCompatTextView2.setVisibility(View.VISIBLE);
            String mediaType = carouselData2.getMediaType();
            if (Intrinsics.areEqual(mediaType, CarouselMediaType.IMAGE.getType())) {
                RelativeLayout relativeLayout = (RelativeLayout) vmeButtonBinding.secondaryView;
                // 0 and 8 are View.VISIBLE and View.GONE, so the video indicator shows only for
                // image items whose hasVideo is true.
                relativeLayout.setVisibility(carouselData2.getHasVideo() ? 0 : 8);
                // Glide is scoped to the item's root layout and loads the media resource into the
                // image view.
                Glide.with(vmeButtonBinding.getConstraintLayout()).load(carouselData2.getMediaResource()).into((AppCompatImageView) vmeButtonBinding.primaryView);

            } else {
                Intrinsics.areEqual(mediaType, CarouselMediaType.VIDEO.getType());
                ((RelativeLayout) vmeButtonBinding.secondaryView).setVisibility(View.GONE);
                // For any type other than image, the indicator is hidden and Glide clears the
                // image view, so a recycled view does not keep the previous item's picture.
                Glide.with(vmeButtonBinding.getConstraintLayout()).clear((AppCompatImageView) vmeButtonBinding.primaryView);
            }
            // The listener receives the raw adapter position rather than the wrapped index, along
            // with the bound item and the holder's adapter.
            carouselViewHolder.itemView.setOnClickListener(new ItemClickListener(carouselViewHolder.adapter, carouselData2, position));
        }
        Map map = AppConfig.configValues;
    }
}
