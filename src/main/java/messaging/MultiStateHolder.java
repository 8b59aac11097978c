/*
 * Packs four untyped slots and a kind number so one class can serve many unrelated interfaces.
 * Each constructor fills the slots for one kind, and each method casts the slots to the types it
 * expects, so a method only works on an object built by the matching constructor. The media
 * callbacks fall into three groups: each first calls updateState, updateRouteState or
 * updateTrackState to refresh the per-window objects held in secondary and tertiary, then forwards
 * the event to them. Other kinds act as a one-at-a-time task runner, builders that check required
 * slots, a per-class lookup cache, object factories and cached permission checks.
 */
package messaging;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import com.facebook.litho.n1_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.firebase.concurrent.UiExecutor;

import io.realm.internal.OsSchemaInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import app.barcode.p0_2;
import app.barcode.x0_2;
import app.barcode.y1_2;

import tv.melsadex.sdk.AdPlacementSettings;
import tv.melsadex.sdk.NativeAd;
import tv.melsadex.sdk.NativeAdListener;
import tv.melsadex.sdk.core.AdCore;
import tv.melsadex.sdk.core.MelsadexAd;
import tv.melsadex.sdk.renderer.AdScale;
import tv.melsadex.sdk.renderer.MediaScale;

/**
 * Holds four values whose meaning depends on {@link #kind}.
 */
public final class MultiStateHolder implements t2.y_2, n2.n_2, i4.c_2, com.google.android.datatransport.runtime.dagger.internal.b_2, f9.v_2, l8.m_2, cj.v_2, ji.l_2, tv.melsadex.sdk.core.f_2 {

    /**
     * The four slots are untyped; which object each holds is fixed by the constructor used, and
     * the getters, builders and callbacks below cast them without checking kind, so a mismatched
     * kind fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    /**
     * Set once by each constructor; only toString reads it, to choose the column-index output for
     * kind 17.
     */
    public int kind;

    /**
     * Lazily created kind-0 object shared through getInstance; it is public and not final, so any
     * code can replace it.
     */
    public static MultiStateHolder instance;

    /**
     * Synchronized on the class so two threads calling at once cannot both see null and build two
     * objects.
     */
    synchronized public static MultiStateHolder getInstance() {
        if (instance == null) {
            instance = new MultiStateHolder(0);
        }
        return instance;
    }

    /**
     * Callbacks taking f9.r_2 form the track group; they forward only when updateTrackState
     * returns true, so an event whose period is not listed in the j0_2 in primary is dropped.
     */
    @Override
    public final void F(int windowIndex, f9.r_2 periodId, f9.j_2 loadInfo, t2.o_2 loadData) {
        if (updateTrackState(windowIndex, periodId)) {
            ((androidx.datastore.preferences.protobuf.e_2) secondary).g(loadInfo, loadData);
        }
    }

    /**
     * Callbacks taking cj.r_2 form the route group; updateRouteState never rejects, so every event
     * here is forwarded after secondary and tertiary are refreshed.
     */
    @Override
    public final void G(int windowIndex, cj.r_2 periodId) {
        updateRouteState(windowIndex, periodId);
        ((ji.k_2) tertiary).d();
    }

    @Override
    public final void H(int windowIndex, cj.r_2 periodId) {
        updateRouteState(windowIndex, periodId);
        ((ji.k_2) tertiary).g();
    }

    @Override
    public final void I(int windowIndex, f9.r_2 periodId, f9.j_2 loadInfo, t2.o_2 loadData) {
        if (updateTrackState(windowIndex, periodId)) {
            ((androidx.datastore.preferences.protobuf.e_2) secondary).i(loadInfo, loadData);
        }
    }

    /**
     * Callbacks taking t2.s form the state group; the chunk passes through
     * translateMediaChunkForPlayback before reaching the object in secondary.
     */
    @Override
    public final void J(int windowIndex, t2.s periodId, t2.o_2 loadData) {
        updateState(windowIndex, periodId);
        ((t2.x_2) secondary).f(translateMediaChunkForPlayback(loadData));
    }

    @Override
    public final void K(int windowIndex, t2.s periodId, t2.j_2 loadInfo, t2.o_2 loadData) {
        updateState(windowIndex, periodId);
        ((t2.x_2) secondary).c(loadInfo, translateMediaChunkForPlayback(loadData));
    }

    @Override
    public final void L(int windowIndex, f9.r_2 periodId) {
        if (updateTrackState(windowIndex, periodId)) {
            ((l8.l_2) tertiary).b();
        }
    }

    @Override
    public final void M(int windowIndex, cj.r_2 periodId, int state) {
        updateRouteState(windowIndex, periodId);
        ((ji.k_2) tertiary).e(state);
    }

    @Override
    public final void N(int windowIndex, cj.r_2 periodId) {
        updateRouteState(windowIndex, periodId);
        ((ji.k_2) tertiary).b();
    }

    @Override
    public final void O(int windowIndex, f9.r_2 periodId) {
        if (updateTrackState(windowIndex, periodId)) {
            ((l8.l_2) tertiary).g();
        }
    }

    @Override
    public final void P(int windowIndex, cj.r_2 periodId, cj.j_2 loadInfo, t2.o_2 loadData) {
        updateRouteState(windowIndex, periodId);
        ((androidx.datastore.preferences.protobuf.e_2) secondary).h(loadInfo, translateMediaChunkForRoute(loadData));
    }

    @Override
    public final void Q(int windowIndex, cj.r_2 periodId, cj.j_2 loadInfo, t2.o_2 loadData, IOException error, boolean wasCanceled) {
        updateRouteState(windowIndex, periodId);
        ((androidx.datastore.preferences.protobuf.e_2) secondary).j(loadInfo, translateMediaChunkForRoute(loadData), error, wasCanceled);
    }

    @Override
    public final void R(int windowIndex, f9.r_2 periodId) {
        if (updateTrackState(windowIndex, periodId)) {
            ((l8.l_2) tertiary).d();
        }
    }

    @Override
    public final void S(int windowIndex, cj.r_2 periodId, Exception error) {
        updateRouteState(windowIndex, periodId);
        ((ji.k_2) tertiary).f(error);
    }

    @Override
    public final void T(int windowIndex, f9.r_2 periodId, Exception error) {
        if (updateTrackState(windowIndex, periodId)) {
            ((l8.l_2) tertiary).f(error);
        }
    }

    @Override
    public final void U(int windowIndex, cj.r_2 periodId, cj.j_2 loadInfo, t2.o_2 loadData) {
        updateRouteState(windowIndex, periodId);
        ((androidx.datastore.preferences.protobuf.e_2) secondary).l(loadInfo, translateMediaChunkForRoute(loadData));
    }

    /**
     * Empty bodies satisfy interface methods that need no action here.
     */
    @Override
    public final void V() {
    }

    @Override
    public final void W(int windowIndex, cj.r_2 periodId, t2.o_2 loadData) {
        updateRouteState(windowIndex, periodId);
        ((androidx.datastore.preferences.protobuf.e_2) secondary).e(translateMediaChunkForRoute(loadData));
    }

    @Override
    public final void X() {
    }

    @Override
    public final void Y(int windowIndex, f9.r_2 periodId, t2.o_2 loadData) {
        if (updateTrackState(windowIndex, periodId)) {
            ((androidx.datastore.preferences.protobuf.e_2) secondary).d(loadData);
        }
    }

    @Override
    public final void Z(int windowIndex, t2.s periodId) {
        updateState(windowIndex, periodId);
        ((n2.m_2) tertiary).c();
    }

    @Override
    public final void a0(int windowIndex, t2.s periodId) {
        updateState(windowIndex, periodId);
        ((n2.m_2) tertiary).f();
    }

    @Override
    public final void b0() {
    }

    @Override
    public final void c0(int windowIndex, f9.r_2 periodId, int state) {
        if (updateTrackState(windowIndex, periodId)) {
            ((l8.l_2) tertiary).e(state);
        }
    }

    @Override
    public final void d0(int windowIndex, f9.r_2 periodId, f9.j_2 loadInfo, t2.o_2 loadData, IOException error, boolean wasCanceled) {
        if (updateTrackState(windowIndex, periodId)) {
            ((androidx.datastore.preferences.protobuf.e_2) secondary).k(loadInfo, loadData, error, wasCanceled);
        }
    }

    @Override
    public final void e0(int windowIndex, cj.r_2 periodId, cj.j_2 loadInfo, t2.o_2 loadData) {
        updateRouteState(windowIndex, periodId);
        ((androidx.datastore.preferences.protobuf.e_2) secondary).f(loadInfo, translateMediaChunkForRoute(loadData));
    }

    @Override
    public final void g0(int windowIndex, cj.r_2 periodId) {
        updateRouteState(windowIndex, periodId);
        ((ji.k_2) tertiary).c();
    }

    @Override
    public final void h0(int windowIndex, f9.r_2 periodId, f9.j_2 loadInfo, t2.o_2 loadData) {
        if (updateTrackState(windowIndex, periodId)) {
            ((androidx.datastore.preferences.protobuf.e_2) secondary).m(loadInfo, loadData);
        }
    }

    @Override
    public final void i0(int windowIndex, f9.r_2 periodId) {
        if (updateTrackState(windowIndex, periodId)) {
            ((l8.l_2) tertiary).c();
        }
    }

    /**
     * Factory for kind-specific ads: primary must hold the UUID, secondary the NativeAdListener
     * and quaternary the AdPlacementSettings whose ad and media scales are copied into the
     * NativeAd.
     */
    @Override
    public final MelsadexAd a(Context context, String assetVersion, AdCore core, tv.melsadex.sdk.core.model.a model, ik.a loggers) {
        // Throws NullPointerException before anything is built if context, loggers or assetVersion
        // is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loggers, "loggers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetVersion, "assetVersion");
        UUID assetUUID = (UUID) primary;
        NativeAdListener adListener = (NativeAdListener) secondary;
        a5.b_2.B(tertiary);
        AdPlacementSettings adPlacementSettings = (AdPlacementSettings) quaternary;
        AdScale adScale = adPlacementSettings.getAdScale();
        MediaScale mediaScale = adPlacementSettings.getMediaScale();
        NativeAd nativeAd = new NativeAd(context, loggers, core, model, assetVersion, assetUUID, adListener, null, adScale, mediaScale, null);
        return nativeAd;
    }

    @Override
    public final void n(int windowIndex, t2.s periodId) {
        updateState(windowIndex, periodId);
        ((n2.m_2) tertiary).b();
    }

    @Override
    public final void o(int windowIndex, t2.s periodId) {
        updateState(windowIndex, periodId);
        ((n2.m_2) tertiary).a();
    }

    @Override
    public final void p(int windowIndex, t2.s periodId, t2.j_2 loadInfo, t2.o_2 loadData) {
        updateState(windowIndex, periodId);
        ((t2.x_2) secondary).e(loadInfo, translateMediaChunkForPlayback(loadData));
    }

    @Override
    public final void q(int windowIndex, t2.s periodId, Exception error) {
        updateState(windowIndex, periodId);
        ((n2.m_2) tertiary).e(error);
    }

    @Override
    public final void r(int windowIndex, t2.s periodId, t2.j_2 loadInfo, t2.o_2 loadData, IOException error, boolean wasCanceled) {
        updateState(windowIndex, periodId);
        ((t2.x_2) secondary).d(loadInfo, translateMediaChunkForPlayback(loadData), error, wasCanceled);
    }

    @Override
    public final void s(int windowIndex, t2.s periodId, t2.j_2 loadInfo, t2.o_2 loadData) {
        updateState(windowIndex, periodId);
        ((t2.x_2) secondary).b(loadInfo, translateMediaChunkForPlayback(loadData));
    }

    @Override
    public final void t(int windowIndex, t2.s periodId, int state) {
        updateState(windowIndex, periodId);
        ((n2.m_2) tertiary).d(state);
    }

    @Override
    public final void u(int windowIndex, t2.s periodId, t2.o_2 loadData) {
        updateState(windowIndex, periodId);
        ((t2.x_2) secondary).a(translateMediaChunkForPlayback(loadData));
    }

    /**
     * Makes secondary and tertiary match the given window and period before a state-group event is
     * forwarded; slots must have been filled by the t2.f_2 constructor.
     */
    public final void updateState(int windowIndex, t2.s periodId) {
        t2.s resolvedPeriodId;
        // A null period id stays null, so events without a period are forwarded with a null id.
        if (periodId != null) {
            t2.n_2 source = (t2.n_2) quaternary;
            Object windowUid = source.o.d;
            Object periodUid = periodId.a;
            // When the period uid equals the window uid stored at quaternary.o.d, the uid is
            // swapped for the constant t2.l_2.e before the id is rebuilt through periodId.b.
            if (windowUid != null && windowUid.equals(periodUid)) {
                periodUid = t2.l_2.e;
            }
            resolvedPeriodId = periodId.b(periodUid);
        } else {
            resolvedPeriodId = null;
        }
        t2.x_2 loadEvents = (t2.x_2) secondary;
        // A new t2.x_2 is made only when the stored window index or id no longer matches; it
        // reuses the c field of owner.c, so repeated events for the same window keep the existing
        // object.
        if (loadEvents.a != windowIndex || !h2.a0_2.a(loadEvents.b, resolvedPeriodId)) {
            t2.f_2 owner = (t2.f_2) quaternary;
            t2.x_2 baseLoadEvents = owner.c;
            secondary = new t2.x_2(baseLoadEvents.c, windowIndex, resolvedPeriodId);
        }
        n2.m_2 sessionEvents = (n2.m_2) tertiary;
        // Same check for the object in tertiary, rebuilt from owner.d.c when its a or b field
        // differs.
        if (sessionEvents.a != windowIndex || !h2.a0_2.a(sessionEvents.b, resolvedPeriodId)) {
            t2.f_2 owner = (t2.f_2) quaternary;
            n2.m_2 baseSessionEvents = owner.d;
            tertiary = new n2.m_2(baseSessionEvents.c, windowIndex, resolvedPeriodId);
        }
    }

    // Start and end times pass through unchanged, so the same data is returned
    public final t2.o_2 translateMediaChunkForPlayback(t2.o_2 loadData) {
        long startTime = loadData.e;
        long endTime = loadData.f;
        if (startTime == loadData.e && endTime == loadData.f) {
            return loadData;
        }
        return new t2.o_2(loadData.a, loadData.b, (androidx.media3.common.w_2) loadData.g, loadData.c, loadData.d, startTime, endTime);
    }

    // Start and end times pass through unchanged, so the same data is returned
    public final t2.o_2 translateMediaChunkForRoute(t2.o_2 loadData) {
        long startTime = loadData.e;
        long endTime = loadData.f;
        if (startTime == loadData.e && endTime == loadData.f) {
            return loadData;
        }
        return new t2.o_2(loadData.a, loadData.b, (tv.melsadex.android.exoplayer2.a0_2) loadData.g, loadData.c, loadData.d, startTime, endTime);
    }

    /**
     * Kind 16 task runner: tasks wait in the deque in tertiary, and quaternary holds the one
     * currently running, or null when idle.
     */
    public final void enqueue(ld.b_2 eventWrapper) {
        // Gives the task a back reference to this runner.
        eventWrapper.a = this;
        ArrayDeque eventQueue = (ArrayDeque) tertiary;
        eventQueue.add(eventWrapper);
        // Starts work only when nothing is running; otherwise the task waits in the deque.
        if (((ld.b_2) quaternary) == null) {
            startNextTask();
        }
    }

    /**
     * Takes the next waiting task and runs it on the single-thread pool in secondary.
     */
    public final void startNextTask() {
        // poll returns null on an empty deque, which leaves quaternary null so the next enqueue
        // call starts work at once.
        quaternary = ((ArrayDeque) tertiary).poll();
        if (((ld.b_2) quaternary) != null) {
            ((ld.b_2) quaternary).executeOnExecutor((ThreadPoolExecutor) secondary);
        }
    }

    /**
     * Needs secondary, tertiary and primary set, all three; quaternary is passed through and may
     * be null.
     */
    public final p0_2 buildRegion() {
        String missing = "";

        if (this.secondary == null) {
            missing += " baseAddress";
        }
        if (this.tertiary == null) {
            missing += " size";
        }
        if (this.primary == null) {
            missing = a5.b_2.o(missing, " name");
        }
        // Every missing value is named in one exception; with secondary and tertiary both null the
        // message reads "Missing required properties: baseAddress size".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new p0_2(
                (Long) this.secondary,
                (Long) this.tertiary,
                (String) this.primary,
                (String) this.quaternary
        );
    }

    /**
     * All four slots are required here; the exception lists each one that is null, in the order
     * checked.
     */
    public final x0_2 buildRolloutAssignment() {
        String missing = "";

        if (this.secondary == null) {
            missing += " rolloutVariant";
        }
        if (this.primary == null) {
            missing += " parameterKey";
        }
        if (this.tertiary == null) {
            missing = a5.b_2.o(missing, " parameterValue");
        }
        if (this.quaternary == null) {
            missing = a5.b_2.o(missing, " templateVersion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new x0_2(
                (y1_2) this.secondary,
                (String) this.primary,
                (String) this.tertiary,
                (Long) this.quaternary
        );
    }

    /**
     * Kind 17 only: primary is the ConcurrentHashMap from the realm constructor, and tertiary.b
     * builds the entry from quaternary's schema.
     */
    public final io.realm.internal.b_2 getColumnInfo(Class cls) {
        io.realm.internal.b_2 columnInfo = (io.realm.internal.b_2) ((Map) primary).get(cls);
        if (columnInfo == null) {
            // Computed on first request and cached per class
            columnInfo = ((io.realm.internal.a0_2) tertiary).b(cls, (OsSchemaInfo) quaternary);
            ((Map) primary).put(cls, columnInfo);
        }
        return columnInfo;
    }

    /**
     * For the column-index kind, lists every cached mapping as
     * {@code [simple class name]->[column info]}; otherwise the default representation.
     */
    @Override
    public final String toString() {
        // Only kind 17 holds a class-keyed map in primary, so only that kind gets the custom text.
        switch (kind) {
            case 17: {
                // With an empty map the result is "ColumnIndices[]"; with two entries it is
                // "ColumnIndices[A->x,B->y]", in map iteration order.
                StringBuilder stringBuilder = new StringBuilder("ColumnIndices[");
                boolean firstEntry = true;
                for (Object item : ((Map) primary).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    // A comma goes before every entry but the first, so there is no trailing
                    // separator.
                    if (!firstEntry) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(((Class) entry.getKey()).getSimpleName()).append("->").append(entry.getValue());
                    firstEntry = false;
                }
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Builds an f4.c0_2 from the request, the string, file and callable in the first three slots,
     * and the result of passing the same request to the i4.c_2 held in quaternary.
     */
    @Override
    public final i4.d_2 m(i4.b_2 request) {
        return new f4.c0_2(
                request.a,
                (String) this.primary,
                (File) this.secondary,
                (Callable) this.tertiary,
                request.c.b,
                ((i4.c_2) this.quaternary).m(request));
    }

    /**
     * All four slots must hold hg.a providers; each get call runs when this method runs, and a new
     * c8.c_2 is built from the context, datastore and adapter on every call.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((hg.a) this.primary).get();
        d8.d_2 datastore = (d8.d_2) ((hg.a) this.secondary).get();
        c8.a adapter = (c8.a) ((hg.a) this.tertiary).get();
        f8.a monitoringClient = (f8.a) ((hg.a) this.quaternary).get();
        c8.c_2 registry = new c8.c_2(context, datastore, adapter);
        return registry;
    }


    /**
     * Kind 12 starts with two empty lists, hb.e_2.K in quaternary and the given executor in
     * primary.
     */
    public MultiStateHolder(UiExecutor direct) {
        this.kind = 12;
        this.secondary = new ArrayList();
        this.tertiary = new ArrayList();
        this.quaternary = hb.e_2.K;
        this.primary = direct;
    }

    /**
     * The permission check runs once; the Boolean is cached in secondary and reused on later
     * calls, so a grant made after the first call is not seen.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (this.secondary == null) {
            this.secondary =
                    Boolean.valueOf(
                            context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK)
                                    == PackageManager.PERMISSION_GRANTED);
        }
        // The debug message is written only when the permission is missing and debug logging is on
        // for the FirebaseMessaging tag.
        if (!((Boolean) this.secondary).booleanValue()
                && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.secondary).booleanValue();
    }

    /**
     * Same caching as the wake-lock check, but the result is kept in tertiary.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (this.tertiary == null) {
            this.tertiary =
                    Boolean.valueOf(
                            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                                    == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.tertiary).booleanValue()
                && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.tertiary).booleanValue();
    }

    /**
     * Returns false to tell track-group callers to drop an event whose period is not listed in
     * primary; otherwise refreshes secondary and tertiary and returns true.
     */
    public final boolean updateTrackState(int windowIndex, f9.r_2 periodId) {
        f9.r_2 resolvedPeriodId = null;
        if (periodId != null) {
            j0_2 sourceHolder = (j0_2) primary;

            // Finds the first listed period whose d field equals the incoming one, then rebuilds
            // the id with a uid paired from sourceHolder.b and the original uid.
            for (int i = 0; i < sourceHolder.c.size(); i++) {
                if (((f9.r_2) sourceHolder.c.get(i)).d == periodId.d) {
                    Object resolvedPeriodUid = Pair.create(sourceHolder.b, periodId.a);
                    resolvedPeriodId = periodId.b(resolvedPeriodUid);
                    break;
                }
            }
            // A non-null period with no match ends here, before secondary and tertiary are
            // touched.
            if (resolvedPeriodId == null) {
                return false;
            }
        }

        j0_2 sourceHolder = (j0_2) this.primary;
        // The window index is shifted by the holder's offset; with windowIndex 2 and d equal to 3,
        // the objects are keyed to window 5.
        int actualWindowIndex = windowIndex + sourceHolder.d;

        androidx.datastore.preferences.protobuf.e_2 loadEvents = (androidx.datastore.preferences.protobuf.e_2) secondary;
        // A new object is made only when the stored index or period differs, reusing the list from
        // dispatchers.g.
        if (loadEvents.b != actualWindowIndex || !u9.b0_2.a((f9.r_2) (loadEvents.d), resolvedPeriodId)) {
            androidx.profileinstaller.a dispatchers = (androidx.profileinstaller.a) quaternary;
            androidx.datastore.preferences.protobuf.e_2 baseLoadEvents = (androidx.datastore.preferences.protobuf.e_2) dispatchers.g;
            secondary = new androidx.datastore.preferences.protobuf.e_2((CopyOnWriteArrayList) baseLoadEvents.e, actualWindowIndex, resolvedPeriodId, 1);
        }
        l8.l_2 sessionEvents = (l8.l_2) this.tertiary;
        // Both objects already match, so nothing is rebuilt; a null period reaches here too and
        // counts as accepted.
        if (sessionEvents.a == actualWindowIndex && u9.b0_2.a(sessionEvents.b, resolvedPeriodId)) {
            return true;
        }
        androidx.profileinstaller.a dispatchers = (androidx.profileinstaller.a) quaternary;
        l8.l_2 baseSessionEvents = (l8.l_2) dispatchers.h;
        tertiary = new l8.l_2(baseSessionEvents.c, actualWindowIndex, resolvedPeriodId);
        return true;
    }

    /**
     * Route-group counterpart of updateState; slots must come from the cj.n_2 constructor, and it
     * never rejects an event.
     */
    public final void updateRouteState(int windowIndex, cj.r_2 periodId) {
        cj.r_2 resolvedPeriodId = null;
        if (periodId != null) {
            cj.n_2 source = (cj.n_2) quaternary;
            Object windowUid = source.n.d;
            Object periodUid = periodId.a;
            // A period uid equal to source.n.d is swapped for cj.l_2.e before the id is rebuilt.
            if (windowUid != null && windowUid.equals(periodUid)) {
                periodUid = cj.l_2.e;
            }
            resolvedPeriodId = periodId.b(periodUid);
        }
        androidx.datastore.preferences.protobuf.e_2 loadEvents = (androidx.datastore.preferences.protobuf.e_2) secondary;
        // Rebuilt with the list from source.c when index or id differ; the last argument is 2
        // here, while updateTrackState passes 1.
        if (loadEvents.b != windowIndex || !pj.x_2.a((cj.r_2) loadEvents.d, resolvedPeriodId)) {
            cj.n_2 source = (cj.n_2) quaternary;
            androidx.datastore.preferences.protobuf.e_2 baseLoadEvents = source.c;
            secondary = new androidx.datastore.preferences.protobuf.e_2((CopyOnWriteArrayList) baseLoadEvents.e, windowIndex, resolvedPeriodId, 2);
        }
        ji.k_2 sessionEvents = (ji.k_2) tertiary;
        // The object in tertiary is refreshed the same way, from source.d.c.
        if (sessionEvents.a != windowIndex || !pj.x_2.a(sessionEvents.b, resolvedPeriodId)) {
            cj.n_2 source = (cj.n_2) quaternary;
            ji.k_2 baseSessionEvents = source.d;
            tertiary = new ji.k_2(baseSessionEvents.c, windowIndex, resolvedPeriodId);
        }
    }

    /**
     * Fills slots by kind number; kinds 1, 13 and 14 leave all four slots null.
     */
    public MultiStateHolder(int kind) {
        this.kind = kind;
        // Kind 2 holds three r0.e_2 objects built with 256 and 0, plus an array of 32 r0.g_2 slots
        // in quaternary.
        if (kind == 2) {
            this.primary = new r0.e_2(256, 0);
            this.secondary = new r0.e_2(256, 0);
            this.tertiary = new r0.e_2(256, 0);
            this.quaternary = new r0.g_2[32];
        } else if (kind == 16) {
            this.tertiary = new ArrayDeque();
            this.quaternary = null;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            this.primary = queue;
            // One core thread and at most one thread, so tasks given to this pool run one at a
            // time; an idle thread above the core count would end after one second.
            this.secondary =
                    new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);
        } else if (kind == 19) {
            EmptyList emptyList = EmptyList.INSTANCE;
            this.primary = emptyList;
            this.secondary = emptyList;
            this.tertiary = emptyList;
            this.quaternary = emptyList;
        } else if (kind != 1 && kind != 13 && kind != 14) {
            this.primary = null;
            this.secondary = null;
            this.tertiary = null;
            this.quaternary = new ArrayDeque();
        }
    }

    /**
     * Kind 4 for the state group: starts with window 0 and no period, so the first event with any
     * other window or a period replaces them in updateState.
     */
    public MultiStateHolder(t2.f_2 owner) {
        kind = 4;
        this.quaternary = owner;
        this.secondary = new t2.x_2(owner.c.c, 0, null);
        this.tertiary = new n2.m_2(owner.d.c, 0, null);
        this.primary = null;
    }

    /**
     * Kind 18 for the route group, starting at window 0 with no period, like the kind 4
     * constructor.
     */
    public MultiStateHolder(cj.n_2 source) {
        kind = 18;
        this.quaternary = source;
        this.secondary = new androidx.datastore.preferences.protobuf.e_2((CopyOnWriteArrayList) source.c.e, 0, null, 2);
        this.tertiary = new ji.k_2(source.d.c, 0, null);
        this.primary = null;
    }

    /**
     * General form; the caller chooses the kind and takes care that each slot holds what the
     * methods used with that kind cast it to.
     */
    public MultiStateHolder(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 19 with four caller-supplied lists.
     */
    public MultiStateHolder(List primary, List secondary, List tertiary, List quaternary) {
        this(primary, secondary, tertiary, quaternary, 19);
    }

    /**
     * Kind 11: secondary keeps the caller's flag array, while tertiary and quaternary get new
     * arrays, one entry per group and all false.
     */
    public MultiStateHolder(TrackGroupArray trackGroups, boolean[] groupEnabledFlagsCopy) {
        kind = 11;
        this.primary = trackGroups;
        this.secondary = groupEnabledFlagsCopy;
        int groupCount = trackGroups.a;
        this.tertiary = new boolean[groupCount];
        this.quaternary = new boolean[groupCount];
    }

    /**
     * Kind 10 for the track group: starts from the two objects already held by dispatchers, and
     * primary keeps the j0_2 that updateTrackState searches.
     */
    public MultiStateHolder(androidx.profileinstaller.a dispatchers, j0_2 sourceHolder) {
        kind = 10;
        this.quaternary = dispatchers;
        this.secondary = (androidx.datastore.preferences.protobuf.e_2) dispatchers.g;
        this.tertiary = (l8.l_2) dispatchers.h;
        this.primary = sourceHolder;
    }

    /**
     * Kind 17: the cache starts empty and is filled by getColumnInfo; secondary gets an empty
     * HashMap.
     */
    public MultiStateHolder(io.realm.internal.a0_2 realmProxyMediator, OsSchemaInfo schemaInfo) {
        this.kind = 17;
        this.primary = new ConcurrentHashMap();
        this.secondary = new HashMap();
        this.tertiary = realmProxyMediator;
        this.quaternary = schemaInfo;
    }

    /**
     * Kind 6 from trackers the caller has already built; null trackers or a null context are
     * rejected before any slot is set.
     */
    public MultiStateHolder(Context context, b5.h_2 taskExecutor, z4.f_2 batteryChargingTracker, z4.a batteryNotLowTracker, z4.f_2 networkStateTracker, z4.f_2 storageNotLowTracker) {
        this.kind = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batteryChargingTracker, "batteryChargingTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batteryNotLowTracker, "batteryNotLowTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkStateTracker, "networkStateTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageNotLowTracker, "storageNotLowTracker");
        this.primary = batteryChargingTracker;
        this.secondary = batteryNotLowTracker;
        this.tertiary = networkStateTracker;
        this.quaternary = storageNotLowTracker;
    }

    /**
     * Kind 6 that builds its own four trackers, each from the application context and the given
     * executor.
     */
    public MultiStateHolder(Context context, b5.h_2 taskExecutor) {
        this.kind = 6;

        Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "<init>");
        z4.a batteryChargingTracker = new z4.a(applicationContext, taskExecutor, 0);

        applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "<init>");
        z4.a batteryNotLowTracker = new z4.a(applicationContext, taskExecutor, 1);

        applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "<init>");
        String networkStateTag = z4.j_2.a_2;
        z4.f_2 networkStateTracker;
        // On API 24 and newer the network tracker is a z4.i_2, below that a z4.k_2; both are
        // stored through the z4.f_2 type.
        if (Build.VERSION.SDK_INT >= 24) {
            networkStateTracker = new z4.i_2(applicationContext, taskExecutor);
        } else {
            networkStateTracker = new z4.k_2(applicationContext, taskExecutor);
        }

        applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "<init>");
        z4.a storageNotLowTracker = new z4.a(applicationContext, taskExecutor, 2);

        this.primary = batteryChargingTracker;
        this.secondary = batteryNotLowTracker;
        this.tertiary = networkStateTracker;
        this.quaternary = storageNotLowTracker;
    }

    /**
     * Same as the two-argument constructor.
     */
    public MultiStateHolder(Context context, b5.h_2 taskExecutor, int flags) {
        this(context, taskExecutor);
    }


    /**
     * Kind 7 keeps the context, its resources and its theme, and the n1_2 in tertiary.
     */
    public MultiStateHolder(Context context, n1_2 geometry) {
        kind = 7;
        this.quaternary = context;
        this.primary = context.getResources();
        this.secondary = ((Context) quaternary).getTheme();
        this.tertiary = geometry;
    }


}
