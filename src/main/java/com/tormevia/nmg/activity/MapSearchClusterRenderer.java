/*
 * Draws the markers of a Google Maps clustering layer for MapSearchActivity and turns clusters and
 * single article items into bitmap icons. The constructor inflates four cluster layouts and builds
 * two pin ImageViews, and puts each one in its own TextBubble. These holders are reused for every
 * marker: the code changes a holder's text or image, then renders it to a bitmap. The library
 * calls the onBefore hooks for new markers and the Updated hooks for existing ones, and both paths
 * go through createClusterIcon or createItemIcon. A group is drawn as a cluster only while
 * clusteringEnabled is true and it holds more than minClusterSize items.
 */
package com.tormevia.nmg.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tormevia.nmg.model.ArticleMapItem;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import kotlin.Pair;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class MapSearchClusterRenderer extends DefaultClusterRenderer {
    public final MapSearchActivity activity;

    /**
     * When false, shouldRenderAsCluster always returns false, so every item is drawn as its own
     * pin.
     */
    public boolean clusteringEnabled;
    /**
     * Unselected pin, sized by the regular pin dimensions and wrapped by pinHolder.
     */
    public final ImageView pinImage;
    public final TextBubble pinHolder;
    public final TextBubble selectedPinHolder;
    /**
     * Each cluster holder keeps one inflated layout, and createClusterIcon picks a holder by
     * cluster size and sets its text.
     */
    public final TextBubble largeClusterHolder;
    public final TextBubble mediumClusterHolder;
    public final TextBubble regularClusterHolder;
    public final TextBubble smallClusterHolder;
    /**
     * Larger pin for a selected item, with the same padding as the regular pin.
     */
    public final ImageView selectedPinImage;

    /**
     * A cluster must hold more than this, so 21 items form a cluster and 20 are drawn as separate
     * pins.
     */
    public final int minClusterSize;

    public MapSearchClusterRenderer(MapSearchActivity activity, Context context, GoogleMap googleMap, ClusterManager clusterManager) {
        super(context, googleMap, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "map");
        this.activity = activity;
        this.pinHolder = new TextBubble(context);
        this.selectedPinHolder = new TextBubble(context);
        this.largeClusterHolder = new TextBubble(context);
        this.mediumClusterHolder = new TextBubble(context);
        this.regularClusterHolder = new TextBubble(context);
        this.smallClusterHolder = new TextBubble(context);
        this.clusteringEnabled = true;
        this.minClusterSize = 20;

        // The int passed to createClusterLayoutParams picks a size tier and is not a count: 200
        // gives the large dimensions, 50 the medium ones, and 9 the regular ones, which the
        // regular and small layouts share.
        View inflate = activity.getLayoutInflater().inflate(R.layout.map_search_cluster_layout_large, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ViewGroup.LayoutParams createClusterLayoutParams = createClusterLayoutParams(200);
        inflate.setLayoutParams(createClusterLayoutParams);
        largeClusterHolder.setContent(inflate);

        inflate = activity.getLayoutInflater().inflate(R.layout.map_search_cluster_layout_medium, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        createClusterLayoutParams = createClusterLayoutParams(50);
        inflate.setLayoutParams(createClusterLayoutParams);
        mediumClusterHolder.setContent(inflate);

        inflate = activity.getLayoutInflater().inflate(R.layout.map_search_cluster_layout_regular, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        createClusterLayoutParams = createClusterLayoutParams(9);
        inflate.setLayoutParams(createClusterLayoutParams);
        regularClusterHolder.setContent(inflate);

        inflate = activity.getLayoutInflater().inflate(R.layout.map_search_cluster_layout_small, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        createClusterLayoutParams = createClusterLayoutParams(9);
        inflate.setLayoutParams(createClusterLayoutParams);
        smallClusterHolder.setContent(inflate);

        // The pins are ImageViews built in code rather than inflated, and custom_article_padding
        // pads both of them.
        pinImage = new ImageView(activity.getApplicationContext());
        int w = (int) activity.getResources().getDimension(R.dimen.custom_map_search_article_pin_width);
        int h = (int) activity.getResources().getDimension(R.dimen.custom_map_search_article_pin_height);
        pinImage.setLayoutParams(new ViewGroup.LayoutParams(w, h));

        int padding = (int) activity.getResources().getDimension(R.dimen.custom_article_padding);
        pinImage.setPadding(padding, padding, padding, padding);
        pinHolder.setContent(pinImage);

        selectedPinImage = new ImageView(activity.getApplicationContext());
        w = (int) activity.getResources().getDimension(R.dimen.custom_map_search_article_pin_width_large);
        h = (int) activity.getResources().getDimension(R.dimen.custom_map_search_article_pin_height_large);
        selectedPinImage.setLayoutParams(new ViewGroup.LayoutParams(w, h));

        selectedPinImage.setPadding(padding, padding, padding, padding);
        selectedPinHolder.setContent(selectedPinImage);
    }

    /**
     * Sets the icon before a new cluster marker is created; onClusterUpdated sets it again on an
     * existing marker.
     */
    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        BitmapDescriptor createClusterIcon = createClusterIcon(cluster);
        markerOptions.icon(createClusterIcon);
    }

    @Override
    public final void onClusterUpdated(Cluster cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        BitmapDescriptor createClusterIcon = createClusterIcon(cluster);
        marker.setIcon(createClusterIcon);
    }

    /**
     * Each item marker also carries the article title; it is set here and set again in
     * onClusterItemUpdated.
     */
    @Override
    public final void onBeforeClusterItemRendered(ClusterItem clusterItem, MarkerOptions markerOptions) {
        ArticleMapItem articleMapItem = (ArticleMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(articleMapItem, "item");
        BitmapDescriptor createItemIcon = createItemIcon(articleMapItem);
        markerOptions.icon(createItemIcon).title(articleMapItem.getTitle());
    }

    @Override
    public final void onClusterItemUpdated(ClusterItem clusterItem, Marker marker) {
        ArticleMapItem articleMapItem = (ArticleMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(articleMapItem, "item");
        marker.setTitle(articleMapItem.getTitle());
        BitmapDescriptor createItemIcon = createItemIcon(articleMapItem);
        marker.setIcon(createItemIcon);
    }

    /**
     * The size picks the holder and label: 150 gives the large holder with "100+", 75 the medium
     * one with "50+", 30 the regular one with "20+", and 15 the small one with "15". At the edges,
     * 50 uses the regular holder yet reads "50+", and 100 uses the medium holder reading "100+".
     * Because the holder is shared, its text is replaced before each bitmap is taken.
     */
    public final BitmapDescriptor createClusterIcon(Cluster cluster) {
        BitmapDescriptor fromBitmap;
        int size = cluster.getSize();
        Pair pair = (size > 100) ? new Pair(largeClusterHolder, "100+") :
                ((size > 50) ? new Pair(mediumClusterHolder, formatCount(size)) :
                        ((size > 20) ? new Pair(regularClusterHolder, formatCount(size)) : new Pair(smallClusterHolder, String.valueOf(size))));
        TextBubble holder = (TextBubble) pair.getFirst();
        CharSequence charSequence = (CharSequence) pair.getSecond();
        TextView textView = holder.textView;
        // If the holder has no textView, the text is left as it was and the bitmap is still taken.
        if (textView != null) {
            textView.setText(charSequence);
        }
        fromBitmap = BitmapDescriptorFactory.fromBitmap(holder.toBitmap());
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(...)");
        return fromBitmap;
    }

    /**
     * Maps a size to pixel dimensions: above 100 uses the large width on both sides, 11 to 99 uses
     * the medium width and height, and anything else, including exactly 100 and the constructor's
     * 9, uses the regular ones.
     */
    public final ViewGroup.LayoutParams createClusterLayoutParams(int size) {
        return (size > 100) ? new ViewGroup.LayoutParams((int) activity.getResources().getDimension(R.dimen.custom_map_search_cluster_width_large),
                (int) activity.getResources().getDimension(R.dimen.custom_map_search_cluster_width_large)) :
                ((11 <= size && size < 100) ? new ViewGroup.LayoutParams((int) activity.getResources().getDimension(R.dimen.custom_map_search_cluster_width_medium),
                        (int) activity.getResources().getDimension(R.dimen.custom_map_search_cluster_height_medium)) :
                        (new ViewGroup.LayoutParams((int) activity.getResources().getDimension(R.dimen.custom_map_search_cluster_width_regular),
                                (int) activity.getResources().getDimension(R.dimen.custom_map_search_cluster_height_regular))));
    }

    /**
     * Each call overwrites the drawable on the shared ImageView just before its holder is
     * rendered, so the bitmap shows only this item's drawable id.
     */
    public final BitmapDescriptor createItemIcon(ArticleMapItem item) {
        BitmapDescriptor fromBitmap;

        if (!item.isSelected()) {
            pinImage.setImageResource(item.getDrawbleId());
            fromBitmap = BitmapDescriptorFactory.fromBitmap(pinHolder.toBitmap());
            Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(...)");
        } else {
            selectedPinImage.setImageResource(item.getDrawbleId());
            fromBitmap = BitmapDescriptorFactory.fromBitmap(selectedPinHolder.toBitmap());
            Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(...)");
        }
        return fromBitmap;
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        return (clusteringEnabled && cluster.getSize() > minClusterSize) ? true : false;
    }

    /**
     * Buckets a count into a label: 120 gives "100+", 75 "50+", 30 "20+", 12 "10+", and anything
     * under 10, including zero or negatives, the plain number.
     */
    public static String formatCount(int count) {
        if (count > 99)
            return "100+";
        else if (50 <= count && count < 100)
            return "50+";
        else if (20 <= count && count < 50)
            return "20+";
        else if (10 <= count && count < 20)
            return "10+";
        else return String.valueOf(count);
    }


}
