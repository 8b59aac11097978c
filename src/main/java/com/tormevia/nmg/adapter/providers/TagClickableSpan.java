/*
 * A clickable "#tag" span that looks up the matched text among an article's tags, opens the list
 * for the matching tag, and is drawn in the primary color without an underline. The mode set at
 * construction fixes the types behind the two Object fields. With mode 0 the target is a
 * NewsDetail and the Context comes from an FBPhotoProvider's b(). With any other mode the target
 * is a NewsArticleVModel and the context is itself a Context.
 */
package com.tormevia.nmg.adapter.providers;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;

import hk.orientalsunday.mobileapp.R;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.text.MatchResult;

// Opens the tag list for the clicked "#tag" text.
public final class TagClickableSpan extends ClickableSpan {
    public final Object context;
    public final MatchResult match;
    public final int mode;
    public final Object target;

    /**
     * The arguments must match the mode as described, or the casts in onClick and updateDrawState
     * throw ClassCastException.
     */
    public TagClickableSpan(Object obj, MatchResult matchResult, Object obj2, int i) {
        super();
        this.mode = i;
        this.target = obj;
        this.match = matchResult;
        this.context = obj2;
    }

    @Override
    public final void onClick(View view) {
        List<CategoryData> list;
        switch (this.mode) {
            case 0:
                List<CategoryData> tags = ((NewsDetail) this.target).getTags();
                // Null tags are treated as an empty list, so the loop does not run and the click
                // does nothing.
                if (tags == null) {
                    list = (List) EmptyList.INSTANCE;
                } else {
                    list = tags;
                }
                for (CategoryData categoryData : list) {
                    StringBuilder sb = new StringBuilder("#");
                    // Both sides are lowercased with Locale.ROOT, which ignores case without
                    // locale-specific rules: the text "#Sports" matches a tag named "SPORTS",
                    // since both become "#sports".
                    String lowerCase = categoryData.getName().toLowerCase(Locale.ROOT);
                    sb.append(lowerCase);
                    String lowerCase2 = ((MatchResult) this.match).getValue().toLowerCase(Locale.ROOT);
                    if (sb.toString().equals(lowerCase2)) {
                        // The first matching tag in list order wins, and its id is passed with the
                        // matched text in its original case. If no tag matches, the loop ends and
                        // nothing opens.
                        ActivityNavigator.openTagList$default(((FBPhotoProvider) this.context).b(), categoryData.getId(), ((MatchResult) this.match).getValue(), "tag", null, null, null, null, null, 496);
                        return;
                    }
                }
                return;
            default:
                List<CategoryData> tags2 = ((NewsArticleVModel) this.target).getTags();
                if (tags2 == null) {
                    list = (List) EmptyList.INSTANCE;
                } else {
                    list = tags2;
                }
                for (CategoryData categoryData2 : list) {
                    StringBuilder sb2 = new StringBuilder("#");
                    String lowerCase3 = categoryData2.getName().toLowerCase(Locale.ROOT);
                    sb2.append(lowerCase3);
                    String lowerCase4 = ((MatchResult) this.match).getValue().toLowerCase(Locale.ROOT);
                    if (sb2.toString().equals(lowerCase4)) {
                        ActivityNavigator.openTagList$default((Context) this.context, categoryData2.getId(), ((MatchResult) this.match).getValue(), "tag", null, null, null, null, null, 496);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // super runs first so its link styling is applied, then the underline and color
                // set here override it.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor(((FBPhotoProvider) this.context).b(), R.color.colorPrimary));
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor((Context) this.context, R.color.colorPrimary));
                return;
        }
    }
}
