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
import com.tormevia.nmg.widget.NewsDetailView2;
import com.tormevia.nmg.widget.VideoDetailView;

import hk.orientalsunday.mobileapp.R;

/**
 * Holds the views of activity_detail. Two constructors take different page view types, and both
 * store the page as a plain ViewGroup.
 */
public final class ActivityDetailBinding implements p4.a {
  public final MotionLayout rootView;
  public final CustomButton btnRetry;
  public final BookmarkBarBinding detailTitle;
  public final VideoDetailView detailView;
  /**
   * Holds either a ViewPager2 or a NewsDetailView2, depending on the constructor used. Callers
   * must check the type before casting.
   */
  public final ViewGroup detailViewPage;
  public final ProgressBar loading;
  public final LinearLayout rlCollectTip;
  public final RelativeLayout rlNoNet;
  public final TextView tvCheckBookmark;
  public ActivityDetailBinding(MotionLayout rootView, CustomButton btnRetry,
                                BookmarkBarBinding detailTitle,
                                VideoDetailView detailView,
                                ViewPager2 detailViewPage, ProgressBar loading,
                                LinearLayout rlCollectTip,
                                RelativeLayout rlNoNet, TextView tvCheckBookmark) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.detailTitle = detailTitle;
    this.detailView = detailView;
    this.detailViewPage = detailViewPage;
    this.loading = loading;
    this.rlCollectTip = rlCollectTip;
    this.rlNoNet = rlNoNet;
    this.tvCheckBookmark = tvCheckBookmark;
  }

  /**
   * The parameter order differs from the other constructor: loading comes before detailViewPage.
   * inflate() passes a ViewPager2 fifth, so it always reaches the first constructor.
   */
  public ActivityDetailBinding(MotionLayout rootView, CustomButton btnRetry,
                                BookmarkBarBinding detailTitle,
                                VideoDetailView detailView,
                                ProgressBar loading,
                                NewsDetailView2 detailViewPage, LinearLayout rlCollectTip,
                                RelativeLayout rlNoNet,
                                TextView tvCheckBookmark) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.detailTitle = detailTitle;
    this.detailView = detailView;
    this.loading = loading;
    this.detailViewPage = detailViewPage;
    this.rlCollectTip = rlCollectTip;
    this.rlNoNet = rlNoNet;
    this.tvCheckBookmark = tvCheckBookmark;
  }

  @Override
  public final View b() {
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
      CustomButton btnRetry = (CustomButton) l1.a.p(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.detail_title;
      View detailTitle = l1.a.p(rootView, id);
      BookmarkBarBinding detailTitleBinding = null;
      if (detailTitle != null) {
        detailTitleBinding = BookmarkBarBinding.bind(detailTitle);
      } else {
        break missingId;
      }

      id = R.id.detail_view;
      VideoDetailView detailView = (VideoDetailView) l1.a.p(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.detailViewPage;
      ViewPager2 detailViewPage = (ViewPager2) l1.a.p(rootView, id);
      if (detailViewPage == null) {
        break missingId;
      }

      // iv_nowifi and rl_content are only required to exist. They are not kept in the binding.
      id = R.id.iv_nowifi;
      ImageView ivNowifi = (ImageView) l1.a.p(rootView, id);
      if (ivNowifi == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) l1.a.p(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_collect_tip;
      LinearLayout rlCollectTip = (LinearLayout) l1.a.p(rootView, id);
      if (rlCollectTip == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) l1.a.p(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_no_net;
      RelativeLayout rlNoNet = (RelativeLayout) l1.a.p(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      id = R.id.tv_check_bookmark;
      TextView tvCheckBookmark = (TextView) l1.a.p(rootView, id);
      if (tvCheckBookmark == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A non-MotionLayout root throws
      // ClassCastException here, not the missing-view error.
      return new ActivityDetailBinding((MotionLayout) rootView, btnRetry, detailTitleBinding,
          detailView, detailViewPage, loading, rlCollectTip, rlNoNet, tvCheckBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
