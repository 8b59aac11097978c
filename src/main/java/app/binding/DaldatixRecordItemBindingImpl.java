/*
 * Shows one record as three text lines: description, date and reward. The constructor finds the
 * views through mapBindings, tags the root with this binding and calls invalidateAll.
 * executeBindings then copies recordData's values into the text views whenever the dirty mask
 * covers them. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holder.TextBindingAdapter;
import com.tormevia.nmg.model.daldatix.RecordData;

public final class DaldatixRecordItemBindingImpl extends DaldatixRecordItemBinding {
    public long dirtyFlags;
    public final TextView descriptionView;
    public final TextView dateView;
    public final TextView rewardView;

    public DaldatixRecordItemBindingImpl(View view) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3, all found
        // through layout tags.
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private DaldatixRecordItemBindingImpl(View view, Object[] objArr) {
        super(view, null, 0);
        this.dirtyFlags = -1;
        TextView textView = (TextView) objArr[1];
        this.descriptionView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[2];
        this.dateView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[3];
        this.rewardView = textView3;
        textView3.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, and the mask 3 in executeBindings also includes bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordData recordData = this.recordData;
        String date = null;
        String description;
        String rewardText;
        long recordDirty = dirtyFlags & 3;
        if (recordDirty != 0) {
            Object reward = null;
            if (recordData != null) {
                reward = recordData.getReward();
                date = recordData.getDate();
                description = recordData.getDescription();
            } else {
                date = null;
                description = null;
            }
            // A reward of 50 shows as "+50". A null reward or a null record leaves the reward text
            // null.
            rewardText = reward != null ? "+" + reward : null;
        } else {
            rewardText = null;
            description = null;
        }
        // Text is pushed only when the mask matched; otherwise the views keep their previous
        // content.
        if (recordDirty != 0) {
            TextBindingAdapter.setText(this.descriptionView, description);
            TextBindingAdapter.setText(this.dateView, date);
            TextBindingAdapter.setText(this.rewardView, rewardText);
        }
    }
}
