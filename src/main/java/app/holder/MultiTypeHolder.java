/*
 * Holds two untyped slots, first and second, whose contents are fixed by the constructor that
 * fills them and the kind it records. One class therefore serves as a bitmap pool strategy, a
 * timestamp seeker over a packed media stream, a manifest parser wrapper, a cache-key hasher, SQL
 * preference accessors, emoji input helpers, a BSON codec lookup, Rx observers and gradient color
 * stops, among others. Each method casts first and second to the types its role needs, so calling
 * it on a holder built for another role fails with a ClassCastException or acts on the wrong data.
 * Some roles keep state across calls: the bitmap strategy pools keys and stores bitmaps in a
 * grouped map, the hasher puts an LRU cache in front of a pool of digest holders, and the seeker
 * reuses one buffer for every search.
 */
package app.holder;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.lifecycle.o0_2;
import androidx.media3.common.u_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.v_2;

import analytics.EventInfo;

import cachekey.CacheKey;
import cachekey.StreamDecoder;

import codec.CodecRegistry;

import com.bumptech.glide.load.data.n_2;
import com.bumptech.glide.load.engine.bitmap_recycle.b_2;
import com.bumptech.glide.load.engine.bitmap_recycle.c_2;
import com.bumptech.glide.load.engine.bitmap_recycle.h_2;
import com.bumptech.glide.load.engine.bitmap_recycle.k_2;
import com.facebook.internal.q0_2;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.tormevia.nmg.journey.tv.detail.Checks;

import datasource.LoadOptions;

import db.Database;
import db.InsertionAdapter;
import db.SqlQuery;

import decoder.DecoderCounters;

import digest.DigestHolder;

import emoji.EmojiHelper;

import event.EventRunnable;

import factory.PoolFactory;

import finder.ViewFinder;

import function.Callback;

import io.reactivex.internal.disposables.DisposableHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import manifest.Manifest;

import media.MediaUtil;
import media.ParsableBuffer;
import media.TimestampAdjuster;

import org.bson.BsonType;
import org.bson.codecs.configuration.CodecConfigurationException;

import output.ExtractorOutput;
import output.TrackOutput;

import parser.Parser;

import pool.Pools;

import request.Request;
import request.RequestHandler;
import request.Response;

import rx.CompletionObserver;
import rx.ResultObserver;

import seeker.SearchResult;
import seeker.SeekInput;
import seeker.TimestampSeeker;

import stream.StreamBytes;

import task.TaskListener;

import text.LogFormatter;

import ts.ScrReader;
import ts.TrackIdGenerator;

import tv.melsadex.android.exoplayer2.k1_2;

import util.BitmapUtil;
import util.LruCache;

import work.OperationState;

import buffer.SizedBuffer;

/**
 * Holds two values whose meaning depends on {@code kind}; each kind uses its own subset of the methods.
 */
public final class MultiTypeHolder implements
        Parser, TimestampSeeker, RequestHandler, v_2, com.bumptech.glide.load.engine.bitmap_recycle.j_2,
        Continuation, com.google.firebase.remoteconfig.c_2, CompletionObserver, ResultObserver {

    /**
     * Picks the branch for the few methods that switch on it: 24 routes observer callbacks to a
     * CompletionObserver, and 11 gives the AttributeStrategy text in toString. Constructors set
     * it, and most methods ignore it and rely on their casts alone.
     */
    public int kind;
    /**
     * Primary slot, typed per role, for example a key pool, timestamp adjuster, database, LRU
     * cache, parser or color array.
     */
    public Object first;
    /**
     * Secondary slot, typed per role like first. failAll sets it back to null.
     */
    public Object second;

    /**
     * Stores kind and both slots without checks, so callers must pass objects matching what the
     * methods for that kind cast to.
     */
    public MultiTypeHolder(int type, Object obj1, Object obj2) {
        this.kind = type;
        this.first = obj1;
        this.second = obj2;
    }

    /**
     * Appends the config's string form to the bracketed width and height that LogFormatter.concat
     * builds. b and g both reuse it, so a requested size and a stored bitmap are described the
     * same way.
     */
    public static String formatKey(int width, int height, Bitmap.Config config) {
        return LogFormatter.concat("[", width, "x", height, "], ") + config;
    }

    @Override
    public void writePadding() {
        // Hands the reusable buffer the shared empty array with a length of zero, dropping the
        // bytes findPosition last peeked into it.
        ParsableBuffer buffer = (ParsableBuffer) second;
        byte[] empty = MediaUtil.EMPTY_BYTE_ARRAY;
        buffer.setData(empty.length, empty);
    }

    @Override
    public String b(int width, int height, Bitmap.Config config) {
        return formatKey(width, height, config);
    }

    @Override
    public void c(Bitmap bitmap) {
        // Stores the bitmap under a key made from its width, height and config. The key object is
        // taken from the pool's queue when one is waiting and is otherwise created by r(), so
        // repeated puts reuse key objects.
        c_2 keyPool = (c_2) first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        k_2 pooled = (k_2) ((Queue) keyPool.a_2).poll();
        b_2 key = (b_2) (pooled == null ? keyPool.r() : pooled);
        key.b = width;
        key.c = height;
        key.d = config;
        // h builds its lookup key the same way, so a later request with equal width, height and
        // config reaches this map entry.
        GroupedMap groupedMap = (GroupedMap) second;
        groupedMap.put(key, bitmap);
    }

    @Override
    public int d(Bitmap bitmap) {
        // Delegates the byte count to BitmapUtil.getByteSize.
        return BitmapUtil.getByteSize(bitmap);
    }

    /**
     * Scans a window that starts at the input's current position for packs opening with start code
     * 442 and carrying a readable clock value. It compares each adjusted timestamp with the target
     * to report whether the target lies before, inside or after the window.
     */
    @Override
    public SearchResult findPosition(SeekInput input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        // Caps the window at 20000 bytes or what remains of the input. For example, with 5000
        // bytes left only 5000 are examined. The int cast cannot overflow because the value never
        // exceeds 20000.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ((ParsableBuffer) second).reset(bytesToSearch);
        // Offsets found inside the buffer are later added to position to give absolute input
        // offsets.
        input.peek(0, bytesToSearch, ((ParsableBuffer) second).data);
        ParsableBuffer buffer = (ParsableBuffer) second;
        // End of the last pack walked, relative to the buffer. It is updated after each 442 pack,
        // including one cut short at the window's end.
        int lastPackEndPosition = -1;
        // -9223372036854775807L marks an unset timestamp
        long lastTimestamp = -9223372036854775807L;
        int lastTimestampPosition = -1;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // Slides forward one byte at a time until the next four bytes read as 442.
            if (StreamBytes.peekInt(buffer.position, data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            // When the value read equals the unset marker, no comparison is made and only the rest
            // of the pack is skipped.
            long scr = ScrReader.read(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) first).adjust(scr);
                // This is the first timestamp past the target. If no earlier one was below it, the
                // target lies before this window, giving type -1 with this timestamp and the
                // window start. Otherwise the result points at the last pack whose timestamp was
                // below the target.
                if (adjusted > targetTimestamp) {
                    return lastTimestamp == -9223372036854775807L
                            ? new SearchResult(-1, adjusted, position)
                            : new SearchResult(0, -9223372036854775807L, position + lastTimestampPosition);
                }
                // A timestamp within 100000 below the target counts as close enough. With target
                // 500000 and adjusted 450000, 550000 > 500000, so the search stops at this pack,
                // just after its clock value.
                if (100000L + adjusted > targetTimestamp) {
                    long offset = position + buffer.position;
                    return new SearchResult(0, -9223372036854775807L, offset);
                }
                // Remembers this pack as the best candidate so far below the target. The stored
                // position lies just past its clock value.
                lastTimestampPosition = buffer.position;
                lastTimestamp = adjusted;
            }
            // skip the rest of the current pack
            int limit = buffer.limit;
            // Skips 9 bytes, then 0 to 7 stuffing bytes, then an optional 443 block with a 2-byte
            // length, then each packet whose start code has top 24 bits equal to 1 and is neither
            // 441 nor 442. Any shortfall moves the buffer to its limit, which also ends the outer
            // loop.
            skipPack:
            {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Keeps only the low 3 bits; for example, a byte of 0xFA gives a stuffing
                    // length of 2.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerData = buffer.data;
                            if (StreamBytes.peekInt(buffer.position, headerData) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    // Leaves the labelled block and skips the packet loop, since
                                    // the buffer already sits at its limit.
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                byte[] packetData = buffer.data;
                                int startCode = StreamBytes.peekInt(buffer.position, packetData);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamps the jump to the buffer limit, so a packet length running
                                // past the window ends the scan instead of overshooting.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEndPosition = buffer.position;
        }
        // No pack passed the target. If some timestamp below it was seen, the result is type -2
        // with that timestamp and the end of the last pack walked; otherwise it is NO_RESULT.
        return lastTimestamp != -9223372036854775807L
                ? new SearchResult(-2, lastTimestamp, position + lastPackEndPosition)
                : SearchResult.NO_RESULT;
    }

    @Override
    public Object loadWithOptions(Uri uri, LoadOptions options) throws IOException {
        // Parsing is delegated to the wrapped parser. The manifest is narrowed to the stream keys
        // in second only when that list is non-null and non-empty, and is otherwise returned as
        // parsed.
        Manifest manifest = (Manifest) ((Parser) first).loadWithOptions(uri, options);
        List streamKeys = (List) second;
        return streamKeys != null && !streamKeys.isEmpty() ? (Manifest) manifest.copy((List) second) : manifest;
    }

    @Override
    public String g(Bitmap bitmap) {
        // Describes a stored bitmap in the same form b uses for a requested size.
        return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public Bitmap h(int width, int height, Bitmap.Config config) {
        // Builds the lookup key exactly as c does, reusing a pooled key when one is queued, and
        // returns what the grouped map holds for it.
        c_2 keyPool = (c_2) first;
        k_2 pooled = (k_2) ((Queue) keyPool.a_2).poll();
        b_2 key = (b_2) (pooled == null ? keyPool.r() : pooled);
        key.b = width;
        key.c = height;
        key.d = config;
        return (Bitmap) ((GroupedMap) second).get(key);
    }

    /**
     * Gives the TaskCallback in second a listener wrapping this holder, which fits the kind 23
     * holder built from a TaskCallback.
     */
    public void register() {
        ((TaskCallback) second).register(new TaskListener(this));
    }

    /**
     * Hashes the key with a digest holder borrowed from the pool in second and renders the digest
     * as two hex characters per byte. The holder goes back to the pool in finally, even when
     * hashing throws.
     */
    public String computeHash(CacheKey key) {
        androidx.core.util.d_2 pool = (androidx.core.util.d_2) second;
        Object acquired = pool.k();
        // Fails fast if the pool yields null, before any digest work.
        ViewFinder.checkNotNull(acquired);
        DigestHolder digestHolder = (DigestHolder) acquired;
        String hash;

        try {
            key.updateDigest(digestHolder.messageDigest);
            // digest() also resets the MessageDigest, so the holder returns to the pool ready for
            // the next key.
            byte[] digest = digestHolder.messageDigest.digest();
            char[] hexBuffer = BitmapUtil.hexBuffer;
            // the shared buffer is reused, so fill it and copy it out under its lock
            synchronized (hexBuffer) {
                for (int i = 0; i < digest.length; ++i) {
                    byte value = digest[i];
                    int index = i * 2;
                    char[] hexDigits = BitmapUtil.hexDigits;
                    // Writes the high nibble, then the low one. Byte 0x3A gives digit indexes 3
                    // and 10, and byte -1 masks to 255, giving 15 and 15.
                    hexBuffer[index] = hexDigits[(value & 255) >>> 4];
                    hexBuffer[index + 1] = hexDigits[value & 15];
                }
                // Copies the whole shared buffer, so the hash holds no leftover characters only
                // when the buffer length is twice the digest length.
                hash = new String(hexBuffer);
            }
        } finally {
            pool.b(digestHolder);
        }

        return hash;
    }

    public boolean isSupported(int trackType) {
        // Reads the flag for the track type; a type never set reads false, as SparseBooleanArray
        // returns by default.
        return ((u_2) first).a_2.get(trackType);
    }

    /**
     * For each format in first, creates a track with a fresh id and track type 3 and publishes a
     * Format carrying only selected fields. The track is stored in second at the same index, so
     * both lists must keep matching lengths.
     */
    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((TrackOutput[]) second).length; i++) {
            idGenerator.generateNewId();
            TrackOutput trackOutput = output.track(idGenerator.getTrackId(), 3);
            Format format = (Format) ((List) first).get(i);
            String mimeType = format.l;
            // isCaption is false for any other mime type, null included, and is passed to the
            // check together with the message built below.
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // String.valueOf turns a null mime type into the text "null", so the message can still
            // be built.
            String mimeText = String.valueOf(mimeType);
            com.bumptech.glide.e_2.n(isCaption,
                    mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText)
                    : new String("Invalid closed caption mime type provided: "));
            String id = format.a;
            if (id == null) {
                // A format without an id takes the generator's format id for the track just
                // created.
                id = idGenerator.getFormatId();
            }
            com.google.android.exoplayer2.x_2 builder = new com.google.android.exoplayer2.x_2();
            builder.a = id;
            builder.k = mimeType;
            builder.d = format.d;
            builder.c = format.c;
            builder.C = format.t0;
            builder.m = format.u;
            trackOutput.format(new Format(builder));
            ((TrackOutput[]) second)[i] = trackOutput;
        }
    }

    @Override
    public Response handle(Request request) {
        ((RequestHandler) first).handle(request);
        LogFormatter.checkValue(second);
        throw null;
    }

    public void postEvent(DecoderCounters counters) {
        // ensureUpdated runs on the caller's thread, even when no handler is set and nothing is
        // posted.
        counters.ensureUpdated();
        Handler handler = (Handler) first;
        if (handler != null) {
            handler.post(new EventRunnable(
                    this, counters, 0
            ));
        }
    }

    /**
     * Looks up the codec that the kind 26 constructor cached at the BSON type's value. A null slot
     * is reported as either an unmapped type or a mapped class with no codec.
     */
    public org.bson.codecs.g_2 getCodec(BsonType bsonType) {
        org.bson.codecs.g_2 valueCodec =
                ((org.bson.codecs.g_2[]) second)[bsonType.getValue()];
        if (valueCodec == null) {
            Class<?> clazz = ((org.bson.codecs.d_2) first).a(bsonType);
            if (clazz == null) {
                throw new CodecConfigurationException(
                        String.format("No class mapped for BSON type %s.", bsonType));
            } else {
                throw new CodecConfigurationException(
                        String.format("Can't find a codec for %s.", clazz));
            }
        }
        return valueCodec;
    }

    @Override
    public void onComplete() {
        // Kind 24 forwards to a CompletionObserver and every other kind to a ResultObserver, both
        // held in second; onError below splits the same way.
        switch (kind) {
            case 24 -> ((CompletionObserver) second).onComplete();
            default -> ((ResultObserver) second).onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 24 -> ((CompletionObserver) second).onError(e);
            default -> ((ResultObserver) second).onError(e);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.b_2 d) {
        // Both branches store the disposable in the AtomicReference in first through
        // DisposableHelper.replace.
        switch (kind) {
            case 24 -> DisposableHelper.replace(
                    (AtomicReference<io.reactivex.disposables.b_2>) first, d
            );
            default -> DisposableHelper.replace(
                    (AtomicReference<io.reactivex.disposables.b_2>) first, d
            );
        }

    }

    @Override
    public void onSuccess(Object value) {
        ((ResultObserver) second).onSuccess(value);
    }

    public KeyListener filterKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged. Any other listener, null included, goes to
        // the emoji helper's implementation, and its j result is returned.
        return !(keyListener instanceof NumberKeyListener) ?
                ((androidx.compose.ui.node.e_2) ((EmojiHelper) second).impl).j(keyListener)
                : keyListener;
    }

    /**
     * Returns long_value from the Preference row with this key, or null when no row exists or the
     * column is null.
     */
    public Long queryLongValue(String key) {
        Long lReturn;

        // release() in finally pairs with this acquire, even when reading the cursor throws.
        SqlQuery query = SqlQuery.acquire(
                1, "SELECT long_value FROM Preference where `key`=?"
        );
        query.bindString(1, key);

        Database helper = (Database) first;

        // Runs the same check insertPreference makes before opening its transaction.
        helper.assertNotSuspendingTransaction();
        Cursor cursor = com.facebook.appevents.cloudbridge.d_2.t(helper, query);

        try {
            // Only the first row is read, so any further rows with the same key are ignored.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                lReturn = Long.valueOf(cursor.getLong(0));
            } else {
                lReturn = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return lReturn;
    }

    @Override
    public Bitmap removeLast() {
        // Delegates to GroupedMap.removeLast on the bitmap map in second.
        return (Bitmap) ((GroupedMap) second).removeLast();
    }

    public int decodeFromFile(StreamDecoder imageDecoder) throws IOException {
        // Opens a stream on the rewinder's file descriptor, wraps it with the array pool in
        // second, and lets the decoder read it. The finally block closes the stream and then calls
        // c() on the rewinder again.
        n_2 rewinder = (n_2) first;
        com.bumptech.glide.load.resource.bitmap.x_2 stream = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(rewinder.c().getFileDescriptor());
            stream = new com.bumptech.glide.load.resource.bitmap.x_2(fileInputStream, (h_2) second);
            return imageDecoder.decode(stream, (h_2) second);
        } finally {
            if (stream != null) {
                // Close failures are swallowed so they cannot replace the decoder's result or its
                // exception.
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
            ((n_2) first).c();
        }
    }

    /**
     * Reads the LRU cache in first under its lock, computes the hash outside the lock on a miss,
     * then stores the value under the lock again.
     */
    public String getHash(CacheKey key) {
        String hash;

        synchronized ((LruCache) first) {
            hash = (String) ((LruCache) first).get(key);
        }
        // Hashing runs unlocked, so two threads missing on one key may both compute it. The later
        // put stores an equal string.
        if (hash == null) {
            hash = computeHash(key);
        }
        synchronized ((LruCache) first) {
            ((LruCache) first).put(key, hash);
        }
        return hash;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Ignores the task and returns the Callable's result; exceptions from call propagate out
        // of then.
        return ((Callable) first).call();
    }

    @Override
    public String toString() {
        // Kind 11 prints the grouped bitmap map under an AttributeStrategy heading; other kinds
        // use Object.toString.
        return switch (kind) {
            case 11 -> "AttributeStrategy:\n  " + (GroupedMap) second;
            default -> super.toString();
        };
    }

    /**
     * Only a successful insert marks the transaction successful, and endTransaction runs in
     * finally whether or not insert threw.
     */
    public void insertPreference(Preference preference) {
        Database helper = (Database) first;
        helper.assertNotSuspendingTransaction();
        helper.beginTransaction();
        try {
            ((InsertionAdapter) second).insert(preference);
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }
    }

    /**
     * Reads emojiCompatEnabled from the AppCompatTextView attributes, defaulting to true when it
     * is absent, and passes the result to the emoji helper's implementation.
     */
    public void setupEmojiCompat(AttributeSet attributeSet, int defStyle) {
        EditText editText = (EditText) first;
        Context context = editText.getContext();
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(
                        attributeSet, androidx.appcompat.R.styleable.AppCompatTextView,
                        defStyle, 0
                );

        boolean enabled = true;
        try {
            int index = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;
            if (obtainStyledAttributes.hasValue(index))
                enabled = obtainStyledAttributes.getBoolean(index, enabled);

        } finally {
            // Recycling in finally releases the TypedArray even if reading throws; no read may
            // follow it.
            obtainStyledAttributes.recycle();
        }

        ((androidx.compose.ui.node.e_2) ((EmojiHelper) second).impl).p(enabled);
    }

    public byte[] getByteArray(int length) {
        Object obj = second;
        // Without an array pool in second, a fresh array is allocated. Otherwise the pool's
        // d(byte[].class, length) supplies one.
        return (h_2) obj == null ? new byte[length] : (byte[]) ((h_2) obj).d(byte[].class, length);
    }

    /**
     * A null connection stays null. Otherwise the emoji helper's implementation receives it with
     * the editor info, and its l result is returned.
     */
    public InputConnection createInputConnection(InputConnection inputConnection,
                                                 EditorInfo editorInfo) {
        EmojiHelper helper = (EmojiHelper) second;
        if (inputConnection == null) {
            return null;
        } else {
            return ((androidx.compose.ui.node.e_2) helper.impl).l(inputConnection, editorInfo);
        }
    }

    /**
     * Clears second, then copies and empties the session set before notifying, so sessions that
     * touch the set while handling the error do not disturb the iteration. Each session gets e
     * with code 1 when z is true, and 3 otherwise.
     */
    public void failAll(Exception e, boolean z) {
        second = null;
        ImmutableList copy = ImmutableList.copyOf((Set) first);
        ((Set) first).clear();
        Iterator iterator = copy.iterator();
        while (iterator.hasNext()) {
            com.google.android.exoplayer2.drm.a session = (com.google.android.exoplayer2.drm.a) iterator.next();
            session.i(e, z ? 1 : 3);
        }
    }

    /**
     * Publishes the state to the observable in first. A u_2 state then goes to the future's i, and
     * an s state's a field goes to its j; any other state leaves the future untouched.
     */
    public void onResult(OperationState state) {
        ((o0_2) first).k(state);

        if (state instanceof androidx.work.u_2) {
            ((androidx.work.impl.utils.futures.i_2) second).i((androidx.work.u_2) state);
        } else if (state instanceof androidx.work.s) {
            ((androidx.work.impl.utils.futures.i_2) second).j(((androidx.work.s) state).a);
        }
    }

    /**
     * Kind 23 holder used by register; first stays null.
     */
    public MultiTypeHolder(TaskCallback callback) {
        kind = 23;
        this.second = callback;
    }

    /**
     * Same as the first constructor with the arguments in another order: second, then first, then
     * kind.
     */
    public MultiTypeHolder(Object obj2, Object obj1, int type) {
        this.kind = type;
        this.second = obj2;
        this.first = obj1;
    }

    public MultiTypeHolder(androidx.compose.runtime.collection.h_2 collection, Callback callback) {
        kind = 2;
        this.first = collection;
        this.second = callback;
    }

    /**
     * Kind 0: the GuideNavigator in second receives both this holder and the database kept in
     * first.
     */
    public MultiTypeHolder(WorkDatabase workDatabase) {
        kind = 0;
        this.first = workDatabase;
        second = new GuideNavigator(this, workDatabase, 1);
    }

    /**
     * Kind 14: puts a latch with count 1 in second before the request task, which receives this
     * holder, is handed to the executor from com.facebook.v_2.d().
     */
    public MultiTypeHolder(com.facebook.u_2 request) {
        kind = 14;
        second = new CountDownLatch(1);
        com.facebook.v_2.d().execute(new FutureTask<>(new q0_2(0, this, request)));
    }

    /**
     * Kind 18 for createTracks: second gets one empty slot per format, and createTracks fills each
     * slot at the same index.
     */
    public MultiTypeHolder(List formats) {
        kind = 18;
        this.first = formats;
        second = new TrackOutput[formats.size()];
    }

    /**
     * Fills the slots for kinds that need no arguments. Kinds 15 and 19 leave both slots null,
     * kind 16 sets only second, and any kind not listed becomes an observable and future pair.
     */
    public MultiTypeHolder(int type) {
        kind = type;
        switch (type) {
            case 11 -> {
                first = new c_2(0);
                second = new GroupedMap(10);
            }
            case 12 -> {
                // Kind 12 for getHash: an LruCache built with 1000L, paired with a pool of 10
                // whose factory receives this holder and 21.
                first = new LruCache(1000L);
                second = Pools.create(10, new PoolFactory(this, 21));
            }
            case 15, 19 -> {
            }
            case 16 -> second = new HashMap<>();
            case 21 -> {
                first = new AtomicInteger();
                second = new AtomicInteger();
            }
            case 27 -> {
                first = new SizedBuffer(20);
                second = new org.slf4j.helpers.a();
            }
            default -> {
                first = new o0_2();
                second = new androidx.work.impl.utils.futures.i_2();
                // Runs onResult once, so a new default holder starts with v_2.D already published.
                onResult(v_2.D);
            }
        }
    }

    /**
     * Kind 26: fills a 256-slot codec table, indexed by BSON type value, from the registry. Types
     * whose class has no codec keep a null slot, and getCodec reports them on lookup.
     */
    public MultiTypeHolder(org.bson.codecs.d_2 typeClassMap, CodecRegistry registry) {
        kind = 26;
        this.second = new org.bson.codecs.g_2[256];
        Checks.notNull(typeClassMap, "bsonTypeClassMap");
        this.first = typeClassMap;
        Checks.notNull(registry, "codecRegistry");
        for (BsonType type : (Set<BsonType>) typeClassMap.a.keySet()) {
            Class clazz = typeClassMap.a(type);
            if (clazz != null) {
                try {
                    ((org.bson.codecs.g_2[]) this.second)[type.getValue()] = registry.get(clazz);
                } catch (CodecConfigurationException ignored) {
                    // types without a codec stay unmapped
                }
            }
        }
    }

    /**
     * Kind 1: the emoji helper in second is built for the same EditText kept in first.
     */
    public MultiTypeHolder(EditText editText) {
        kind = 1;
        this.first = editText;
        second = new EmojiHelper(editText);
    }

    /**
     * The int is ignored; this behaves like the single-argument constructor.
     */
    public MultiTypeHolder(TimestampAdjuster adjuster, int unused) {
        this(adjuster);
    }

    /**
     * Kind 7 for findPosition: the adjuster converts raw clock values, and the buffer is reused by
     * every search.
     */
    public MultiTypeHolder(TimestampAdjuster adjuster) {
        kind = 7;
        this.first = adjuster;
        second = new ParsableBuffer();
    }

    /**
     * Kind 5: keeps the flags and builds a SparseArray with one EventInfo per flag, keyed by
     * flags.a(i) in index order. A flag missing from eventInfos throws NullPointerException.
     */
    public MultiTypeHolder(u_2 flags, SparseArray eventInfos) {
        this.kind = 5;
        this.first = flags;
        SparseBooleanArray flagArray = flags.a_2;
        SparseArray events = new SparseArray<>(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            int flag = flags.a(i);
            EventInfo info = (EventInfo) eventInfos.get(flag);
            Objects.requireNonNull(info);
            events.append(flag, info);
        }
        this.second = events;
    }

    /**
     * Kind 28 for postEvent; a null handler makes postEvent drop the event.
     */
    public MultiTypeHolder(Handler handler, k1_2 listener) {
        kind = 28;
        this.first = handler;
        this.second = listener;
    }

    /**
     * Kind 3 gradient stops: colors and positions are unboxed into parallel arrays sized by
     * colors. A shorter positions list throws IndexOutOfBoundsException, and a null element throws
     * NullPointerException when unboxed.
     */
    public MultiTypeHolder(ArrayList colors, ArrayList positions) {
        kind = 3;
        int size = colors.size();
        first = new int[size];
        second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) first)[i] = (Integer) colors.get(i);
            ((float[]) second)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops placed at 0 and 1.
     */
    public MultiTypeHolder(int startColor, int endColor) {
        kind = 3;
        first = new int[]{startColor, endColor};
        second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three evenly spaced stops at 0, 0.5 and 1.
     */
    public MultiTypeHolder(int startColor, int centerColor, int endColor) {
        kind = 3;
        first = new int[]{startColor, centerColor, endColor};
        second = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 17 for failAll: an empty session set in first.
     */
    public MultiTypeHolder() {
        kind = 17;
        first = new HashSet<>();
    }

    /**
     * Kind 4 keeps only the URI; second stays null.
     */
    public MultiTypeHolder(Uri uri) {
        kind = 4;
        this.first = uri;
    }
}
