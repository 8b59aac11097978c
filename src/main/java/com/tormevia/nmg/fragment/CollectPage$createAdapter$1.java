package com.tormevia.nmg.fragment;

import android.content.Intent;
import android.view.View;

import com.tormevia.nmg.journey.tv.detail.TVDetailActivity;
import com.tormevia.nmg.model.MixtureData;

/**
 * What the collect tab's rows do (the list adapter's callbacks): a row's tap opens its article, or its video in the
 * video detail screen; its bookmark action takes it off the reader's bookmarks.
 */
public final class CollectPage$createAdapter$1 {

    private CollectPage$createAdapter$1() {
    }

    public static void onItemClick(int position, CollectPage page, MixtureData data, View view) {
        if ("video".equals(data.getType()) || "video".equals(data.getItem_type())) {
            Intent intent = new Intent(page.requireActivity(), TVDetailActivity.class);
            intent.putExtra("KEY_VIDEO_ID", data.getId());
            page.startActivity(intent);
        } else {
            com.google.firebase.sessions.e0_2.k(page.requireContext(), data.getId(), 0, "");
        }
    }

    public static void onItemActionClick(int position, CollectPage page, MixtureData data, View view) {
        page.unbookmark(data);
    }

    public static void onActionClick(CollectPage page, MixtureData data, View view) {
        page.unbookmark(data);
    }
}
