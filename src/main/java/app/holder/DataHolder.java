package app.holder;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.widget.e4_2;
import androidx.compose.ui.node.g0_2;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.a1_2;
import androidx.media3.exoplayer.g1_2;
import androidx.media3.exoplayer.t0_2;
import androidx.media3.exoplayer.u0_2;
import androidx.media3.exoplayer.v0_2;
import androidx.media3.exoplayer.w0_2;
import androidx.media3.exoplayer.y0_2;

import buffers.GrowableBuffer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.j0_2;
import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;
import com.google.common.reflect.v_2;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import dispatch.HandlerDispatcher;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ErrorMode;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import media.PacketBuffer;
import media.TimestampMapper;

import mediasource.PlaybackEventListener;

import mpeg.ScrReader;

import org.bson.AbstractBsonWriter$State;
import org.bson.BsonBinarySubType;
import org.bson.n0_2;
import org.bson.q0_2;
import org.bson.types.BSONTimestamp;
import org.bson.types.Binary;
import org.bson.types.Code;
import org.bson.types.CodeWScope;
import org.bson.types.Decimal128;
import org.bson.types.MaxKey;
import org.bson.types.MinKey;
import org.bson.types.ObjectId;
import org.bson.types.Symbol;
import org.json.JSONException;
import org.json.JSONObject;

import sql.SqlDatabase;
import sql.SqlStatement;

public final class DataHolder implements PlaybackEventListener, events.ItemCallback, request.RequestProvider, androidx.core.os.e_2, com.bumptech.glide.load.data.d_2,
        com.bumptech.glide.load.resource.bitmap.o_2, extractor.SeekableExtractor, functions.ResultFactory, reactive.ResultObserver, org.bson.f_2,
        org.slf4j.event.a {
    public Object second;
    public Object first;

    public DataHolder(int kind) {
        switch (kind) {

            case 15:
                return;
            case 16:
                this.first = "";
                this.second = new ArrayList();
                return;
            case 22:
                break;
            case 25:
                components.Component component = new components.Component(1);
                this.first = component;
                this.second = new delegate.DelegatingHolder(component, 9);
                return;
            default:
                this.second = new Object();
                return;
        }
    }

    public DataHolder() {
    }

    public DataHolder(ecc.Field field) {
        this.first = field;
        ArrayList generators = new ArrayList();
        this.second = generators;
        generators.add(new ecc.Poly(field, new int[]{1}));
    }

    public DataHolder(android.app.Fragment fragment) {
        this.second = fragment;
    }

    public DataHolder(Fragment fragment) {
        this.first = fragment;
    }

    public DataHolder(DataHolder dataHolder, androidx.compose.ui.text.input.g0_2 value) {
        this.first = dataHolder;
        this.second = value;
    }

    public DataHolder(Object obj, Object obj2, int kind) {
        this.second = obj;
        this.first = obj2;
    }

    public DataHolder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public DataHolder(IBinder iBinder, Bundle bundle) {
        this.first = new Messenger(iBinder);
        this.second = bundle;
    }

    public static void writeLongLittleEndian(byte[] bytes, int offset, long value) {
        bytes[offset] = (byte) (255 & value);
        bytes[offset + 1] = (byte) ((value >> 8) & 255);
        bytes[offset + 2] = (byte) ((value >> 16) & 255);
        bytes[offset + 3] = (byte) ((value >> 24) & 255);
        bytes[offset + 4] = (byte) ((value >> 32) & 255);
        bytes[offset + 5] = (byte) ((value >> 40) & 255);
        bytes[offset + 6] = (byte) ((value >> 48) & 255);
        bytes[offset + 7] = (byte) ((value >> 56) & 255);
    }

    public final void deliver(tasks.PendingTask task) {
        task.execute();
        Handler handler = (Handler) this.first;
        if (handler != null) {
            handler.post(new delivery.DeliveryRunnable(this, task, 0));
        }
    }

    @Override
    public final Object apply(Object obj) {
        permissions.PermissionRequestBuilder builder = (permissions.PermissionRequestBuilder) this.second;
        String[] names = (String[]) this.first;
        Object defaultTag = permissions.PermissionRequestBuilder.DEFAULT_TAG;
        ArrayList results = new ArrayList(names.length);
        ArrayList missing = new ArrayList();
        v_2 fragmentProvider = builder.fragmentProvider;
        int length = names.length;
        int index = 0;
        while (index < length) {
            String str = names[index];
            fragmentProvider.k();
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < 23) {
                results.add(reactive.PermissionResultObservable.just(new permissions.PermissionResult(str, true, false)));
            } else {
                Activity activity = ((permissions.PermissionFragment) fragmentProvider.k()).getActivity();
                if (activity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                if (activity.checkSelfPermission(str) == 0) {
                    results.add(reactive.PermissionResultObservable.just(new permissions.PermissionResult(str, true, false)));
                } else {
                    Fragment permissionFragment = (permissions.PermissionFragment) fragmentProvider.k();
                    Context hostActivity = permissionFragment.getActivity();
                    if (hostActivity == null) {
                        throw new IllegalStateException("This fragment must be attached to an activity.");
                    }
                    if (hostActivity.getPackageManager().isPermissionRevokedByPolicy(str, permissionFragment.getActivity().getPackageName())) {
                        results.add(reactive.PermissionResultObservable.just(new permissions.PermissionResult(str, false, false)));
                    } else {
                        io.reactivex.subjects.d_2 subject = (io.reactivex.subjects.d_2) ((permissions.PermissionFragment) fragmentProvider.k()).pendingSubjects.get(str);
                        if (subject == null) {
                            missing.add(str);
                            subject = new io.reactivex.subjects.d_2();
                            ((permissions.PermissionFragment) fragmentProvider.k()).pendingSubjects.put(str, subject);
                        }
                        results.add(subject);
                    }
                }
            }
            index++;
        }
        if (!missing.isEmpty()) {
            String[] missingNames = (String[]) missing.toArray(new String[missing.size()]);
            fragmentProvider.k();
            TextUtils.join(", ", missingNames);
            ((permissions.PermissionFragment) fragmentProvider.k()).requestPermissions(missingNames, 42);
        }
        reactive.PermissionResultObservable sources = reactive.PermissionResultObservable.fromList(results);
        int prefetch = reactive.PrefetchConfig.bufferSize;
        if (sources == null) {
            throw new NullPointerException("sources is null");
        }
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(prefetch, "prefetch");
        return new io.reactivex.internal.operators.observable.k_2(sources, prefetch, ErrorMode.IMMEDIATE);
    }

    @Override
    public final void f() {
        com.bumptech.glide.load.resource.bitmap.x_2 bufferedStream = (com.bumptech.glide.load.resource.bitmap.x_2) this.first;
        synchronized (bufferedStream) {
            bufferedStream.c = bufferedStream.a.length;
        }
    }

    /** Scans the MPEG program stream pack headers for the SCR closest to the target time. */
    @Override
    public final extractor.SeekResult readPacket(extractor.ExtractorInput input, long targetTimestampUs)
            throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException,
            FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException,
            RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException,
            EOFException,
            InterruptedIOException {
        long inputPosition = input.getPosition();
        int packetSize = (int) Math.min(20000L, input.getLength() - inputPosition);
        ((PacketBuffer) this.second).ensureCapacity(packetSize);
        input.read(0, packetSize, ((PacketBuffer) this.second).data);

        PacketBuffer buffer = (PacketBuffer) this.second;
        int ptsPositionInPacket = -1;
        long seekTimeAtPts = -9223372036854775807L;
        int firstScrPositionInPacket = -1;

        while (buffer.bytesLeft() >= 4) {
            if (bits.BitReader.readIntAt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1);
                continue;
            }

            buffer.skipBytes(4);
            long scrPositionUs = ScrReader.readScr(buffer);
            if (scrPositionUs != -9223372036854775807L) {
                long scrTimeUs = ((TimestampMapper) this.first).toTimeUs(scrPositionUs);

                if (scrTimeUs > targetTimestampUs) {
                    if (seekTimeAtPts == -9223372036854775807L) {
                        return new extractor.SeekResult(-1, scrTimeUs, inputPosition);
                    }
                    return new extractor.SeekResult(0, -9223372036854775807L, inputPosition + firstScrPositionInPacket);
                }

                if (100000 + scrTimeUs > targetTimestampUs) {
                    int foundPosition = buffer.position;
                    return new extractor.SeekResult(0, -9223372036854775807L, inputPosition + foundPosition);
                }

                firstScrPositionInPacket = buffer.position;
                seekTimeAtPts = scrTimeUs;
            }

            {
                int endOfPacketPosition = buffer.limit;
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(endOfPacketPosition);
                } else {
                    buffer.skipBytes(9);
                    int packStuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < packStuffingLength) {
                        buffer.setPosition(endOfPacketPosition);
                    } else {
                        buffer.skipBytes(packStuffingLength);
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(endOfPacketPosition);
                        } else {
                            if (bits.BitReader.readIntAt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int systemHeaderLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < systemHeaderLength) {
                                    buffer.setPosition(endOfPacketPosition);
                                } else {
                                    buffer.skipBytes(systemHeaderLength);
                                }
                            }

                            while (buffer.bytesLeft() >= 4) {
                                int nextStartCodePrefixOrPacketStartCode = bits.BitReader.readIntAt(buffer.position, buffer.data);
                                if (nextStartCodePrefixOrPacketStartCode == 442 || nextStartCodePrefixOrPacketStartCode == 441 ||
                                        (nextStartCodePrefixOrPacketStartCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(endOfPacketPosition);
                                    break;
                                }
                                int pesPacketLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + pesPacketLength));
                            }
                        }
                    }
                }
            }

            ptsPositionInPacket = buffer.position;
        }

        if (seekTimeAtPts != -9223372036854775807L) {
            return new extractor.SeekResult(-2, seekTimeAtPts, inputPosition + ptsPositionInPacket);
        }

        return extractor.SeekResult.UNSET;
    }

    public final boolean hasPendingNodes() {
        androidx.compose.ui.node.m_2 nodes = (androidx.compose.ui.node.m_2) this.second;
        return !nodes.c.isEmpty() || !((androidx.compose.ui.node.m_2) this.first).c.isEmpty();
    }

    public final installations.InstallationEntry readEntry() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] chunk = new byte[16384];
        JSONObject json;
        try (FileInputStream fileInputStream = new FileInputStream(getDataFile())) {
            while (true) {
                int read = fileInputStream.read(chunk, 0, 16384);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(chunk, 0, read);
            }
            json = new JSONObject(byteArrayOutputStream.toString());
        } catch (IOException | JSONException unused) {
            json = new JSONObject();
        }
        String optString = json.optString("Fid", null);
        PersistedInstallation$RegistrationStatus persistedInstallation$RegistrationStatus = PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION;
        int optInt = json.optInt("Status", persistedInstallation$RegistrationStatus.ordinal());
        String optString2 = json.optString("AuthToken", null);
        String optString3 = json.optString("RefreshToken", null);
        long optLong = json.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = json.optLong("ExpiresInSecs", 0L);
        String optString4 = json.optString("FisError", null);
        int defaultState = installations.InstallationEntry.DEFAULT_STATE;
        e4_2 builder = new e4_2();
        builder.f = 0L;
        builder.j(persistedInstallation$RegistrationStatus);
        builder.e = 0L;
        builder.a = optString;
        builder.j(PersistedInstallation$RegistrationStatus.values()[optInt]);
        builder.c = optString2;
        builder.d = optString3;
        builder.f = optLong;
        builder.e = optLong2;
        builder.g = optString4;
        return builder.g();
    }

    public final void persist(installations.InstallationEntry entry) {
        try {
            JSONObject object = new JSONObject();
            object.put("Fid", entry.fid);
            object.put("Status", entry.status.ordinal());
            object.put("AuthToken", entry.authToken);
            object.put("RefreshToken", entry.refreshToken);
            object.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            object.put("ExpiresInSecs", entry.expiresInSecs);
            object.put("FisError", entry.fisError);
            platform.AppInstance instance = (platform.AppInstance) this.second;
            instance.ensureActive();
            File file = File.createTempFile("PersistedInstallation", "tmp", instance.context.getFilesDir());
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(object.toString().getBytes("UTF-8"));
            } catch (IOException writeError) {
                file.delete();
                throw writeError;
            }
            if (!file.renameTo(getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // Failures are ignored; the entry is then simply not persisted.
        }
    }

    public final boolean hasCompletedAllPrerequisites(String str) {
        SqlStatement statement = SqlStatement.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((SqlDatabase) this.first).ensureOpen();
        Cursor cursor = com.facebook.appevents.cloudbridge.d_2.t((SqlDatabase) this.first, statement);
        try {
            boolean z = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final ArrayList getDependentIds(String str) {
        SqlStatement statement = SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((SqlDatabase) this.first).ensureOpen();
        Cursor cursor = com.facebook.appevents.cloudbridge.d_2.t((SqlDatabase) this.first, statement);
        ArrayList ids;
        try {
            ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return ids;
    }

    public final File getDataFile() {
        if ((File) this.first == null) {
            synchronized (this) {
                if ((File) this.first == null) {
                    platform.AppInstance instance = (platform.AppInstance) this.second;
                    instance.ensureActive();
                    File filesDir = instance.context.getFilesDir();
                    String fileName = "PersistedInstallation." + ((platform.AppInstance) this.second).getPersistenceKey() + ".json";
                    this.first = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.first;
    }

    public final int parseAndReset(imaging.HeaderParser parser) throws IOException {
        try {
            return parser.parse((InputStream) this.first, (com.bumptech.glide.load.engine.bitmap_recycle.h_2) this.second);
        } finally {
            ((InputStream) this.first).reset();
        }
    }

    public final void createMarker() {
        try {
            crash.MarkerStore store = (crash.MarkerStore) this.second;
            String markerName = (String) this.first;
            new File((File) store.directory, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) this.first, e);
        }
    }

    @Override
    public final void onComplete() {
        ((reactive.ResultObserver) this.first).onComplete();
    }

    @Override
    public final void c(Exception exc) {
        j0_2 generator = (j0_2) this.second;
        loading.LoadRequest currentRequest = (loading.LoadRequest) this.first;
        loading.LoadRequest loadingData = generator.f;
        if (loadingData != null && loadingData == currentRequest) {
            j0_2 generator2 = (j0_2) this.second;
            loading.LoadRequest currentRequest2 = (loading.LoadRequest) this.first;
            com.bumptech.glide.load.engine.e_2 originalKey = generator2.g;
            com.bumptech.glide.load.data.e_2 dataFetcher = currentRequest2.fetcher;
            DataSource source = dataFetcher.d();
            generator2.b.b(originalKey, exc, dataFetcher, source);
        }
    }

    @Override
    public final void g(Object data) {
        j0_2 generator = (j0_2) this.second;
        loading.LoadRequest currentRequest = (loading.LoadRequest) this.first;
        loading.LoadRequest loadingData = generator.f;
        if (loadingData != null && loadingData == currentRequest) {
            j0_2 generator2 = (j0_2) this.second;
            loading.LoadRequest currentRequest2 = (loading.LoadRequest) this.first;
            com.bumptech.glide.load.engine.p_2 cachePolicy = generator2.a.p;
            if (data == null || !cachePolicy.a(currentRequest2.fetcher.d())) {
                com.bumptech.glide.load.engine.f_2 callback = generator2.b;
                imaging.SourceKey key = currentRequest2.key;
                com.bumptech.glide.load.data.e_2 dataFetcher = currentRequest2.fetcher;
                DataSource source = dataFetcher.d();
                callback.d(key, data, dataFetcher, source, generator2.g);
                return;
            }
            generator2.e = data;
            generator2.b.c();
        }
    }

    @Override
    public final parsing.ViewHolderSource createSource(request.RequestContext requestContext, request.RequestOptions requestOptions) {
        return new MultiTypeHolder(6, ((request.RequestProvider) this.first).createSource(requestContext, requestOptions), (List) this.second);
    }

    @Override
    public final parsing.ViewHolderSource createDefaultSource() {
        return new MultiTypeHolder(6, ((request.RequestProvider) this.first).createDefaultSource(), (List) this.second);
    }

    @Override
    public final void notifyBytesTransferred(int window, mediasource.MediaPeriodId mediaPeriodId, int bytesTransferred) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new dispatch.IntEventRunnable(this, positionAndWindowId, bytesTransferred, 1));
        }
    }

    @Override
    public final void notifyDownstreamFormatChanged(final int window, final mediasource.MediaPeriodId mediaPeriodId) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new v0_2(this, positionAndWindowId, 0));
        }
    }

    @Override
    public final void notifyLoadCanceled(
            int window,
            mediasource.MediaPeriodId mediaPeriodId,
            mediasource.LoadEventInfo loadEventInfo,
            mediasource.EventPayload payload) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new u0_2(this, positionAndWindowId, loadEventInfo, payload, 2));
        }
    }

    @Override
    public final void notifyLoadCompleted(
            int window,
            mediasource.MediaPeriodId mediaPeriodId,
            mediasource.LoadEventInfo loadEventInfo,
            mediasource.EventPayload payload) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new u0_2(this, positionAndWindowId, loadEventInfo, payload, 1));
        }
    }

    @Override
    public final void notifyLoadError(
            int window,
            mediasource.MediaPeriodId mediaPeriodId,
            Exception exception) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new androidx.emoji2.text.m_2(this, 2, positionAndWindowId, exception));
        }
    }

    @Override
    public final void notifyLoadFailedWithResult(
            int window,
            mediasource.MediaPeriodId mediaPeriodId,
            mediasource.LoadEventInfo loadEventInfo,
            mediasource.EventPayload payload,
            IOException exception,
            boolean wasCancelled) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new w0_2(
                    this, positionAndWindowId,
                    loadEventInfo, payload, exception, wasCancelled, 0));
        }
    }

    @Override
    public final void notifyLoadFinished(int window, mediasource.MediaPeriodId mediaPeriodId, mediasource.EventPayload payload) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new t0_2(this, positionAndWindowId, payload, 1));
        }
    }

    @Override
    public final void notifyLoadRetried(
            final int window,
            final mediasource.MediaPeriodId mediaPeriodId,
            final mediasource.LoadEventInfo loadData,
            final mediasource.EventPayload mediaLoadData) {
        Pair<Integer, mediasource.MediaPeriodId> windowAndMediaPeriodIdPair = createPairForWindow(window, mediaPeriodId);
        if (windowAndMediaPeriodIdPair != null) {
            dispatch.Dispatcher eventDispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) eventDispatcher)
                    .post(
                    (new u0_2(
                            this, windowAndMediaPeriodIdPair, loadData, mediaLoadData, 0)));
        }
    }

    @Override
    public final void notifyLoadStarted(
            final int window, final mediasource.MediaPeriodId mediaPeriodId, final mediasource.EventPayload mediaLoadData) {
        Pair<Integer, mediasource.MediaPeriodId> windowAndMediaPeriodIdPair = createPairForWindow(window, mediaPeriodId);
        if (windowAndMediaPeriodIdPair != null) {
            dispatch.Dispatcher eventDispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) eventDispatcher)
                    .post(
                            (new t0_2(
                                    this, windowAndMediaPeriodIdPair, mediaLoadData, 0)));
        }
    }

    @Override
    public final void notifyUpstreamDiscarded(
            int window,
            mediasource.MediaPeriodId mediaPeriodId) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new v0_2(this, positionAndWindowId, 2));
        }
    }

    @Override
    public final void notifyUpstreamEnded(
            final int window,
            final mediasource.MediaPeriodId mediaPeriodId) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new v0_2(this, positionAndWindowId, 3));
        }
    }

    @Override
    public final void notifyUpstreamReadCompleted(final int window, final mediasource.MediaPeriodId mediaPeriodId) {
        Pair<Integer, mediasource.MediaPeriodId> positionAndWindowId = createPairForWindow(window, mediaPeriodId);
        if (positionAndWindowId != null) {
            dispatch.Dispatcher dispatcher = ((a1_2) this.second).i;
            ((HandlerDispatcher) dispatcher).post(new v0_2(this, positionAndWindowId, 1));
        }
    }

    /**
     * Maps a child period id to the id used by the holder. Returns null when the period
     * does not belong to the holder.
     */
    public final Pair<Integer, mediasource.MediaPeriodId> createPairForWindow(int window, mediasource.MediaPeriodId mediaPeriodId) {
        mediasource.MediaPeriodId mappedId = null;
        if (mediaPeriodId != null) {
            y0_2 holder = (y0_2) this.first;
            for (int i = 0; i < holder.c.size(); i++) {
                if (((mediasource.MediaPeriodId) holder.c.get(i)).sequenceNumber == mediaPeriodId.sequenceNumber) {
                    Object holderUid = holder.b;
                    int k = g1_2.k;
                    mappedId = mediaPeriodId.withUid(Pair.create(holderUid, mediaPeriodId.uid));
                    break;
                }
            }
            if (mappedId == null) {
                return null;
            }
        }
        return Pair.create(window + ((y0_2) this.first).d, mappedId);
    }

    public final void removeNode(g0_2 layoutNode) {
        ((androidx.compose.ui.node.m_2) this.first).c(layoutNode);
        ((androidx.compose.ui.node.m_2) this.second).c(layoutNode);
    }

    public final void addNode(g0_2 node, boolean toFirst) {
        if (toFirst) {
            ((androidx.compose.ui.node.m_2) this.first).a(node);
        } else if (!((androidx.compose.ui.node.m_2) this.first).b(node)) {
            ((androidx.compose.ui.node.m_2) this.second).a(node);
        }
    }

    @Override
    public final void b(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.d_2 bitmapPool) {
        try {
            streams.WriteFailureHolder writeFailureHolder = (streams.WriteFailureHolder) this.second;
            IOException exception = writeFailureHolder.exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.c(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce((AtomicReference) this.second, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((reactive.ResultObserver) this.first).onSuccess(obj);
    }

    @Override
    public final void onCancel() {
        ((jobs.CancelableTask) this.first).cancel();
    }

    @Override
    public final void onDrawRequested() {
    }

    @Override
    public final void onError(java.lang.Throwable th) {
        ((reactive.ResultObserver) this.first).onError(th);
    }

    public final int encodeDocument(org.bson.g_2 bsonDocument) {
        GrowableBuffer buffer = (GrowableBuffer) this.second;
        buffer.prepare();
        int position = buffer.size;

        ((org.bson.p_2) this.first).a1();

        if (((org.bson.o_2) ((org.bson.p_2) this.first).d).c() == null) {
            if (bsonDocument.containsField("_id")) {
                writeValue(bsonDocument.get("_id"), "_id");
            }
        }

        for (java.lang.String key : (Set<String>) bsonDocument.keySet()) {
            if (((org.bson.o_2) ((org.bson.p_2) this.first).d).c() == null && key.equals("_id")) {
                continue;
            }
            writeValue(bsonDocument.get(key), key);
        }

        ((org.bson.p_2) this.first).O0();

        buffer = (GrowableBuffer) this.second;
        buffer.prepare();

        return buffer.size - position;
    }

    public final void writeNameIfNeeded(java.lang.String str) {
        if (((org.bson.p_2) this.first).c == AbstractBsonWriter$State.NAME) {
            ((org.bson.p_2) this.first).V0(str);
        }
    }

    /** Appends Reed-Solomon error correction codewords to the data held in {@code dataBytes}. */
    public final void computeErrorCorrection(int ecCount, int[] dataBytes) {
        if (ecCount == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataCount = dataBytes.length - ecCount;
        if (dataCount <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        if (ecCount >= ((List) this.second).size()) {
            List generators = (List) this.second;
            ecc.Poly ecBytes = (ecc.Poly) generators.get(generators.size() - 1);
            for (int size = ((List) this.second).size(); size <= ecCount; size++) {

                int[] ecOffset = {1, ((ecc.Field) this.first).expTable[((ecc.Field) this.first).generatorBase + (size - 1)]};
                int[] coefficients = ecOffset;
                if (coefficients[0] == 0) {
                    int leadingZeros = 1;
                    while (leadingZeros < 2 && coefficients[leadingZeros] == 0) {
                        leadingZeros++;
                    }
                    if (leadingZeros == 2) {
                        coefficients = new int[]{0};
                    } else {
                        int[] coefficients2 = new int[2 - leadingZeros];
                        System.arraycopy(coefficients, leadingZeros, coefficients2, 0, coefficients2.length);
                        coefficients = coefficients2;
                    }
                }

                if (!ecBytes.field.equals((ecc.Field) this.first)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }

                ecc.Field field = ecBytes.field;

                if (ecBytes.coefficients[0] == 0 || coefficients[0] == 0) {
                    ecBytes = field.zero;
                } else {
                    int[] product = new int[(ecBytes.coefficients.length + coefficients.length) - 1];
                    for (int i = 0; i < ecBytes.coefficients.length; i++) {
                        int aCoeff = ecBytes.coefficients[i];
                        for (int j = 0; j < coefficients.length; j++) {
                            product[i + j] = product[i + j] ^ field.multiply(aCoeff, coefficients[j]);
                        }
                    }
                    ecBytes = new ecc.Poly(field, product);
                }

                ((List) this.second).add(ecBytes);
            }
        }
        ecc.Poly generator = (ecc.Poly) ((List) this.second).get(ecCount);

        int[] dataCoefficients = new int[dataCount];
        System.arraycopy(dataBytes, 0, dataCoefficients, 0, dataCount);
        ecc.Field field = (ecc.Field) this.first;

        int[] rem;
        int[] coefficients;
        if (dataCount == 0) {
            throw new IllegalArgumentException();
        } else {
            if (dataCount > 1 && dataCoefficients[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < dataCount && dataCoefficients[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == dataCount) {
                    coefficients = new int[]{0};
                } else {
                    coefficients = new int[dataCount - firstNonZero];
                    System.arraycopy(dataCoefficients, firstNonZero, coefficients, 0, coefficients.length);
                }
            } else {
                coefficients = dataCoefficients;
            }
            if (ecCount < 0) {
                throw new IllegalArgumentException();
            }

            int[] rem2 = new int[coefficients.length + ecCount];
            for (int i = 0; i < coefficients.length; i++) {
                rem2[i] = field.multiply(coefficients[i], 1);
            }

            ecc.Poly remainder = new ecc.Poly(field, rem2);
            ecc.Poly quotient = field.zero;

            if (field.equals(generator.field)) {
                if (generator.coefficients[0] == 0) {
                    throw new IllegalArgumentException("Divide by 0");
                } else {
                    int lead = generator.coefficients[generator.coefficients.length - 1 - generator.degree()];
                    if (lead == 0) {
                        throw new ArithmeticException();
                    } else {
                        int leadInv = field.expTable[(field.size - field.logTable[lead]) - 1];

                        while (true) {
                            if (remainder.degree() < generator.degree() || (rem = remainder.coefficients)[0] == 0) {
                                break;
                            }

                            int degreeDiff = remainder.degree() - generator.degree();
                            int cFactor = field.multiply(rem[rem.length - 1 - remainder.degree()], leadInv);
                            if (degreeDiff < 0) {
                                throw new IllegalArgumentException();
                            } else {
                                ecc.Poly scaled;
                                if (cFactor == 0) {
                                    scaled = generator.field.zero;
                                } else {
                                    int[] cf = new int[generator.coefficients.length + degreeDiff];
                                    for (int i = 0; i < generator.coefficients.length; i++) {
                                        cf[i] = generator.field.multiply(generator.coefficients[i], cFactor);
                                    }
                                    scaled = new ecc.Poly(generator.field, cf);
                                }
                                if (degreeDiff < 0) {
                                    throw new IllegalArgumentException();
                                } else {
                                    ecc.Poly term;
                                    if (cFactor == 0) {
                                        term = field.zero;
                                    } else {
                                        int[] cf2 = new int[degreeDiff + 1];
                                        cf2[0] = cFactor;
                                        term = new ecc.Poly(field, cf2);
                                    }
                                    quotient = quotient.add(term);
                                    remainder = remainder.add(scaled);
                                }
                            }
                        }

                        int sizeByteCoefficients = ecCount - remainder.coefficients.length;
                        for (int j = 0; j < sizeByteCoefficients; j++) {
                            dataBytes[dataCount + j] = 0;
                        }

                        System.arraycopy(remainder.coefficients, 0, dataBytes, dataCount + sizeByteCoefficients, remainder.coefficients.length);
                    }
                }
            } else {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
        }
    }

    public final byte[] encodeToBytes(org.bson.g_2 document) {
        GrowableBuffer buffer = new GrowableBuffer();
        if ((org.bson.p_2) this.first != null) {
            throw new IllegalStateException("Performing another operation at this moment");
        } else {
            this.second = buffer;
            this.first = new org.bson.p_2(buffer);

            encodeDocument(document);

            ((org.bson.p_2) this.first).f = true;
            this.first = null;

            try {
                buffer.prepare();
                int size = buffer.size;
                ByteArrayOutputStream baos = new ByteArrayOutputStream(size);

                buffer.prepare();
                baos.write(buffer.buffer, 0, buffer.size);
                return baos.toByteArray();
            } catch (IOException e) {
                throw new RuntimeException("should be impossible", e);
            }
        }
    }

    @Override
    public final void writePadding() {
        PacketBuffer buffer = (PacketBuffer) this.second;
        byte[] padding = media.PaddingBytes.BYTES;
        buffer.append(padding.length, padding);
    }

    public final void writeValue(Object obj, String str) {
        String PROTECTED_FIELD_NAME = "_transientFields";
        if (PROTECTED_FIELD_NAME.equals(str)) {
            return;
        }
        if (str.contains("\u0000")) {
            throw new IllegalArgumentException(androidx.compose.foundation.text.modifiers.g_2.q("Document field names can't have a NULL character. (Bad Key: '", str, "')"));
        }
        if ("$where".equals(str) && (obj instanceof String)) {
            String code = (String) obj;
            Code codeObject = new Code(code);
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).R0(codeObject.getCode());
            return;
        }
        int[] flagTable = org.bson.e_2.a;
        if (obj == null) {
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).W0();
        } else if (obj instanceof Date) {
            Date dt = (Date) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).K0(dt.getTime());
        } else if (obj instanceof Decimal128) {
            Decimal128 d128 = (Decimal128) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).L0(d128);
        } else if (obj instanceof Number) {
            Number number = (Number) obj;
            writeNameIfNeeded(str);
            if ((number instanceof Integer) || (number instanceof Short) ||
                    (number instanceof Byte) || (number instanceof AtomicInteger)) {
                ((org.bson.p_2) this.first).P0(number.intValue());
            } else if ((number instanceof Long) || (number instanceof AtomicLong)) {
                ((org.bson.p_2) this.first).Q0(number.longValue());
            } else if ((number instanceof Float) || (number instanceof Double)) {
                ((org.bson.p_2) this.first).M0(number.doubleValue());
            } else {
                throw new IllegalArgumentException(
                        "Can't serialize " + number.getClass());
            }
        } else if (obj instanceof Character) {
            String charString = obj.toString();
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).b1(charString);
        } else if (obj instanceof String) {
            String stringValue = obj.toString();
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).b1(stringValue);
        } else if (obj instanceof ObjectId) {
            ObjectId oid = (ObjectId) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).X0(oid);
        } else if (obj instanceof Boolean) {
            Boolean b = (Boolean) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).I0(b);
        } else if (obj instanceof Pattern) {
            Pattern p = (Pattern) obj;
            writeNameIfNeeded(str);
            org.bson.d_2 bsonWriter = (org.bson.p_2) this.first;
            String pattern = p.pattern();
            int flags = p.flags();
            StringBuilder sb = new StringBuilder();
            for (int ch = 0; ch < 65535; ch = ch + 1) {
                if ((flagTable[ch] & flags) > 0) {
                    flags -= flagTable[ch];
                    sb.append((char) ch);
                }
            }
            if (flags > 0) {
                throw new IllegalArgumentException("Some flags could not be recognized.");
            }
            n0_2 regex = new n0_2(pattern, sb.toString());
            bsonWriter.Y0(regex);
        } else if (obj instanceof Iterable) {
            Iterable<?> list = (Iterable<?>) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).Z0();
            for (Object element : list) {
                writeValue(element, String.valueOf(0));
            }
            ((org.bson.p_2) this.first).N0();
        } else if (obj instanceof org.bson.g_2) {
            org.bson.g_2 bsonDocument = (org.bson.g_2) obj;
            writeNameIfNeeded(str);
            encodeDocument(bsonDocument);
        } else if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).a1();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String entryKey = (String) entry.getKey();
                writeValue(entry.getValue(), entryKey);
            }
            ((org.bson.p_2) this.first).O0();
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).H0(new org.bson.j_2(bytes));
        } else if (obj instanceof Binary) {
            Binary binary = (Binary) obj;
            writeNameIfNeeded(str);
            org.bson.d_2 bsonWriter = (org.bson.p_2) this.first;
            byte type = binary.getType();
            byte[] data = binary.getData();
            org.bson.j_2 binaryValue = new org.bson.j_2(type, data);
            bsonWriter.H0(binaryValue);
        } else if (obj instanceof UUID) {
            UUID uuid = (UUID) obj;
            writeNameIfNeeded(str);
            byte[] bytes = new byte[16];
            writeLongLittleEndian(bytes, 0, uuid.getMostSignificantBits());
            writeLongLittleEndian(bytes, 8, uuid.getLeastSignificantBits());
            org.bson.d_2 bsonWriter = (org.bson.p_2) this.first;
            bsonWriter.H0(new org.bson.j_2(BsonBinarySubType.UUID_LEGACY, bytes));
        } else if (obj.getClass().isArray()) {
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).Z0();
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                for (int intValue : ints) {
                    ((org.bson.p_2) this.first).P0(intValue);
                }
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                for (long longValue : longs) {
                    ((org.bson.p_2) this.first).Q0(longValue);
                }
            } else if (obj instanceof float[]) {
                float[] floats = (float[]) obj;
                for (float floatValue : floats) {
                    ((org.bson.p_2) this.first).M0(floatValue);
                }
            } else if (obj instanceof short[]) {
                short[] shorts = (short[]) obj;
                for (short shortValue : shorts) {
                    ((org.bson.p_2) this.first).P0(shortValue);
                }
            } else if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                for (byte bytesValue : bytes) {
                    ((org.bson.p_2) this.first).P0(bytesValue);
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                for (double doublesValue : doubles) {
                    ((org.bson.p_2) this.first).M0(doublesValue);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                for (boolean booleansValue : booleans) {
                    ((org.bson.p_2) this.first).I0(booleansValue);
                }
            } else if (obj instanceof String[]) {
                String[] strings = (String[]) obj;
                for (String stringsValue : strings) {
                    ((org.bson.p_2) this.first).b1(stringsValue);
                }
            } else {
                int arrayLength = Array.getLength(obj);
                for (int index = 0; index < arrayLength; ++index) {
                    String indexString = String.valueOf(index);
                    writeValue(Array.get(obj, index), indexString);
                }
            }
            ((org.bson.p_2) this.first).N0();
        } else if (obj instanceof Symbol) {
            Symbol sym = (Symbol) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).c1(sym.getSymbol());
        } else if (obj instanceof BSONTimestamp) {
            BSONTimestamp bsonTs = (BSONTimestamp) obj;
            writeNameIfNeeded(str);
            org.bson.d_2 bsonWriter = (org.bson.p_2) this.first;
            int time = bsonTs.getTime();
            int inc = bsonTs.getInc();
            q0_2 bsonTimestamp = new q0_2(time, inc);
            bsonWriter.d1(bsonTimestamp);
        } else if (obj instanceof CodeWScope) {
            CodeWScope bsonCodeWScope = (CodeWScope) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).S0(bsonCodeWScope.getCode());
            encodeDocument(bsonCodeWScope.getScope());
        } else if (obj instanceof Code) {
            Code bsonCode = (Code) obj;
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).R0(bsonCode.getCode());
        } else if (obj instanceof MinKey) {
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).U0();
        } else if (obj instanceof MaxKey) {
            writeNameIfNeeded(str);
            ((org.bson.p_2) this.first).T0();
        } else {
            throw new IllegalArgumentException("Can't serialize " + obj.getClass());
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th)
            throws T {
        throw (T) th;
    }

}
