/*
 * Reacts to values from a Kotlin flow for one of three activities, and the constructor's kind
 * chooses which one. Kind 0 finishes a NotificationActivity when a DeepLink arrives. Kind 1 adds a
 * page of tag results to a TagListActivity and updates its footer. Any other kind sends an
 * UpdateLoginEmailActivity back. The activity passed in must be of the class that the kind
 * expects, because emit casts it without a check. Every branch returns Unit.INSTANCE, so emit
 * completes without suspending.
 */
package com.tormevia.nmg.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TagReviewListingBinding;

import com.tormevia.nmg.adapter.MixedContentAdapter;
import com.tormevia.nmg.model.DeepLink;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityEventCollector implements FlowCollector {
    /**
     * Chooses the branch in emit: 0, 1, or any other value for the default.
     */
    public final int kind;
    /**
     * Held as the base type and cast in emit, so a mismatch with kind ends in a
     * ClassCastException.
     */
    public final AppCompatActivity activity;

    public ActivityEventCollector(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Unit result;
        switch (kind){
            case 0:
                DeepLink deepLink = (DeepLink) obj;
                NotificationActivity notificationActivity = (NotificationActivity) this.activity;
                result = Unit.INSTANCE;
                notificationActivity.finish();
                break;
            case 1:
                List list = (List) obj;
                TagListActivity tagListActivity = (TagListActivity) this.activity;
                result = Unit.INSTANCE;
                TagReviewListingBinding tagReviewListingBinding = tagListActivity.binding;
                // binding and adapter must be set before the flow emits, or the Intrinsics call
                // throws and the throw null is never reached.
                if (tagReviewListingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) tagReviewListingBinding.rootLayout).setVisibility(View.GONE);
                // A short page turns the footer off: 20 items keep it, while 19 items, an empty
                // list or a null list clear hasFooter.
                if (list == null || list.isEmpty() || list.size() < 20) {
                    MixedContentAdapter mixedContentAdapter = tagListActivity.adapter;
                    if (mixedContentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    mixedContentAdapter.hasFooter = false;
                }
                // A null list still hides the progress bar and turns the footer off, but it adds
                // nothing.
                if (list != null) {
                    tagListActivity.items.addAll(list);
                    TagReviewListingBinding tagReviewListingBinding2 = tagListActivity.binding;
                    if (tagReviewListingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The RecyclerView comes from the binding's footer field and is redrawn from
                    // the grown items list; this step is skipped if no adapter is attached.
                    RecyclerView recyclerView = (RecyclerView) tagReviewListingBinding2.footer;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                Unit unit = (Unit) obj;
                UpdateLoginEmailActivity updateLoginEmailActivity = (UpdateLoginEmailActivity) this.activity;
                result = Unit.INSTANCE;
                updateLoginEmailActivity.onBackPressed();
        }
        return result;
    }
}
