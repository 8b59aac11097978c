/*
 * Bundles many small deferred actions into one Runnable: the constructor stores a target object
 * and a kind number, and run() switches on the kind, casts the target to the type that branch
 * expects and does that branch's work. The work ranges from releasing player sessions and surfaces
 * and updating player controls to trimming a file cache, posting an indexing request and counting
 * down a task. Kind 2 has no case of its own and, like any number outside 0 to 28, takes the
 * default branch. A non-null target whose type does not match its kind fails at the cast with
 * ClassCastException.
 */
package androidx.compose.material.ripple;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.app.g0_2;
import androidx.compose.ui.text.input.k0_2;
import androidx.media3.exoplayer.b0_2;
import androidx.media3.exoplayer.l1_2;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.work.CoroutineWorker;

import app.player.DrmSession;
import app.player.PlayerSessionReference;
import app.ui.listener.ProgressUpdater;

import attribution.AttributionLookup;
import attribution.ViewTracker;

import kotlin.jvm.internal.Intrinsics;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.c0_2;
import com.facebook.internal.d0_2;
import com.facebook.internal.f0_2;
import com.facebook.internal.r0_2;
import com.facebook.internal.w_2;
import com.facebook.internal.x_2;
import com.facebook.internal.z_2;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.v_2;

import config.ScannerSettings;

import dispatch.BatchDispatcher;

import display.DisplayController;

import events.EventCallback;
import events.EventInfo;
import events.FunctionObserver;

import executors.SerialExecutor;

import indexing.IndexingManager;
import indexing.IndexingSession;
import indexing.ViewIndexer;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import lambdas.TaskRunnable;

import org.json.JSONArray;
import org.json.JSONObject;

import privacy.SensitiveViews;

import safety.CrashGuard;

import scan.ScanRegistry;
import scan.ViewHierarchy;
import scan.ViewScanner;

import sessions.Session;
import sessions.SessionHandler;
import sessions.SessionReference;

import sync.SyncClient;

import tasks.CountdownTask;

import views.ViewUtils;

// Runs one of several deferred actions on b, selected by a_2
public final class k_2 implements Runnable {
    /**
     * Branch selector read only by run(); since there is no case 2, both 2 and any value outside 0
     * to 28 reach the default branch.
     */
    public final int a_2;
    /**
     * Target of the action; each branch casts it to its own expected type, so the kind chosen
     * decides which type is required.
     */
    public final Object b;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public k_2(Object target, int kind) {
        this.a_2 = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a_2) {
            case 0:
                RippleHostView.a((RippleHostView) this.b);
                return;
            case 1:
                k0_2.a((k0_2) this.b);
                return;
            // Cases 3 and 27 do the same work: read g0_2.c and call player.i().
            case 3: {
                l1_2 player = (l1_2) this.b;
                int c = g0_2.c;
                player.i();
                return;
            }
            // The event time is taken once and shared by the sent event and its callback; the
            // listeners are released only after sendEvent with code 1028 returns.
            case 4: {
                FunctionObserver observer = (FunctionObserver) this.b;
                EventInfo info = observer.currentEventTime();
                observer.sendEvent(info, 1028, new EventCallback(info, 2));
                observer.listeners.release();
                return;
            }
            // The released flag makes the release run at most once per reference, so a second run
            // does nothing. A null session skips only the release call; the reference is still
            // removed from its manager's list and marked released.
            case 5: {
                SessionReference reference = (SessionReference) this.b;
                if (!reference.released) {
                    Session session = reference.session;
                    if (session != null) {
                        session.release(reference.eventTarget);
                    }
                    reference.manager.references.remove(reference);
                    reference.released = true;
                }
                return;
            }
            // Passes null to the handler, so the handler must accept a null argument.
            case 6:
                ((SessionHandler) this.b).handle(null);
                return;
            // Delegates to a(), which counts down the CountdownTask held in b.
            case 7:
                a();
                return;
            // Listeners get U(null) before the texture and the surface are released; clearing g
            // and h afterwards makes a repeated run skip every step.
            case 8: {
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) this.b;
                Surface surface = surfaceView.h;
                if (surface != null) {
                    for (b0_2 listener : (CopyOnWriteArrayList<b0_2>) surfaceView.a) {
                        listener.a.U(null);
                    }
                }
                SurfaceTexture texture = surfaceView.g;
                if (texture != null) {
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceView.g = null;
                surfaceView.h = null;
                return;
            }
            case 9: {
                DefaultTimeBar timeBar = (DefaultTimeBar) this.b;
                int i2 = DefaultTimeBar.I0;
                timeBar.d(false);
                return;
            }
            case 10: {
                PlayerControlView controlView = (PlayerControlView) this.b;
                float[] n1 = PlayerControlView.n1;
                controlView.m();
                return;
            }
            // Clearing pending and calling dispatch both happen under the dispatcher's monitor, so
            // other code synchronized on the same dispatcher sees them as one step.
            case 11: {
                BatchDispatcher dispatcher = (BatchDispatcher) this.b;
                synchronized (dispatcher) {
                    dispatcher.pending = false;
                    dispatcher.target.dispatch();
                }
                return;
            }
            // worker.a_2.c(null) runs only when worker.b.a_2 is an instance of
            // androidx.work.impl.utils.futures.a; otherwise nothing happens.
            case 12: {
                CoroutineWorker worker = (CoroutineWorker) this.b;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                if (worker.b.a_2 instanceof androidx.work.impl.utils.futures.a) {
                    worker.a_2.c(null);
                }
                return;
            }
            // The percent is 100 * position / duration in long arithmetic, with a duration of 0
            // replaced by 1 so that nothing is divided by zero; for example, position 30000 and
            // duration 120000 give 25.
            case 13: {
                Jzvd player = (Jzvd) ((ProgressUpdater) this.b).player;
                long currentPositionWhenPlaying = player.getCurrentPositionWhenPlaying();
                long duration = player.getDuration();
                player.k((int) ((100L * currentPositionWhenPlaying) / (duration != 0L ? duration : 1L)), currentPositionWhenPlaying, duration);
                return;
            }
            // Hides v, u and h with View.INVISIBLE (4), and makes S0 VISIBLE (0) unless player.b
            // equals 2.
            case 14: {
                JzvdStd player = (JzvdStd) this.b;
                int i3 = JzvdStd.x1;
                player.v.setVisibility(4);
                player.u.setVisibility(4);
                player.h.setVisibility(4);
                if (player.b != 2) {
                    player.S0.setVisibility(0);
                }
                return;
            }
            // Cases 15, 17, 18, 19 and 25 share one guard: the work is skipped while CrashGuard
            // reports the owning class as disabled, and any Throwable it throws goes to
            // CrashGuard.handle instead of leaving run().
            case 15: {
                FlushReason reason = (FlushReason) this.b;
                androidx.work.e_2 appEventsState = com.facebook.appevents.j_2.a_2;
                if (!CrashGuard.isDisabled(com.facebook.appevents.j_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        com.facebook.appevents.j_2.d(reason);
                    } catch (Throwable th) {
                        CrashGuard.handle(com.facebook.appevents.j_2.class, th);
                    }
                }
                return;
            }
            case 16:
                com.facebook.appevents.cloudbridge.m_2.a((c0_2) this.b);
                return;
            case 17: {
                // Posts an indexing-session request for appId and stores in
                // IndexingManager.enabled whether the response turns indexing on.
                String appId = (String) this.b;
                IndexingManager manager = IndexingManager.INSTANCE;
                if (!CrashGuard.isDisabled(IndexingManager.class)) {
                    try {
                        Bundle bundle = new Bundle();
                        com.facebook.internal.b_2 identifiers = AttributionLookup.fetch(v_2.a());
                        // extinfo is a five-entry array in fixed order: the device model,
                        // identifiers.a() or an empty string, the literal "0", "1" or "0" from
                        // ViewUtils.isFlagged(), and language_country such as en_US.
                        JSONArray jSONArray = new JSONArray();
                        String str = Build.MODEL;
                        if (str == null) {
                            str = "";
                        }
                        jSONArray.put(str);
                        String str2;
                        if (identifiers == null) {
                            str2 = null;
                        } else {
                            str2 = identifiers.a();
                        }
                        if (str2 != null) {
                            jSONArray.put(identifiers.a());
                        } else {
                            jSONArray.put("");
                        }
                        jSONArray.put("0");
                        jSONArray.put(ViewUtils.isFlagged() ? "1" : "0");
                        Locale locale = null;
                        // The app's configured locale is preferred; if reading it throws or yields
                        // null, Locale.getDefault() is used instead.
                        try {
                            locale = v_2.a().getResources().getConfiguration().locale;
                        } catch (Exception unused) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        }
                        jSONArray.put(locale.getLanguage() + "_" + locale.getCountry());
                        String jSONArray2 = jSONArray.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray2, "extInfoArray.toString()");
                        bundle.putString("device_session_id", IndexingManager.getSessionId());
                        bundle.putString("extinfo", jSONArray2);
                        String graphPath = c0_2.j;
                        // The graph path is appId followed by /app_indexing_session, for example
                        // 123/app_indexing_session; Locale.US keeps the formatting independent of
                        // the device locale.
                        String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appId}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                        JSONObject jSONObject = new c0_2(null, format, bundle, HttpMethod.POST, null).c().b;
                        AtomicBoolean atomicBoolean = IndexingManager.enabled;
                        boolean z = false;
                        // A missing response or a missing is_app_indexing_enabled field counts as
                        // disabled.
                        if (jSONObject != null && jSONObject.optBoolean("is_app_indexing_enabled", false)) {
                            z = true;
                        }
                        atomicBoolean.set(z);
                        // When indexing is disabled, IndexingManager.state is cleared; when it is
                        // enabled, the indexer is scheduled only if one exists.
                        if (!atomicBoolean.get()) {
                            IndexingManager.state = null;
                        } else {
                            ViewIndexer indexer = IndexingManager.indexer;
                            if (indexer != null) {
                                indexer.schedule();
                            }
                        }
                        // checking is reset only when this branch finishes without throwing.
                        IndexingManager.checking = false;
                    } catch (Throwable th2) {
                        CrashGuard.handle(IndexingManager.class, th2);
                    }
                }
                return;
            }
            case 18: {
                IndexingSession session = (IndexingSession) this.b;
                ViewTracker tracker = IndexingSession.TRACKER;
                if (!CrashGuard.isDisabled(IndexingSession.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(session, "this$0");
                        session.start();
                    } catch (Throwable th3) {
                        CrashGuard.handle(IndexingSession.class, th3);
                    }
                }
                return;
            }
            case 19: {
                // Scans the activity's view tree and passes each child that has short visible text
                // to ViewTracker.track.
                ViewScanner scanner = (ViewScanner) this.b;
                ScannerSettings settings = ViewScanner.SETTINGS;
                if (!CrashGuard.isDisabled(ViewScanner.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(scanner, "this$0");
                        Reference activityRef = scanner.activityRef;
                        // This inner catch drops any Exception silently, so only Errors and other
                        // Throwables that are not Exceptions reach CrashGuard.handle.
                        try {
                            View rootView = ViewUtils.getRootView((Activity) activityRef.get());
                            Activity activity = (Activity) activityRef.get();
                            // Nothing is scanned if either the root view or the activity is null.
                            if (!(rootView == null || activity == null)) {
                                for (View childView : (ArrayList<View>) ViewHierarchy.getChildren(rootView)) {
                                    // Sensitive children are skipped, as are those with empty text
                                    // or more than 300 characters; for example, a 301-character
                                    // label is not tracked.
                                    if (!SensitiveViews.isSensitive(childView)) {
                                        String text = ViewHierarchy.getText(childView);
                                        if (!(text.length() == 0) && text.length() <= 300) {
                                            HashSet seen = ScanRegistry.seen;
                                            String localClassName = activity.getLocalClassName();
                                            Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                            // Each tracked child is tied to its root view and to
                                            // the activity's local class name.
                                            ViewTracker.track(childView, rootView, localClassName);
                                        }
                                    }
                                }
                            }
                        } catch (Exception unused2) {
                        }
                    } catch (Throwable th4) {
                        CrashGuard.handle(ViewScanner.class, th4);
                    }
                }
                return;
            }
            case 20:
                com.facebook.internal.q_2.g((com.facebook.internal.q_2) this.b);
                return;
            // Computes w_2.b over the request's b and passes the resulting boolean to request.a.g.
            case 21: {
                com.facebook.internal.v_2 request = (com.facebook.internal.v_2) this.b;
                AtomicBoolean atomicBoolean2 = x_2.a;
                request.getClass();
                w_2 checker = w_2.a;
                boolean result = w_2.b(request.b);
                request.a.g(result);
                return;
            }
            // Only getClass() runs on the target, which throws NullPointerException for a null
            // target; no other work is done.
            case 22: {
                com.facebook.appevents.o_2 appEvents = (com.facebook.appevents.o_2) this.b;
                z_2 instance = z_2.a;
                appEvents.getClass();
                return;
            }
            // Trims a file cache down to its limits, then wakes every thread waiting on cache.f,
            // whether trimming succeeded or threw.
            case 23: {
                f0_2 cache = (f0_2) this.b;
                String cacheTag = f0_2.h;
                Intrinsics.checkNotNullParameter(cache, "this$0");
                Condition condition = cache.f;
                ReentrantLock reentrantLock = cache.e;
                // cache.d is cleared under the cache lock before trimming begins.
                reentrantLock.lock();
                try {
                    cache.d = false;
                } finally {
                    reentrantLock.unlock();
                }
                try {
                    com.facebook.internal.m_2 logger = r0_2.d;
                    LoggingBehavior behavior = LoggingBehavior.CACHE;
                    String tag = f0_2.h;
                    com.facebook.internal.m_2.h(behavior, tag, "trim started");
                    PriorityQueue priorityQueue = new PriorityQueue();
                    // Only files accepted by the filter i_2.b are counted; a null listing leaves
                    // both the size and the count at 0.
                    File[] listFiles = cache.c.listFiles(com.facebook.internal.i_2.b);
                    long count = 0;
                    long totalSize = 0;
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            Intrinsics.checkNotNullExpressionValue(file, "file");
                            // Each file is wrapped in a d0_2 entry, whose ordering decides which
                            // file the queue hands out first for removal.
                            d0_2 entry = new d0_2(file);
                            priorityQueue.add(entry);
                            com.facebook.internal.m_2 logger2 = r0_2.d;
                            com.facebook.internal.m_2.h(LoggingBehavior.CACHE, tag,
                                    "  trim considering time=" + entry.b + " name=" + file.getName());
                            totalSize += file.length();
                            count++;
                        }
                    }
                    // Files leave from the queue head until the total size is at most limits.b and
                    // the count is at most limits.c. For example, with limits of 100 bytes and 5
                    // files, files of 50, 40 and 30 bytes total 120, and one removal of any of
                    // them brings the total to 100 or less.
                    while (true) {
                        androidx.core.view.c0_2 limits = cache.b;
                        if (totalSize <= limits.b && count <= limits.c) {
                            break;
                        }
                        File oldest = ((d0_2) priorityQueue.remove()).a;
                        com.facebook.internal.m_2 logger3 = r0_2.d;
                        com.facebook.internal.m_2.h(LoggingBehavior.CACHE, tag,
                                Intrinsics.stringPlus(oldest.getName(), "  trim removing "));
                        // The size is subtracted using the file's length read again just before
                        // deletion.
                        totalSize -= oldest.length();
                        count--;
                        oldest.delete();
                    }
                } catch (Throwable th5) {
                    // On failure the waiters are also signalled, and the Throwable is rethrown
                    // afterwards.
                    reentrantLock.lock();
                    try {
                        condition.signalAll();
                    } finally {
                        reentrantLock.unlock();
                    }
                    throw th5;
                }
                reentrantLock.lock();
                try {
                    condition.signalAll();
                } finally {
                    reentrantLock.unlock();
                }
                return;
            }
            case 24: {
                DeviceAuthDialog dialog = (DeviceAuthDialog) this.b;
                int i4 = DeviceAuthDialog.l;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.R();
                return;
            }
            case 25: {
                com.facebook.login.widget.l_2 tooltip = (com.facebook.login.widget.l_2) this.b;
                if (!CrashGuard.isDisabled(com.facebook.login.widget.l_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tooltip, "this$0");
                        tooltip.a();
                    } catch (Throwable th6) {
                        CrashGuard.handle(com.facebook.login.widget.l_2.class, th6);
                    }
                }
                return;
            }
            // Does no work on this thread: it wraps the client in TaskRunnable kind 22 and hands
            // it to the client's executor, which must be a SerialExecutor for the cast to succeed.
            case 26: {
                SyncClient client = (SyncClient) this.b;
                client.getClass();
                TaskRunnable task = new TaskRunnable(client, 22);
                ((SerialExecutor) client.executor).execute(task);
                return;
            }
            case 27: {
                l1_2 player = (l1_2) this.b;
                int c = g0_2.c;
                player.i();
                return;
            }
            case 28:
                ((DisplayController) this.b).renderer.invalidate();
                return;
            // Same release-once logic as case 5, here for a PlayerSessionReference with a
            // DrmSession; this branch also receives kind 2 and every out-of-range kind.
            default: {
                PlayerSessionReference reference = (PlayerSessionReference) this.b;
                if (!reference.released) {
                    DrmSession session = reference.session;
                    if (session != null) {
                        session.release(reference.eventTarget);
                    }
                    reference.manager.references.remove(reference);
                    reference.released = true;
                }
                return;
            }
        }
    }

    // Counts down one pending unit; fails on underflow, completes when it reaches zero
    private final void a() {
        CountdownTask task = (CountdownTask) this.b;
        // The read, the decrement and the checks all happen under task.lock, and nothing changes
        // once task.closed is set.
        synchronized (task.lock) {
            if (!task.closed) {
                long remaining = task.pendingCount - 1;
                task.pendingCount = remaining;
                // For example, a count of 1 becomes 0 and completes the task; a count of 0 becomes
                // -1, which stays stored and fails the task with IllegalStateException.
                if (remaining <= 0) {
                    if (remaining < 0) {
                        task.fail(new IllegalStateException());
                    } else {
                        task.complete();
                    }
                }
            }
        }
    }
}
