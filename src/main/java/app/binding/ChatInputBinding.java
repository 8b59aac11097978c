/*
 * Wraps two different input layouts behind one binding type. Each constructor fills the shared
 * fields from its own set of views and records in layoutVariant which set it used; getRoot reads
 * that value to pick the root. Fields are typed broadly (View, ViewGroup, Object) so both sets of
 * views fit, and some constructor arguments are not stored at all. Only the second constructor
 * fills the alias fields.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

import com.tormevia.nmg.widget.CustomButton;
import com.tormevia.nmg.widget.MyJzvdStdNoTitleNoClarity;

import androidx.viewbinding.ViewBinding;

public final class ChatInputBinding implements ViewBinding {
    /**
     * 0 from the first constructor and 1 from the second; no other value is ever assigned.
     */
    public final int layoutVariant;
    public final RelativeLayout rootLayout;
    /**
     * Holds a plain RelativeLayout in variant 0 and a KPSwitchRootFrameLayout in variant 1;
     * getRoot reads it back only in variant 1.
     */
    public final ViewGroup switchRoot;

    public final CustomButton sendButton;
    public final ViewGroup panelContainer;
    public final EditText inputField;
    public final ImageView ivThumbnail;
    public final ImageView ivClose;

    /**
     * An EditText in variant 0 and a VmeButtonBinding in variant 1, so callers must check
     * layoutVariant or use instanceof before casting.
     */
    public final Object searchInput;
    /**
     * The four divider fields hold TextViews in variant 0, but in variant 1 they hold a
     * LinearLayout, two ProgressBars and an ImageButton.
     */
    public final View viewDivider1;
    public final View viewDivider2;
    public final View viewDivider3;
    public final View viewDivider4;

    public final RelativeLayout layoutTop;
    public final RelativeLayout layoutBottom;
    public final RelativeLayout layoutEmpty;
    public final RelativeLayout layoutError;
    public final FrameLayout playerContainer;

    public ViewGroup contentContainer;

    /**
     * The article page's (NewsDetailView's) names for its views; variant 1 sets them: the comment
     * box, the loading spinner, the video's close button and the root.
     */
    public EditText elComment;
    public View contentProgress;
    public View closeButton;
    public ViewGroup contentRoot;

    /**
     * Variant 0: the alias fields stay null, and view and layout are accepted but not kept.
     */
    public ChatInputBinding(RelativeLayout rootLayout, CustomButton sendButton,
                             EditText inputField, EditText searchInput, TextView view,
                             ImageView ivThumbnail, RelativeLayout layoutTop, RelativeLayout layoutBottom,
                             ImageView ivClose, RelativeLayout layoutEmpty, RelativeLayout layoutError,
                             RelativeLayout switchRoot, RelativeLayout layout, RelativeLayout panelContainer,
                             ScrollView playerContainer, TextView viewDivider1, TextView viewDivider2, TextView viewDivider3,
                             TextView viewDivider4) {
        this.layoutVariant = 0;

        this.rootLayout = rootLayout;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.searchInput = searchInput;
        this.ivThumbnail = ivThumbnail;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.ivClose = ivClose;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.switchRoot = switchRoot;
        this.panelContainer = panelContainer;
        this.playerContainer = playerContainer;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider4 = viewDivider4;
    }

    /**
     * Variant 1: view and view1 are accepted but not kept.
     */
    public ChatInputBinding(KPSwitchRootFrameLayout switchRoot, CustomButton sendButton, RecyclerView view,
                             KPSwitchRootFrameLayout panelContainer, EditText inputField, ImageView ivThumbnail,
                             ImageView ivClose, VmeButtonBinding searchInput, LinearLayout viewDivider1,
                             ProgressBar viewDivider2, ProgressBar viewDivider3, RelativeLayout rootLayout,
                             RelativeLayout layoutTop, RelativeLayout layoutBottom, RelativeLayout layoutEmpty,
                             RelativeLayout layoutError, TextView view1, ImageButton viewDivider4,
                             MyJzvdStdNoTitleNoClarity playerContainer) {
        this.layoutVariant = 1;

        this.switchRoot = switchRoot;
        this.sendButton = sendButton;
        this.panelContainer = panelContainer;
        this.inputField = inputField;
        this.ivThumbnail = ivThumbnail;
        this.ivClose = ivClose;
        this.searchInput = searchInput;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.rootLayout = rootLayout;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.viewDivider4 = viewDivider4;
        this.playerContainer = playerContainer;
        // The aliases point at the same objects as inputField, viewDivider2, viewDivider4 and
        // switchRoot, so a change made through either name affects the same view.
        this.elComment = inputField;
        this.contentProgress = viewDivider2;
        this.closeButton = viewDivider4;
        this.contentRoot = switchRoot;
    }

    @Override
    public final View getRoot() {
        // Any value other than 0 takes the default branch. With these constructors only 1 reaches
        // it, and the cast then holds because that constructor took a KPSwitchRootFrameLayout.
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            default:
                return (KPSwitchRootFrameLayout) switchRoot;
        }
    }
}
