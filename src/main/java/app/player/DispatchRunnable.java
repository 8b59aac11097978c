/*
 * Runs one deferred action on a target object; the integer type given at construction picks which
 * action, and each case casts the target to the class that case expects. Most cases make a single
 * call or release a resource and clear its fields. A few do more. One saves a topic queue to
 * SharedPreferences. Two cap a title at three lines and show or hide a button. One checks an ad
 * view's visibility and reposts itself every 200 ms. One runs SDK start-up tasks in parallel with
 * a 10 s limit and posts the outcome to the main looper. Instances hold no mutable state of their
 * own, so the same object can be posted more than once.
 */
package app.player;

import app.binding.DaldatixMemberReviewBaseBinding;
import app.binding.DaldatixMemberReviewBinding;

import adapter.OnTabClickAdapter;

import analytics.EventCollector;
import analytics.EventRecord;
import analytics.RecordTask;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.exoplayer.l1_2;

import callback.CallbackReceiver;
import callback.PendingCallback;

import com.facebook.litho.v2_2;
import com.google.android.exoplayer2.b1_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import initialization.InitializationResultTask;

import messaging.IntentProcessingTask;
import messaging.TopicOperationQueue;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.api.rendering.VideoView;
import org.prebid.mobile.rendering.loading.CreativeFactory;
import org.prebid.mobile.rendering.loading.Transaction;
import org.prebid.mobile.rendering.models.AbstractCreative;
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;
import org.prebid.mobile.rendering.models.HTMLCreative;
import org.prebid.mobile.rendering.models.TrackingEvent$Events;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerOption;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;
import org.prebid.mobile.rendering.models.ntv.NativeEventTracker$EventType;
import org.prebid.mobile.rendering.mraid.methods.MraidResize;
import org.prebid.mobile.rendering.sdk.InitializationNotifier;
import org.prebid.mobile.rendering.sdk.SdkInitializer;
import org.prebid.mobile.rendering.sdk.StatusRequester;
import org.prebid.mobile.rendering.sdk.UserAgentFetcherTask;
import org.prebid.mobile.rendering.utils.exposure.ViewExposure;
import org.prebid.mobile.rendering.utils.exposure.ViewExposureChecker;
import org.prebid.mobile.rendering.utils.helpers.Dips;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;
import org.prebid.mobile.rendering.video.VideoAdEvent$Event;
import org.prebid.mobile.rendering.video.VideoCreative;
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase;
import org.prebid.mobile.rendering.views.webview.WebViewBase;
import org.prebid.mobile.rendering.views.webview.mraid.JsExecutor;

import sorting.IndexedComparator;

import tv.melsadex.android.exoplayer2.k1_2;
import tv.melsadex.sdk.utils.webview.CleanWebView;

public final class DispatchRunnable implements Runnable {

  /**
   * Selects the switch branch in run; it must match the runtime class of target, or the cast in
   * that branch throws ClassCastException.
   */
  public final int type;
  /**
   * The object the chosen action works on. Every branch except the SurfaceTexture and Surface
   * releases dereferences it without a null check.
   */
  public final Object target;

  public DispatchRunnable(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        ((com.google.android.exoplayer2.drm.a) target).d(null);
        break;
      case 1: {
        DefaultTimeBar dtb = (DefaultTimeBar) target;
        dtb.d(false);
        break;
      }
      case 2: {
        StyledPlayerControlView spcv = (StyledPlayerControlView) target;
        spcv.k();
        break;
      }
      case 3: {
        SphericalGLSurfaceView viewA = (SphericalGLSurfaceView) target;
        Surface surface = viewA.h;
        // Listeners are called with null only when a Surface exists; iterating the
        // CopyOnWriteArrayList walks a snapshot, so listeners added or removed meanwhile cause no
        // ConcurrentModificationException.
        if (surface != null) {
          for (b1_2 listener : (CopyOnWriteArrayList<b1_2>) viewA.a) {
            listener.a.Z(null);
          }
        }

        // The texture and surface are released after the listeners were handed null, and each is
        // released only if present.
        SurfaceTexture temp1 = viewA.g;
        if (temp1 != null) {
          temp1.release();
        }
        if (surface != null) {
          surface.release();
        }

        // Clearing both fields means a second run of this case finds nothing and releases nothing
        // twice.
        viewA.g = null;
        viewA.h = null;

        break;
      }
      case 5:
        ((com.google.android.material.textfield.c_2) target).t(true);
        break;
      case 6: {
        com.google.android.material.textfield.h_2 dropdownDelegate = (com.google.android.material.textfield.h_2) target;
        // The popup state is read once, then passed to t and stored in j, so both see the same
        // value.
        boolean isPopupShowing = dropdownDelegate.e.isPopupShowing();
        dropdownDelegate.t(isPopupShowing);
        dropdownDelegate.j = isPopupShowing;
        break;
      }
      case 7: {
        com.google.firebase.installations.a fidClassA = (com.google.firebase.installations.a) target;
        fidClassA.b(false);
        break;
      }
      case 8: {
        TopicOperationQueue topicOpsQ = (TopicOperationQueue) target;
        // Holding the queue's lock keeps the deque from changing while it is joined and written.
        synchronized (topicOpsQ.internalQueue) {
          SharedPreferences.Editor editor = topicOpsQ.sharedPreferences.edit();
          String queueName = topicOpsQ.queueName;
          // Joins the queued items, each followed by the separator
          StringBuilder builder = new StringBuilder();
          // Example: items "a" and "b" with separator "," give "a,b,"; an empty queue stores the
          // empty string.
          for (String item : (ArrayDeque<String>) topicOpsQ.internalQueue) {
            builder.append(item);
            builder.append(topicOpsQ.itemSeparator);
          }
          // commit writes synchronously on the calling thread rather than in the background as
          // apply would.
          editor.putString(queueName, builder.toString()).commit();
        }
        break;
      }
      case 9: {
        IntentProcessingTask intentTask = (IntentProcessingTask) target;
        Log.w(
          "FirebaseMessaging",
          "Service took too long to process intent: " +
          intentTask.intent.getAction() +
          " finishing."
        );
        // trySetResult completes the task with null and returns false instead of throwing if the
        // task is already complete.
        intentTask.taskCompletionSource.trySetResult(null);
        break;
      }
      case 10: {
        final Handler handler = (Handler) target;
        // Posts a message whose what field is 1 to the target handler.
        handler.sendEmptyMessage(1);
        break;
      }
      case 11: {
        DaldatixMemberReviewBinding binding = (DaldatixMemberReviewBinding) target;
        TextView titleText = binding.titleText;
        TextPaint textPaint = titleText.getPaint();
        // Text width excludes horizontal padding, e.g. width 300 with 16 px padding each side
        // gives 268 px to lay text into.
        int availableWidth = (titleText.getWidth() - titleText.getPaddingLeft()) - titleText.getPaddingRight();
        float lineSpacingExtra = titleText.getLineSpacingExtra();
        // Combined spacing is multiplier times font spacing plus the extra, e.g. 1.0 × 20 + 4 =
        // 24.
        float spacingMulti = titleText.getLineSpacingMultiplier() * textPaint.getFontSpacing() + lineSpacingExtra;
        int lineCount;
        // From API 23 the line count comes from a StaticLayout built through v2_2.j and v2_2.g;
        // older releases use DynamicLayout.
        if (Build.VERSION.SDK_INT >= 23) {
          StaticLayout.Builder builderObtain = v2_2.g(v2_2.j(titleText.getText(), titleText.getText().length(), textPaint, availableWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL), spacingMulti);
          StaticLayout layout = builderObtain.setIncludePad(titleText.getIncludeFontPadding()).build();
          lineCount = layout.getLineCount();
        } else {
          // DynamicLayout takes spacing multiplier 1.0 here and the combined value as its spacing
          // addition.
          DynamicLayout dl = new DynamicLayout(titleText.getText(), textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, spacingMulti, titleText.getIncludeFontPadding());
          lineCount = dl.getLineCount();
        }
        View actionButton = binding.actionButton;
        // More than three lines: cap the title at three and show the button (VISIBLE is 0);
        // otherwise hide it (GONE is 8) and lift the cap.
        if (lineCount > 3) {
          titleText.setMaxLines(3);
          actionButton.setVisibility(0);
        } else {
          actionButton.setVisibility(8);
          titleText.setMaxLines(Integer.MAX_VALUE);
        }
        break;
      }
      case 12: {
        DaldatixMemberReviewBaseBinding it = (DaldatixMemberReviewBaseBinding) target;
        TextView tvTitle = it.tvTitle;
        TextPaint textPaint = tvTitle.getPaint();
        // Same measurement and three-line rule as the previous case, applied to tvTitle and btn.
        int availableWidth = (tvTitle.getWidth() - tvTitle.getPaddingLeft()) - tvTitle.getPaddingRight();
        float lineSpacingExtra = tvTitle.getLineSpacingExtra();
        float spacingMulti = tvTitle.getLineSpacingMultiplier() * textPaint.getFontSpacing() + lineSpacingExtra;
        int lineCount;
        if (Build.VERSION.SDK_INT >= 23) {
          StaticLayout.Builder builderObtain = v2_2.g(v2_2.j(tvTitle.getText(), tvTitle.getText().length(), textPaint, availableWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL), spacingMulti);
          StaticLayout layout = builderObtain.setIncludePad(tvTitle.getIncludeFontPadding()).build();
          lineCount = layout.getLineCount();
        } else {
          DynamicLayout dl = new DynamicLayout(tvTitle.getText(), textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, spacingMulti, tvTitle.getIncludeFontPadding());
          lineCount = dl.getLineCount();
        }
        View btn = it.btn;
        if (lineCount > 3) {
          tvTitle.setMaxLines(3);
          btn.setVisibility(0);
        } else {
          btn.setVisibility(8);
          tvTitle.setMaxLines(Integer.MAX_VALUE);
        }
        break;
      }
      case 13: {
        final CreativeFactory creativeFactory = (CreativeFactory) target;
        // A factory already in the FINISHED state is left untouched; any other state is marked
        // EXPIRED and reported as a failure.
        if (
          creativeFactory.g !=
          CreativeFactory.TimeoutState.FINISHED
        ) {
          creativeFactory.g =
            CreativeFactory.TimeoutState.EXPIRED;
          // The timeout is reported to the listener held in d as an AdException.
          final AdException exception = new AdException("SDK internal error", "Creative factory Timeout");
          ((Transaction.CreativeFactoryListener) creativeFactory.d).a(exception);
        }

        break;
      }
      case 14: {
        CreativeVisibilityTracker creativeVisibilityTracker = (CreativeVisibilityTracker) target;
        // The tracked view is held weakly; once it has been collected, b is called and this pass
        // ends without rescheduling.
        View view = (View) creativeVisibilityTracker.c.get();
        if (view == null) {
          creativeVisibilityTracker.b();
          break;
        }

        boolean hasInvisibleChildren = false;
        // True if any checker's option has not yet set its d flag.
        for (VisibilityChecker visibilityChecker : (ArrayList<VisibilityChecker>) creativeVisibilityTracker.d) {
          if (!visibilityChecker.a.d) {
            hasInvisibleChildren = true;
            break;
          }
        }
        boolean continueWhenDone = creativeVisibilityTracker.h;
        // With every checker's d set and h false there is nothing left to report, so the pass ends
        // without rescheduling.
        boolean isFinalCheck = !hasInvisibleChildren && !continueWhenDone;
        if (isFinalCheck) {
          break;
        }

        for (VisibilityChecker visibilityChecker : (ArrayList<VisibilityChecker>) creativeVisibilityTracker.d) {
          // Clearing i allows the repost check at the end of this pass to schedule the next run.
          creativeVisibilityTracker.i = false;
          ViewExposureChecker viewExposureChecker = visibilityChecker.b;
          viewExposureChecker.a = new WeakReference(view);
          ViewExposure exposure = new ViewExposure();


          // The visible box starts as the view's drawing rect, and the obstruction list c is
          // refilled by this pass.
          view.getDrawingRect(viewExposureChecker.b);
          List<Rect> obstructions = viewExposureChecker.c;
          obstructions.clear();
          // Hidden, unfocused or fully transparent views keep the default exposure built above.
          if (view.isShown() && view.hasWindowFocus() && view.getAlpha() != 0.0f) {
            boolean visitParent = viewExposureChecker.d((ViewGroup)view.getParent(), view);


            // A copy of the starting box, so the code can later tell whether subtracting
            // obstructions changed it.
            Rect beforeCollapse = new Rect(viewExposureChecker.b);
            boolean collapseBox = false;
            // An empty box skips the subtraction, and collapseBox stays false.
            if (!beforeCollapse.isEmpty()) {
              List boxes = new ArrayList();
              List newBoxes = new ArrayList();
              boxes.add(viewExposureChecker.b);
              Iterator obstructionIterator = obstructions.iterator();

              collapseLoop:
              while (true) {
                while (true) {
                  // All obstructions processed: union the remaining pieces into one bounding rect.
                  if (!obstructionIterator.hasNext()) {
                    Rect rect = new Rect();

                    int idx1;
                    // The first piece becomes the running rect and every later piece is unioned
                    // into it.
                    for (idx1 = 0; idx1 < boxes.size(); ++idx1) {
                      Rect box2 = (Rect)boxes.get(idx1);
                      if (idx1 == 0) {
                        rect = box2;
                      } else {
                        rect.union(box2);
                      }
                    }

                    // If the bounds shrank, the visible box is replaced. Obstructions are then
                    // compacted: those outside are dropped, those partly inside are clipped, and
                    // those fully inside are kept.
                    if (!beforeCollapse.equals(rect)) {
                      viewExposureChecker.b = rect;
                      int obstruction1 = obstructions.size();
                      int negOff = 0;

                      // Example: [A outside, B inside, C partly inside] gives negOff 1, B moved to
                      // index 0 and clipped C to index 1, then the trailing slot is cleared,
                      // leaving [B, clipped C].
                      for(int shift = 0; shift < obstruction1; ++shift) {
                        Rect curr = (Rect)obstructions.get(shift);
                        Rect ix = new Rect(rect);
                        if (ix.intersect(curr)) {
                          if (!rect.contains(curr)) {
                            obstructions.set(shift - negOff, ix);
                          } else if (negOff > 0) {
                            obstructions.set(shift - negOff, curr);
                          }
                        } else {
                          ++negOff;
                        }
                      }

                      // Removes the negOff stale entries left at the tail after the shift.
                      if (negOff > 0) {
                        idx1 = obstructions.size() - negOff;
                        obstructions.subList(idx1, idx1 + negOff).clear();
                      }
                    }

                    // Marks that the box survived every obstruction; only then is exposure
                    // computed below.
                    collapseBox = true;
                    break collapseLoop;
                  }

                  Rect obstruction = (Rect)obstructionIterator.next();
                  // ViewExposureChecker.c with mode 0 fills newBoxes from the current boxes and
                  // this obstruction.
                  ViewExposureChecker.c(obstruction, boxes, newBoxes, 0);
                  boxes.clear();
                  // No pieces left means the view is fully covered: the visible box becomes empty
                  // and collapseBox stays false.
                  if (newBoxes.isEmpty()) {
                    viewExposureChecker.b = new Rect();
                    break collapseLoop;
                  }

                  // Swapping lets the produced pieces feed the next obstruction without allocating
                  // new lists.
                  List<Rect> temp = boxes;
                  boxes = newBoxes;
                  newBoxes = temp;
                }
              }
            }


            LogUtil.e(2, "ViewExposureChecker", "exposure: visitParent " + visitParent + " collapseBox " + collapseBox);
            // Exposure is computed only when d on the parent returned true and the collapse
            // finished.
            if (visitParent && collapseBox) {
              ArrayList mergedObstructions;
              if (obstructions.isEmpty()) {
                mergedObstructions = new ArrayList();
              } else {
                mergedObstructions = new ArrayList(obstructions);
                ArrayList obstructions2 = new ArrayList();
                ArrayList finalObstructionRects = new ArrayList();
                Comparator comparator = new IndexedComparator(11);
                // Each round sorts with IndexedComparator(11), keeps the first rect, and lets c
                // with mode 1 rebuild the remaining list; the loop ends when that list comes back
                // empty.
                while(mergedObstructions.size() > 0) {
                  Collections.sort(mergedObstructions, comparator);
                  Rect first = (Rect)mergedObstructions.get(0);
                  finalObstructionRects.add(first);
                  ViewExposureChecker.c(first, mergedObstructions, obstructions2, 1);
                  mergedObstructions = obstructions2;
                  // Copying and then clearing gives the next round a fresh empty list, distinct
                  // from the one just assigned.
                  obstructions2 = new ArrayList(obstructions2);
                  obstructions2.clear();
                }

                mergedObstructions = finalObstructionRects;
              }

              // Example: a 100×50 view (5000) with a 100×40 visible box (4000) and one 20×10
              // obstruction (200) gives (4000 − 200) / 5000 = 0.76.
              int totalArea = view.getWidth() * view.getHeight();
              int area = viewExposureChecker.b.width() * viewExposureChecker.b.height();
              float hiddenArea = 0.0F;

              int obstructionsArea;
              for(Iterator rectIterator = mergedObstructions.iterator(); rectIterator.hasNext(); hiddenArea += (float) obstructionsArea) {
                Rect rectx = (Rect)rectIterator.next();
                obstructionsArea = rectx.width() * rectx.height();
              }

              float finalExposure = (float) area - hiddenArea;
              Rect finalVisibleRect = viewExposureChecker.b;
              exposure = new ViewExposure(0);
              // Float division: a view of zero width or height yields NaN or Infinity rather than
              // an exception.
              exposure.a = finalExposure / (float) totalArea;
              exposure.b = finalVisibleRect;
              exposure.c = mergedObstructions;
            }
          }

          LogUtil.e(2, "VisibilityChecker", exposure.toString());
          VisibilityTrackerOption option = visibilityChecker.a;
          NativeEventTracker$EventType eventType = option.a;
          int minVisibleThreshold = option.c;

          // Impression and OMID trackers measure the visible area in dips, the others the exposed percentage
          boolean result;
          // Example: exposure 0.76 against a threshold of 50 gives 76 ≥ 50, true.
          if (!eventType.equals(NativeEventTracker$EventType.IMPRESSION) &&
                  !eventType.equals(NativeEventTracker$EventType.OMID)) {
            result = (exposure.a * 100.0F) >= minVisibleThreshold;
          } else if (view.isShown() && view.hasWindowFocus() && view.getGlobalVisibleRect(visibilityChecker.c)) {
            ViewParent spaceEmulator = view.getParent();
            // Requires a parent and a grandparent and a non-zero size. The area compared is the
            // product of Dips.b applied to the global visible rect's width and its height.
            if (spaceEmulator != null && spaceEmulator.getParent() != null && view.getWidth() > 0 && view.getHeight() > 0) {
              int areaDips = Dips.b(view.getContext(), (float) visibilityChecker.c.width()) * Dips.b(view.getContext(), (float)visibilityChecker.c.height());
              result = (long)areaDips >= minVisibleThreshold;
            } else {
              result = false;
            }
          } else {
            result = false;
          }

          boolean notify = false;
          // e equal to Long.MIN_VALUE means no start time yet; the first passing check records the
          // current uptime.
          if (result && visibilityChecker.a.e == Long.MIN_VALUE) {
            visibilityChecker.a.e = SystemClock.uptimeMillis();
          }
          // Example: with b = 1000 and e = 5000, a passing check at 6000 sets d and notifies once;
          // later passes see d already true, so notify is false.
          if (result && visibilityChecker.a.e != Long.MIN_VALUE) {
            long time = SystemClock.uptimeMillis() - visibilityChecker.a.e;
            if (time >= visibilityChecker.a.b) {
              notify = !visibilityChecker.a.d;
              visibilityChecker.a.d = true;
            }
          }

          // The result is always built, but it is delivered only when a listener is set.
          VisibilityTrackerResult visibilityTrackerResult = new VisibilityTrackerResult(
            eventType, exposure, result, notify);
          CreativeVisibilityTracker.VisibilityTrackerListener visibilityTrackerListener = creativeVisibilityTracker.g;
          if (visibilityTrackerListener != null) {
            // The listener is an OnTabClickAdapter whose type chooses the receiver: 18 is a
            // VideoView, 21 an HTMLCreative, and any other value a VideoCreative.
            OnTabClickAdapter listenerAdapter = (OnTabClickAdapter) visibilityTrackerListener;
            Object listenerTarget = listenerAdapter.target;
            switch (listenerAdapter.type) {
              case 18:
                VideoView.d((VideoView) listenerTarget, visibilityTrackerResult);
                break;
              case 21: {
                AbstractCreative creative = (HTMLCreative) listenerTarget;
                // The impression tracking event fires only on the single pass where notify is
                // true.
                if (notify && result) {
                  LogUtil.e(3, "HTMLCreative", "Impression fired");
                  creative.b.a(TrackingEvent$Events.IMPRESSION);
                }
                ((PrebidWebViewBase) creative.g).onWindowFocusChanged(result);
                PrebidWebViewBase prebidWebView = (PrebidWebViewBase) creative.g;
                WebViewBase webView = prebidWebView.p;
                if (webView != null && webView.getMRAIDInterface() != null) {
                  JsExecutor jsExecutor = prebidWebView.p.getMRAIDInterface().d;
                  String exposureString = exposure.toString();
                  // Only report exposure changes to MRAID
                  if (!TextUtils.equals(exposureString, jsExecutor.d.d)) {
                    jsExecutor.c(String.format("mraid.onExposureChange('%1$s');", exposureString));
                    jsExecutor.d.d = exposureString;
                  }
                }
                break;
              }
              default: {
                VideoCreative creative = (VideoCreative) listenerTarget;
                // On the notifying pass the AD_IMPRESSION event is sent, then b is called on h and
                // h is cleared.
                if (result && notify) {
                  creative.i.b(VideoAdEvent$Event.AD_IMPRESSION);
                  creative.h.b();
                  creative.h = null;
                }
                break;
              }
            }
          }
        }

        // Scans for the first checker whose d is false. If all are set, it returns unless h asks
        // to keep going; otherwise it falls through to reschedule.
        Iterator checkerIterator = creativeVisibilityTracker.d.iterator();
        do {
          if (!checkerIterator.hasNext()) {
            if (!continueWhenDone) {
              return;
            }
            break;
          }
        } while (((VisibilityChecker)checkerIterator.next()).a.d);

        // i prevents posting the runnable e twice; it is reposted on handler f every 200 ms until
        // the checks above stop it.
        if (!creativeVisibilityTracker.i) {
          creativeVisibilityTracker.i = true;
          creativeVisibilityTracker.f.postDelayed(creativeVisibilityTracker.e, 200L);
        }
        break;
      }
      case 15: {
        AbstractCreative creative = (HTMLCreative) target;
        creative.b.a(TrackingEvent$Events.CLICK);
        break;
      }
      case 16: {
        // Only an ImageView has its image replaced with a transparent colour; other view types are
        // left as they are.
        View temp = ((MraidResize) target).f;
        if (temp instanceof ImageView) {
          ((ImageView) temp).setImageResource(android.R.color.transparent);
        }
        break;
      }
      case 17: {
        final InitializationNotifier initializationNotifier = (InitializationNotifier) target;
        // Two threads run three tasks, so the third starts only once one of the first two has
        // finished.
        ExecutorService executorService = Executors.newFixedThreadPool(2);
        try {
          Future<String> statusRequester = executorService.submit(new StatusRequester());
          executorService.execute(new SdkInitializer.UserConsentFetcherTask());
          executorService.execute(new UserAgentFetcherTask());
          // shutdown before awaitTermination makes the wait cover all three submitted tasks, for
          // at most 10 seconds.
          executorService.shutdown();
          if (!executorService.awaitTermination(
            10L,
            TimeUnit.SECONDS
          )) {
            // On timeout a failure result (flag 1) is posted to the main looper; the tasks are not
            // cancelled here.
            String timeoutMessage = "Terminated by timeout.";
            InitializationResultTask resultTask = new InitializationResultTask(initializationNotifier, timeoutMessage, 1);
            new Handler(Looper.getMainLooper()).post(resultTask);
          } else {
            // The status string is read only after every task has ended, so get does not block,
            // and it is posted with flag 0.
            String statusRequesterResult = statusRequester.get();
            InitializationResultTask resultTask = new InitializationResultTask(initializationNotifier, statusRequesterResult, 0);
            new Handler(Looper.getMainLooper()).post(resultTask);
          }
        } catch (Exception e) {
          String errorMessage = "Exception during initialization: " + Log.getStackTraceString(e);
          InitializationResultTask resultTask = new InitializationResultTask(initializationNotifier, errorMessage, 1);
          new Handler(Looper.getMainLooper()).post(resultTask);
        }
        break;
      }
      case 18: {
        final PrebidWebViewBase prebidWebViewBase = (PrebidWebViewBase) target;
        try {
          // A failure in e is logged under the view's tag a instead of reaching the thread running
          // this runnable.
          prebidWebViewBase.e();
        } catch (Exception e) {
          String errorMessage = "initMraidExpanded failed: " + Log.getStackTraceString(e);
          LogUtil.b(prebidWebViewBase.a, errorMessage);
        }
        break;
      }
      case 19: {
        final l1_2 playerComponent = (l1_2) target;
        playerComponent.i();
        break;
      }
      case 20: {
        final EventCollector collector = (EventCollector) target;
        EventRecord flusher = collector.currentEventRecord();
        // The current record is sent with code 1036 and a RecordTask before the listeners are
        // released.
        collector.sendEvent(flusher, 1036, new RecordTask(flusher, 6));
        collector.listeners.release();
        break;
      }
      case 21: {
        final PendingCallback pendingCallback = (PendingCallback) target;
        // The completed flag makes delivery happen at most once; the value is delivered only if a
        // receiver is set, but the callback is marked complete either way.
        if (!pendingCallback.completed) {
          CallbackReceiver receiver = pendingCallback.receiver;
          if (receiver != null) {
            receiver.onResult(pendingCallback.value);
          }
          // The callback is removed from its owner's pending list before the flag is set.
          pendingCallback.owner.pendingCallbacks.remove(pendingCallback);
          pendingCallback.completed = true;
        }
        break;
      }
      case 22: {
        tv.melsadex.android.exoplayer2.drm.a drm = (tv.melsadex.android.exoplayer2.drm.a) target;
        drm.f(null);
        break;
      }
      case 23: {
        tv.melsadex.android.exoplayer2.video.spherical.SphericalGLSurfaceView melsadexView = (tv.melsadex.android.exoplayer2.video.spherical.SphericalGLSurfaceView) target;
        Surface surfaceA = melsadexView.h;
        if (surfaceA != null) {
          // Same sequence as case 3 for this player package's view: listeners get null, the
          // texture and surface are released, and the fields are cleared.
          for (k1_2 listenerA : (CopyOnWriteArrayList<k1_2>) melsadexView.a) {
            listenerA.a.u(null);
          }
        }

        SurfaceTexture temp1 = melsadexView.g;
        if (temp1 != null) {
          temp1.release();
        }
        if (surfaceA != null) {
          surfaceA.release();
        }

        melsadexView.g = null;
        melsadexView.h = null;
        break;
      }
      case 24: {
        tv.melsadex.sdk.engine.h_2 engine = (tv.melsadex.sdk.engine.h_2) target;
        CleanWebView cleanWebView = engine.b;
        if (cleanWebView != null) {
          cleanWebView.a();
        }
        // The field is cleared even when it was already null, so a later run does nothing.
        engine.b = null;
        break;
      }
      default: {
        // Handles type 4 and every type above 24 by passing the target to j_2.d.
        final tv.melsadex.sdk.engine.j_2 engineJob = (tv.melsadex.sdk.engine.j_2) target;
        tv.melsadex.sdk.engine.j_2.d(engineJob);
        break;
      }
    }
  }
}
