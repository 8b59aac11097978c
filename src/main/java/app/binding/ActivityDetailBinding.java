package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tormevia.nmg.widget.CustomButton;
//-import com.tormevia.nmg.widget.NewsDetailView2;
//-import com.tormevia.nmg.widget.VideoDetailView;

import hk.orientalsunday.mobileapp.R;

/**
 * Holds the views of activity_detail. Two constructors take different page view types, and both
 * store the page as a plain ViewGroup.
 */
public final class ActivityDetailBinding implements androidx.viewbinding.ViewBinding {
  public final MotionLayout rootView;
  public final CustomButton btnRetry;
  public final BookmarkBarBinding detailTitle;
//-  public final VideoDetailView detailView;
  /**
   * The article pager (first constructor); null in the fragment's layout.
   */
  public final ViewPager2 detailViewPage;
  /**
   * The fragment's single article view (second constructor); null in the activity's layout.
   */
//-  public final NewsDetailView2 detailViewPager;
//-  public final NewsDetailView2 newsDetailView;
  /** The screens' names for the spinner, the no-network panel and the bookmarked tip. */
  public final ProgressBar loadingBar;
  public final RelativeLayout noNetLayout;
  public final LinearLayout collectTip;
  public final ProgressBar loading;
  public final LinearLayout rlCollectTip;
  public final RelativeLayout rlNoNet;
  public final TextView tvCheckBookmark;
  public ActivityDetailBinding(MotionLayout rootView, CustomButton btnRetry,
                                BookmarkBarBinding detailTitle,
//-                                VideoDetailView detailView,
                                ViewPager2 detailViewPage, ProgressBar loading,
                                LinearLayout rlCollectTip,
                                RelativeLayout rlNoNet, TextView tvCheckBookmark) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.detailTitle = detailTitle;
//-    this.detailView = detailView;
    this.detailViewPage = detailViewPage;
    this.loading = loading;
    this.rlCollectTip = rlCollectTip;
    this.rlNoNet = rlNoNet;
    this.tvCheckBookmark = tvCheckBookmark;
//-    this.detailViewPager = null;
//-    this.newsDetailView = null;
    this.loadingBar = loading;
    this.noNetLayout = rlNoNet;
    this.collectTip = rlCollectTip;
  }

  /**
   * The parameter order differs from the other constructor: loading comes before detailViewPage.
   * inflate() passes a ViewPager2 fifth, so it always reaches the first constructor.
   */
//-  public ActivityDetailBinding(MotionLayout rootView, CustomButton btnRetry,
//-                                BookmarkBarBinding detailTitle,
//-                                VideoDetailView detailView,
//-                                ProgressBar loading,
//-                                NewsDetailView2 detailViewPage, LinearLayout rlCollectTip,
//-                                RelativeLayout rlNoNet,
//-                                TextView tvCheckBookmark) {
//-    this.rootView = rootView;
//-    this.btnRetry = btnRetry;
//-    this.detailTitle = detailTitle;
//-    this.detailView = detailView;
//-    this.loading = loading;
//-    this.detailViewPage = null;
//-    this.rlCollectTip = rlCollectTip;
//-    this.rlNoNet = rlNoNet;
//-    this.tvCheckBookmark = tvCheckBookmark;
//-    this.detailViewPager = detailViewPage;
//-    this.newsDetailView = detailViewPage;
//-    this.loadingBar = loading;
//-    this.noNetLayout = rlNoNet;
//-    this.collectTip = rlCollectTip;
//-  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityDetailBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    View rootView = inflater.inflate(R.layout.activity_detail, null, false);
    int id;
    // Every failed lookup breaks out with id still holding the id it looked for. The exception
    // therefore names the first missing view in this order.
    missingId: {
      id = R.id.btn_retry;
      CustomButton btnRetry = (CustomButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.detail_title;
      View detailTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      BookmarkBarBinding detailTitleBinding = null;
      if (detailTitle != null) {
        detailTitleBinding = BookmarkBarBinding.bind(detailTitle);
      } else {
        break missingId;
      }

//-      id = R.id.detail_view;
//-      VideoDetailView detailView = (VideoDetailView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
//-      if (detailView == null) {
//-        break missingId;
//-      }

      id = R.id.detailViewPage;
      ViewPager2 detailViewPage = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailViewPage == null) {
        break missingId;
      }

      // iv_nowifi and rl_content are only required to exist. They are not kept in the binding.
      id = R.id.iv_nowifi;
      ImageView ivNowifi = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNowifi == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_collect_tip;
      LinearLayout rlCollectTip = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlCollectTip == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_no_net;
      RelativeLayout rlNoNet = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      id = R.id.tv_check_bookmark;
      TextView tvCheckBookmark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBookmark == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A non-MotionLayout root throws
      // ClassCastException here, not the missing-view error.
      return new ActivityDetailBinding((MotionLayout) rootView, btnRetry, detailTitleBinding,
//-          detailView, detailViewPage, loading, rlCollectTip, rlNoNet, tvCheckBookmark);
          detailViewPage, loading, rlCollectTip, rlNoNet, tvCheckBookmark); // until VideoDetailView is in: without detailView
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
