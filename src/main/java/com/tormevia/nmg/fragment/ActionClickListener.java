/*
 * One click handler serving three screens, chosen by type. A home tab item click goes to
 * HomeTabFragment$createAdapter$2.onIndexedItemClick. A home page bubble click is tracked and
 * opens the tag list for that bubble. A setting page click opens links[position] as a URI in a
 * VIEW intent. The fragment and data fields are cast to whatever each branch expects, so the
 * fragment, data and type must match or onClick throws ClassCastException.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.TagListActivity;
import com.tormevia.nmg.model.Bubble;

import kotlin.jvm.internal.Intrinsics;

import text.StringFormats;

public final class ActionClickListener implements View.OnClickListener {

    // 0: home tab item, 1: home page bubble, 2: setting page link
    public final int type;

    public final BaseViewModelFragment fragment;

    public final int position;

    public final Object data;

    /**
     * General constructor. type picks the branch of onClick and decides how fragment and data are
     * cast, and any value other than 0 or 1 takes the setting-link branch.
     */
    public ActionClickListener(BaseViewModelFragment fragment, Object data, int position, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object data = this.data;
        BaseViewModelFragment fragment = this.fragment;
        switch (type) {
            case 0:
                HomeTabFragment$createAdapter$2.onIndexedItemClick((HomeTabFragment) fragment, data, position, view);
                return;
            case 1:
                HomePage page = (HomePage) fragment;
                Bubble bubble = (Bubble) data;
                Intrinsics.checkNotNullParameter(page, "this$0");
                Intrinsics.checkNotNullParameter(bubble, "$data");
                String pageName = page.getPageName();
                // The path is the page name with a leading slash, so page name "news" gives
                // "/news". A page with no name reports a null path.
                String path = pageName == null ? null : StringFormats.format(new Object[]{pageName}, 1, "/%s", "format(...)");
                // The click is tracked with a 1-based rank, so position 0 is reported as 1.
                com.google.firebase.sessions.e0_2.g().trackHotTopicBubbleClick(position + 1, bubble.getName(), path);
                int tagListCode = TagListActivity.DEFAULT_CODE;
                Context context = page.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Opens the tag list for the bubble's id, name and type, with "bubble" as the
                // source label.
                ActivityNavigator.openTagList(context, bubble.getId(), bubble.getName(), bubble.getType(), "bubble", null, null, null, null, 480);
                return;
            default:
                Fragment settingPage = (SettingPage) fragment;
                String[] links = (String[]) data;
                int settingCode = SettingPage.defaultCode;
                Intrinsics.checkNotNullParameter(settingPage, "this$0");
                Intrinsics.checkNotNullParameter(links, "$links");
                // position must be a valid index into links, or this throws
                // ArrayIndexOutOfBoundsException.
                String link = links[position];
                Intrinsics.checkNotNullExpressionValue(link, "get(...)");
                Uri uri = Uri.parse(link);
                settingPage.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
        }
    }

    /**
     * Constructor for the bubble case: it always sets type 1, with the page as fragment and the
     * bubble as data.
     */
    public ActionClickListener(HomePage page, int position, Bubble bubble) {
        this.type = 1;
        this.fragment = page;
        this.position = position;
        this.data = bubble;
    }
}
