/*
 * Shows the account-deletion request screen. onCreate inflates the layout, looks up each required
 * child view and builds a BookmarkBarBinding from them, then sets it as the content and calls
 * initViews. initViews fills the title bar and the notes text and wires two clicks through
 * AccountDeletionClickListener: type 0 closes the screen and type 1 opens the verification screen.
 * The binding field is set only in onCreate, so initViews must run after it; onCreate ensures this
 * by calling initViews last.
 */
package com.tormevia.nmg.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.BookmarkBarBinding;

import com.tormevia.nmg.activity.BaseActivity;
import com.tormevia.nmg.utils.ViewUtils2;

import hk.orientalsunday.mobileapp.R;

public final class AccountDeletionActivity extends BaseActivity {
    public static final int ACTION_BACK = 0;
    /**
     * Always true, so onCreate always builds the views and isBackEnabled always reports true.
     */
    public final boolean backEnabled = true;
    public BookmarkBarBinding binding;

    @Override
    public final String getDisplayName() {
        return "/my-account/account_deletion";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_deletion;
    }

    @Override
    public final boolean isBackEnabled() {
        return this.backEnabled;
    }

    @Override
    public final void setupViews() {
    }

    /**
     * Fills the views of the binding created in onCreate; calling it earlier would hit a null
     * binding. The title bar is the nested BookmarkBarBinding read through rlShare, and its title
     * is set bold with typeface style 1.
     */
    @Override
    public final void initViews() {
        ((TextView) ((BookmarkBarBinding) this.binding.rlShare).tvTitle).setText("請求刪除帳戶");
        ((TextView) ((BookmarkBarBinding) this.binding.rlShare).tvTitle).setTypeface(null, 1);
        ((RelativeLayout) ((BookmarkBarBinding) this.binding.rlShare).rlBookmark).setVisibility(View.GONE);
        // The back area closes the screen through listener type 0 and uses the default click
        // option from ViewUtils2.
        RelativeLayout relativeLayout = (RelativeLayout) ((BookmarkBarBinding) this.binding.rlShare).rlBack;
        ViewUtils2.setOnClick(relativeLayout, new AccountDeletionClickListener(this, 0), ViewUtils2.defaultClickOption());
        ((TextView) this.binding.rlBack).setText(this.getResources().getString(R.string.account_deletion_notes));
        // This view gets listener type 1, which records a click event and opens
        // AccountDeletionVerifyActivity; it passes null instead of the default click option.
        TextView textView = (TextView) this.binding.tvTitle;
        ViewUtils2.setOnClick(textView, new AccountDeletionClickListener(this, 1), null);
    }

    @Override
    public final String getId2() {
        return "account_settings";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.backEnabled) {
            View view = getLayoutInflater().inflate(R.layout.activity_account_deletion, null, false);
            // Look up each required child; the id of the first missing one is reported below
            int id = R.id.btn_delete;
            TextView btnDelete = (TextView) ViewBindings.findChildViewById(view, R.id.btn_delete);
            if (btnDelete != null) {
                id = R.id.layoutInput;
                LinearLayout layoutInput = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutInput);
                if (layoutInput != null) {
                    id = R.id.logo;
                    ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                    if (logo != null) {
                        id = R.id.title_bar;
                        View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
                        if (titleBarView != null) {
                            // The title bar child is bound as a BookmarkBarBinding of its own,
                            // which the outer binding keeps.
                            BookmarkBarBinding titleBar = BookmarkBarBinding.bind(titleBarView);
                            id = R.id.tv_notes;
                            TextView tvNotes = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notes);
                            if (tvNotes != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // Reached only when all five children exist; the root must be a
                                // ConstraintLayout or this cast throws.
                                this.binding = new BookmarkBarBinding(root, btnDelete, layoutInput, logo, titleBar, tvNotes);
                                this.setContentView(root);
                                this.initViews();
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null; throwing here aborts onCreate instead of
            // leaving the activity with a partial or null binding.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
