/*
 * Packs many unrelated helpers into one class. Each constructor records an integer type and fills
 * up to three untyped slots, object1 to object3, and each method casts those slots back to what
 * its constructor stored. The helpers include styled-attribute readers, a Room DAO for
 * SystemIdInfo, a buffered line reader with lookahead, timestamped payload readers for media3 and
 * exoplayer2, image header probes, an object pool wrapper, view model lookup, and builders that
 * check required properties. The slots also act as mutable state: object3 may cache a TypedValue,
 * a pending line or a track output, and object1 is replaced when a format changes. Some calls need
 * an order: init before consume, hasNextLine filling what nextLine returns, and recycle after the
 * TypedArray getters.
 */
package app.holder

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.app.z0_2
import androidx.appcompat.widget.s0_2
import androidx.appcompat.widget.y_2
import androidx.fragment.app.x1_2
import androidx.lifecycle.j1
import androidx.lifecycle.l1_2
import androidx.lifecycle.n1_2
import androidx.lifecycle.p1_2
import androidx.lifecycle.q1_2
import androidx.lifecycle.r1_2
import androidx.lifecycle.y0_2
import androidx.media3.common.b1_2
import audio.AudioFormat
import audio.AudioProcessor
import audio.SonicProcessor
import com.bumptech.glide.load.ImageHeaderParser
import com.facebook.litho.g2_2
import com.google.android.datatransport.Priority
import com.google.android.exoplayer2.Format
import compat.ContextCompat
import compat.ResourcesCompat
import config.Flags
import exots.SectionReader
import imageparser.HeaderParser
import inputcontent.ContentInfo
import playback.SilenceSkippingProcessor
import pool.ObjectFactory
import pool.Poolable
import pool.Resetter
import report.Signal
import room.EntityInsertionAdapter
import room.QueryInterceptorOpenHelper
import room.RoomDatabase
import room.RoomQuery
import room.SharedSQLiteStatement
import scheduling.ConfigValue
import shared.Utils
import solver.GoalRow
import solver.SolverVariable
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import stream.ChunkReader
import stream.ChunkSource
import support.Helpers
import taskexecutor.MainThreadExecutor
import taskexecutor.TaskExecutor
import transport.TransportContext
import ts.SectionPayloadReader
import ts.TrackIdGenerator
import upstream.DataSource
import upstream.DataSourceFactory
import upstream.DefaultDataSource
import upstream.HttpDataSourceFactory
import upstream.TransferListener
import viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras
import viewmodel.MutableCreationExtras
import java.io.BufferedReader
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.ArrayDeque
import java.util.Collections
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holder whose three object slots are interpreted according to [type].
 */
class ChipGroupItem : ContentInfo, androidx.core.os.e_2, SectionPayloadReader, OpenHelperFactory, TaskExecutor,
    com.bumptech.glide.load.resource.bitmap.w_2, androidx.core.util.d_2, SectionReader, DataSourceFactory,
    ChunkReader {

    /**
     * Holds one shared instance field and a factory for holders that wrap styled attributes.
     */
    companion object {
        /**
         * Shared mutable slot that nothing in this class assigns, so callers decide when it is set
         * and cleared.
         */
        @JvmField
        var instance:ChipGroupItem ? = null

        /**
         * Resolves attrs against styleable with defStyle as the default style attribute and 0 as
         * the default style resource, then wraps the context and the TypedArray in a type 3
         * holder; the caller owns the TypedArray and should call recycle once reading is done.
         */
        @JvmStatic
        fun obtainStyledAttributes2(
            originalContext:Context,
            attrs:AttributeSet?,
            styleable:IntArray,
            defStyle:Int
        ):ChipGroupItem{
            return ChipGroupItem(
                originalContext,
                originalContext.obtainStyledAttributes(attrs, styleable, defStyle, 0))
        }
    }

    /**
     * Selects how the three slots are read; set by each constructor and also branched on in
     * consume and toString.
     */
    var type:Int = 0
    /**
     * Untyped slots that each method casts to the type its constructor stored, so calling a method
     * on a holder built by another constructor fails with a ClassCastException or
     * NullPointerException.
     */
    var object1:Any ?= null
    var object2:Any ?= null
    var object3:Any ?= null

    /**
     * Records only the type; the second argument is not stored and every slot stays null.
     */
    constructor(type: Int, extra: Int) {
        this.type = type
    }

    /**
     * Delegates through the flags constructor, which supplies EmptyCreationExtras as the default
     * extras.
     */
    constructor(store: q1_2, factory: n1_2) : this(store, factory, 0)

    /**
     * Uses the owner's own default factory when the owner is an androidx.lifecycle.r_2, otherwise
     * the factory from y0_2.r(); the default extras come from Helpers.defaultCreationExtras.
     */
    constructor(owner: r1_2) : this(
        owner.viewModelStore,
        if (owner is androidx.lifecycle.r_2) owner.defaultViewModelProviderFactory else y0_2.r(),
        Helpers.defaultCreationExtras(owner)
    )

    /**
     * Same store and extras lookup as the single-argument owner constructor, but with an explicit
     * factory.
     */
    constructor(owner: r1_2, factory: n1_2) : this(
        owner.viewModelStore,
        factory,
        Helpers.defaultCreationExtras(owner)
    )

    /**
     * Stores the arguments in slot order: view in object1 and the two style values in object2 and
     * object3.
     */
    constructor(view: Any?, type: Int, defStyleAttr: Any?, defStyleRes: Any?) {
        this.type = type
        this.object1 = view
        this.object2 = defStyleAttr
        this.object3 = defStyleRes
    }

    /**
     * The slots are rotated: symbol goes to object1, priceGroup to object2 and symbolGroup to
     * object3.
     */
    constructor(symbolGroup : Any?, symbol: Any?, priceGroup: Any?, type: Int) {
        this.type = type
        this.object3 = symbolGroup
        this.object1 = symbol
        this.object2 = priceGroup
    }

    /**
     * Room DAO holder: object1 is the database, object2 the insert adapter used by
     * insertSystemIdInfo and object3 the shared delete statement used by removeSystemIdInfo; both
     * are built from this holder and the database.
     */
    constructor(database: RoomDatabase) {
        type = 0
        object1 = database
        object2 = DaoInsertionAdapter(this, database, 2)
        object3 = DaoStatement(this, database, 2)
    }

    /**
     * Type 15 holder: object1 wraps the service in the executor that post2 uses, object2 keeps a
     * Handler on the main looper, and object3 keeps a MainThreadExecutor built around this holder.
     */
    constructor(service: ExecutorService) {
        type = 15
        object2 = Handler(Looper.getMainLooper())
        object3 = MainThreadExecutor(this, 0)
        object1 = androidx.appcompat.app.s0_2(1, service)
    }

    /**
     * Resolves to the (Context, String?, Int) constructor with a null user agent, so the result is
     * a type 25 data source factory.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Type 5 holder that keeps row in object3 and ownerRow in object2; object1 stays null.
     */
    constructor(row: GoalRow, ownerRow: GoalRow) {
        type = 5
        object3 = row
        object2 = ownerRow
    }

    /**
     * Type 8 state read by getOrCreateViewModel: the store, the factory and the default creation
     * extras.
     */
    constructor(store: q1_2, factory: n1_2, defaultCreationExtras: CreationExtras) {
        type = 8
        object1 = store
        object2 = factory
        object3 = defaultCreationExtras
    }

    /**
     * Builds a format whose only set field is the MIME type (builder.k) and keeps it in object1
     * for init and consume; type 24 selects the exoplayer2 Format, and any other type builds an
     * androidx.media3.common.w_2.
     */
    constructor(mimeType: String?, type: Int) {
        this.type = type
        if (type != 24) {
            val builder = androidx.media3.common.v_2()
            builder.k = mimeType
            object1 = androidx.media3.common.w_2(builder)
        } else {
            val builder = com.google.android.exoplayer2.x_2()
            builder.k = mimeType
            object1 = Format(builder)
        }
    }

    /**
     * Delegates with flags 0 to the constructor that builds the HTTP factory.
     */
    constructor(context: Context, userAgent: String?) : this(context, userAgent, 0)

    /**
     * Type 19 prepares the state that addListener and removeListener use: a synchronized map in
     * object1, a plain map in object2 and the listener set in object3. Types 29, 22 and 23 leave
     * every slot null, and any other type gets an empty list, a c_2 group set to NaN and false,
     * and a 64-float array.
     */
    constructor(type: Int) {
        this.type = type
        if (type == 19) {
            object1 = Collections.synchronizedMap(HashMap<Any?, Any?>())
            object2 = HashMap<Any?, Any?>()
            object3 = HashSet<Any?>()
        } else if (type != 29 && type != 22 && type != 23) {
            object1 = ArrayList<Any?>()
            val group = androidx.compose.ui.graphics.vector.c_2()
            group.a = Float.NaN
            group.b = false
            object2 = group
            object3 = FloatArray(64)
        }
    }

    /**
     * The flags value is ignored; the holder gets EmptyCreationExtras.INSTANCE as its default
     * extras.
     */
    constructor(store: q1_2, factory: n1_2, flags: Int) : this(store, factory, EmptyCreationExtras.INSTANCE)

    /**
     * Creates an HttpDataSourceFactory(0), sets its user agent (which may be null) and hands it to
     * the type 25 constructor.
     */
    constructor(context: Context, userAgent: String?, flags: Int) : this(
        context,
        HttpDataSourceFactory(0).also { it.userAgent = userAgent }
    )

    /**
     * Type 3 attribute reader: object1 supplies the context for resource lookups and object2 the
     * array that every getter reads.
     */
    constructor(context: Context, attributes: TypedArray) {
        type = 3
        object1 = context
        object2 = attributes
    }

    /**
     * Type 2 holder: getLastKnownLocation2 reads the manager from object2, and object3 starts as a
     * new z0_2.
     */
    constructor(context: Context, locationManager: LocationManager) {
        type = 2
        object3 = z0_2()
        object1 = context
        object2 = locationManager
    }

    /**
     * Type 17 image header holder. The array pool and the parser list each throw the same
     * NullPointerException message when null, and object3 wraps the descriptor in the rewinder
     * that h, q and l read from.
     */
    constructor(
        descriptor: ParcelFileDescriptor,
        parsers: List<*>?,
        arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.h_2?
    ) {
        type = 17
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        object1 = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        object2 = parsers
        object3 = com.bumptech.glide.load.data.n_2(descriptor)
    }

    constructor(context: Context, dataSourceFactory: HttpDataSourceFactory) {
        type = 25
        object1 = context.applicationContext
        object2 = null
        object3 = dataSourceFactory
    }

    constructor(holder: ContextHolder, flags: Int) : this(holder)

    /**
     * Type 27 detects the development platform. If the string resource named in the lookup exists,
     * object1 gets a fixed platform label and object2 the resource text, which is logged at
     * verbose level. Otherwise the code probes for a bundled asset and, if it is found, sets a
     * different label with a null version; when neither is found both slots stay null.
     */
    constructor(holder: ContextHolder) {
        type = 27
        object3 = holder
        val unityVersionId = com.google.firebase.crashlytics.internal.common.f_2.d(
            holder.context as Context,
            "com.google.firebase.crashlytics.unity_version", "string")
        // Only a non-zero id is treated as a resource to read.
        if (unityVersionId != 0) {
            object1 = "Unity"
            object2 = (holder.context as Context).resources.getString(unityVersionId)
            val message = "Unity Editor version is: " + (object2 as String)
            // 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var hasFlutterAssets = false
            if ((holder.context as Context).assets != null) {
                // Opening the asset is only a presence test: the stream is closed at once, and any
                // IOException is taken to mean the asset is absent.
                try {
                    val stream = (holder.context as Context).assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    hasFlutterAssets = true
                } catch (e: IOException) {
                    // No Flutter assets bundled.
                }
            }
            if (hasFlutterAssets) {
                object1 = "Flutter"
                object2 = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                object1 = null
                object2 = null
            }
        }
    }

    /**
     * Builds the default chain from a fresh silence skipper and a SonicProcessor set to speed and
     * pitch 1.0, NOT_SET formats, empty buffers and a pending output sample rate of -1.
     */
    constructor(processors: Array<AudioProcessor>) : this(
        processors,
        SilenceSkippingProcessor(),
        SonicProcessor().also {
            it.speed = 1.0f
            it.pitch = 1.0f
            val notSet = AudioFormat.NOT_SET
            it.pendingInputAudioFormat = notSet
            it.pendingOutputAudioFormat = notSet
            it.inputAudioFormat = notSet
            it.outputAudioFormat = notSet
            val emptyBuffer = AudioProcessor.EMPTY_BUFFER
            it.buffer = emptyBuffer
            it.shortBuffer = emptyBuffer.asShortBuffer()
            it.outputBuffer = emptyBuffer
            it.pendingOutputSampleRate = -1
        }
    )

    /**
     * Type 9 audio chain. object1 is a new array two longer than processors: the caller's
     * processors are copied first, then the silence skipper and the sonic processor are appended,
     * so with 3 processors they land at indexes 3 and 4. object2 and object3 also keep direct
     * references to those two.
     */
    constructor(
        processors: Array<AudioProcessor>,
        silenceSkippingProcessor: SilenceSkippingProcessor,
        sonicProcessor: SonicProcessor
    ) {
        type = 9
        val chain = arrayOfNulls<AudioProcessor>(processors.size + 2)
        object1 = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        object2 = silenceSkippingProcessor
        object3 = sonicProcessor
        chain[processors.size] = silenceSkippingProcessor
        chain[processors.size + 1] = sonicProcessor
    }

    /**
     * Type 1 media session holder: object3 gets a ConcurrentHashMap before the token check, then
     * object2 gets the token and object1 a g_2 built from the context and the token.
     */
    constructor(context: Context, token: MediaSessionCompat.Token?) {
        type = 1
        object3 = ConcurrentHashMap<Any?, Any?>()
        if (token == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }
        object2 = token
        object1 = android.support.v4.media.session.g_2(context, token)
    }

    /**
     * Type 11 state for createExtractor: the supplier in object1, a flag in object2 that records a
     * ClassNotFoundException, and object3 read as the cached constructor.
     */
    constructor(constructorSupplier: b1_2) {
        type = 11
        object1 = constructorSupplier
        object2 = AtomicBoolean(false)
    }

    /**
     * Type 10 line reader: object2 holds lines to return before any more are read, object1 holds
     * the reader, and object3 holds the one-line lookahead filled by hasNextLine.
     */
    constructor(pendingLines: ArrayDeque<*>, reader: BufferedReader) {
        type = 10
        object2 = pendingLines
        object1 = reader
    }

    /**
     * The TypedArray getters forward to the array in object2 and need a type 3 holder, such as one
     * made by obtainStyledAttributes2.
     */
    fun getDimensionPixelSize2(index: Int, defValue: Int): Int {
        return (object2 as TypedArray).getDimensionPixelSize(index, defValue)
    }

    /**
     * Resolves a drawable referenced by resource id through the context in object1 via s.A. If the
     * attribute is absent or holds no resource id, it falls back to TypedArray.getDrawable.
     */
    fun getDrawableFromAttribute(index: Int): Drawable? {
        if ((object2 as TypedArray).hasValue(index)) {
            val resourceId = (object2 as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                return androidx.compose.foundation.text.s.A(
                    object1 as Context,
                    resourceId
                )
            }
        }
        return (object2 as TypedArray).getDrawable(index)
    }

    /**
     * Like getDrawableFromAttribute but with no fallback: returns null when the attribute is
     * missing or not a resource reference. The load runs while holding the lock on the object from
     * y_2.a().
     */
    fun getDrawableFromResource(index: Int): Drawable? {
        if ((object2 as TypedArray).hasValue(index)) {
            val resourceId = (object2 as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = y_2.a()
                val context = object1 as Context
                return synchronized(drawableManager) {
                    drawableManager.a.g(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * While the flag in object2 is false, calls the supplier's f() under the flag's lock and uses
     * its result as the constructor. After a ClassNotFoundException the flag is set, and from then
     * on only object3 is consulted. A null constructor yields null instead of an extractor.
     */
    fun createExtractor(vararg constructorArgs:Any?): extractor.Extractor? {
        val constructor = synchronized(object2 as AtomicBoolean) {
            if ((object2 as AtomicBoolean).get()) {
                object3 as Constructor<*>?
            } else {
                try {
                    (object1 as b1_2).f()
                } catch (e: ClassNotFoundException) {
                    // Expected if the app was built without the extension.
                    (object2 as AtomicBoolean).set(true)
                    object3 as Constructor<*>?
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        // Any failure in newInstance, including constructorArgs that don't match, is rethrown as
        // IllegalStateException.
        try {
            return constructor.newInstance(*constructorArgs) as extractor.Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns null when the attribute has no font resource id or the context is restricted.
     * Otherwise loads the font using one TypedValue that object3 caches and reuses across calls.
     */
    fun getFont(id: Int, style: Int, target: s0_2?): Typeface? {
        val fontFamilyId = getResourceId2(id, 0)
        if (fontFamilyId == 0) {
            return null
        }
        // The resource won't change between calls, so let's take advantage of the cached
        // TypedValue
        if (object3 as TypedValue? == null) {
            object3 = TypedValue()
        }
        val context = object1 as Context
        val typedValue = object3 as TypedValue
        val typedValueCache = ResourcesCompat.typedValueCache
        return if (!context.isRestricted) {
            ResourcesCompat.loadFont(context, fontFamilyId, typedValue, style, target, true, false)
        } else {
            null
        }
    }

    fun getInt2(index: Int, defValue: Int): Int {
        return (object2 as TypedArray).getInt(index, defValue)
    }

    /**
     * Returns the manager's last fix only when the provider is enabled. A disabled provider
     * returns null, and so does any exception, such as the SecurityException thrown without
     * location permission, after a debug-level log.
     */
    fun getLastKnownLocation2(provider: String):Location? {
        try {
            if ((object2 as LocationManager).isProviderEnabled(provider)) {
                return (object2 as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun getResourceId2(index: Int, defValue: Int): Int {
        return (object2 as TypedArray).getResourceId(index, defValue)
    }

    fun getString2(index: Int): String? {
        return (object2 as TypedArray).getString(index)
    }

    /**
     * Reads at most one row: binds workSpecId (or NULL) to the single placeholder, queries off the
     * main thread, and maps the first row to SystemIdInfo. A null work_spec_id column gives a null
     * id, and no row gives null.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query = RoomQuery.acquire(1, "SELECT * FROM SystemIdInfo WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (object1 as RoomDatabase).assertNotMainThread()
        val cursor = com.facebook.appevents.cloudbridge.d_2.t(object1 as RoomDatabase, query)
        return try {
            val workSpecIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val id = if (!cursor.isNull(workSpecIdIndex)) cursor.getString(workSpecIdIndex) else null
                SystemIdInfo(id, cursor.getInt(systemIdIndex))
            } else {
                null
            }
        } finally {
            // The cursor and the acquired query are released even when getColumnIndexOrThrow fails
            // on a missing column.
            cursor.close()
            query.release()
        }
    }

    fun getText2(index: Int): CharSequence? {
        return (object2 as TypedArray).getText(index)
    }

    /**
     * Fills the lookahead in object3 and reports whether a line is available; calling it again
     * before nextLine keeps the same line. Queued lines come back as they are, but lines from the
     * reader are trimmed of characters up to space and blank ones are skipped, so "  a ", "" and
     * "b" yield "a" then "b". End of stream leaves object3 null and returns false.
     */
    @Throws(IOException::class)
    fun hasNextLine():Boolean{
        if (object3 as String? != null) {
            return true
        }
        if (!(object2 as Queue<*>).isEmpty()) {
            val pending = (object2 as Queue<*>).poll() as String
            object3 = pending
            return true
        }
        do {
            val rawLine = (object1 as BufferedReader).readLine()
            object3 = rawLine
            if (rawLine == null) return false
            val line = rawLine.trim { it <= ' ' }
            object3 = line
        } while (line.isEmpty())
        return true
    }

    fun hasValue2(index: Int): Boolean {
        return (object2 as TypedArray).hasValue(index)
    }

    /**
     * Inserts through the adapter in object2 inside a transaction. If insert throws,
     * setTransactionSuccessful is never reached, so endTransaction in finally rolls the
     * transaction back.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        (object1 as RoomDatabase).assertNotMainThread()
        (object1 as RoomDatabase).beginTransaction()
        try {
            (object2 as EntityInsertionAdapter).insert(systemIdInfo)
            (object1 as RoomDatabase).setTransactionSuccessful()
        } finally {
            (object1 as RoomDatabase).endTransaction()
        }
    }

    /**
     * Consumes the lookahead: hasNextLine fills object3, and the value is returned and the slot
     * cleared so the next call reads further. Throws NoSuchElementException at the end of input.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val result: String = object3 as String
        object3 = null
        return result
    }

    /**
     * Releases the TypedArray in object2; the attribute getters must not be used afterwards.
     */
    fun recycle() {
        (object2 as TypedArray).recycle()
    }

    /**
     * Registers a listener on a type 19 holder, synchronized on this holder like removeListener.
     */
    @Synchronized
    fun addListener(listener: g2_2) {
        (object3 as MutableSet<Any?>).add(listener)
    }

    /**
     * Acquires the shared statement from object3, binds workSpecId or NULL, and runs the delete in
     * a transaction. The statement is released in finally after the transaction ends, even when
     * the delete fails.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        (object1 as RoomDatabase).assertNotMainThread()
        val statement = (object3 as SharedSQLiteStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (object1 as RoomDatabase).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (object1 as RoomDatabase).setTransactionSuccessful()
        } finally {
            (object1 as RoomDatabase).endTransaction()
            (object3 as SharedSQLiteStatement).release(statement)
        }
    }

    /**
     * Setter for buildTransportContext that rejects null at once rather than at build time.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        this.object1 = name
    }

    /**
     * Stores the priority in object3, the slot that buildTransportContext checks.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        this.object3 = priority
    }

    /**
     * When the set becomes empty, both maps in object2 and object1 are cleared; removing any
     * listener from an already empty set clears them too.
     */
    @Synchronized
    fun removeListener(listener: g2_2) {
        (object3 as MutableSet<Any?>).remove(listener)
        if ((object3 as MutableSet<Any?>).isEmpty()) {
            (object2 as MutableMap<*, *>).clear()
            val enabled = Flags.enabled
            (object1 as MutableMap<*, *>).clear()
        }
    }

    /**
     * Wraps a fresh source from the factory in object3 in a DefaultDataSource that uses the
     * context in object1. object2 is attached as a transfer listener only when set, and the type
     * 25 constructor leaves it null.
     */
    override fun createDataSource(): DataSource {
        val dataSource = DefaultDataSource(object1 as Context, (object3 as DataSourceFactory).createDataSource())
        val transferListener = object2 as TransferListener?
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener)
        }
        return dataSource
    }

    /**
     * Pool release: marks a Poolable's verifier as released, resets the item with the Resetter in
     * object2, then offers it to the pool in object3 and returns that pool's answer.
     */
    override fun b(o: Any?): Boolean {
        if (o is Poolable) {
            o.getVerifier().released = true
        }
        (object2 as Resetter).reset(o)
        return (object3 as androidx.core.util.d_2).b(o)
    }

    /**
     * Stores the adjuster for consume, registers one track on the output for the newly generated
     * id, and emits the media3 format from object1 at once; this must run before consume.
     */
    override fun init(
        timestampAdjuster: mediautil.TimestampAdjuster,
        extractorOutput: extractor.ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
        this.object2 = timestampAdjuster
        idGenerator.generateNewId()
        val output = extractorOutput.track(idGenerator.getTrackId(), 5)
        object3 = output
        output.format(object1 as androidx.media3.common.w_2)
    }

    /**
     * Same steps as the media3 init, using exoplayer2 types and the Format in object1.
     */
    override fun init(
        timestampAdjuster: exoutil.TimestampAdjuster,
        extractorOutput: exoextractor.ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
        this.object2 = timestampAdjuster
        idGenerator.generateNewId()
        val output = extractorOutput.track(idGenerator.getTrackId(), 5)
        object3 = output
        output.format(object1 as Format)
    }

    /**
     * Writes the whole remaining payload as one sample. The sample time is
     * lastUnadjustedTimestampUs plus timestampOffsetUs (1,000,000 plus 500 gives 1,000,500), or
     * the first sample timestamp when nothing has been adjusted yet. Nothing is written while
     * either the time or the offset equals the sentinel -9223372036854775807.
     */
    override fun consume(data: mediautil.ParsableByteArray) {
        when (type) {
            12 -> {
                Helpers.checkStateNotNull(object2 as mediautil.TimestampAdjuster)
                val sdkInt = mediautil.Util.sdkInt
            }
            else -> {
                com.bumptech.glide.e_2.q(object2 as exoutil.TimestampAdjuster)
                val sdkInt = exoutil.Util.sdkInt
            }
        }
        val timestampAdjuster = object2 as mediautil.TimestampAdjuster
        // Last adjusted timestamp, or the first sample timestamp when nothing was adjusted yet.
        val sampleTimeUs = synchronized(timestampAdjuster) {
            val lastUnadjustedUs = timestampAdjuster.lastUnadjustedTimestampUs
            if (lastUnadjustedUs != -9223372036854775807L) {
                lastUnadjustedUs + timestampAdjuster.timestampOffsetUs
            } else {
                timestampAdjuster.getFirstSampleTimestampUs()
            }
        }
        val offsetUs = (object2 as mediautil.TimestampAdjuster).getTimestampOffsetUs()
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = object1 as androidx.media3.common.w_2
            // When the offset differs from the format's w field, a copy with builder.o set to the
            // offset replaces object1 and is sent to the track again, so later calls compare
            // against the new offset.
            if (offsetUs != format.w) {
                val builder = format.a()
                builder.o = offsetUs
                val updatedFormat = androidx.media3.common.w_2(builder)
                object1 = updatedFormat
                (object3 as extractor.TrackOutput).format(updatedFormat)
            }
            // The size is taken before sampleData receives the array, and the metadata reports
            // that same size.
            val sampleSize = data.bytesLeft()
            (object3 as extractor.TrackOutput).sampleData(sampleSize, data)
            (object3 as extractor.TrackOutput).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Mirrors the media3 consume for exoplayer2 types, with the same timestamp rule and format
     * update.
     */
    override fun consume(data: exoutil.ParsableByteArray) {
        when (type) {
            12 -> {
                Helpers.checkStateNotNull(object2 as mediautil.TimestampAdjuster)
                val sdkInt = mediautil.Util.sdkInt
            }
            else -> {
                com.bumptech.glide.e_2.q(object2 as exoutil.TimestampAdjuster)
                val sdkInt = exoutil.Util.sdkInt
            }
        }
        val timestampAdjuster = object2 as exoutil.TimestampAdjuster
        // Last adjusted timestamp, or the first sample timestamp when nothing was adjusted yet.
        val sampleTimeUs = synchronized(timestampAdjuster) {
            val lastUnadjustedUs = timestampAdjuster.lastUnadjustedTimestampUs
            if (lastUnadjustedUs != -9223372036854775807L) {
                lastUnadjustedUs + timestampAdjuster.timestampOffsetUs
            } else {
                timestampAdjuster.getFirstSampleTimestampUs()
            }
        }
        val offsetUs = (object2 as exoutil.TimestampAdjuster).getTimestampOffsetUs()
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = object1 as Format
            if (offsetUs != format.w) {
                val builder = format.b()
                builder.o = offsetUs
                val updatedFormat = Format(builder)
                object1 = updatedFormat
                (object3 as exoextractor.TrackOutput).format(updatedFormat)
            }
            val sampleSize = data.bytesLeft()
            (object3 as exoextractor.TrackOutput).sampleData(sampleSize, data)
            (object3 as exoextractor.TrackOutput).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * The content info accessors return object1, object2 and object3 as they stand, as content
     * Uri, description and link Uri, and give null when a slot is unset.
     */
    override fun getContentUri(): Uri? {
        return object1 as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return object2 as ClipDescription?
    }

    /**
     * Asks each parser in list order for the orientation through a reader over the rewinder and
     * array pool. The first result other than -1 is returned, and -1 means no parser could tell.
     */
    @Throws(IOException::class)
    override fun h(): Int {
        val parsers = object2 as List<*>
        val rewinder = object3 as com.bumptech.glide.load.data.n_2
        val arrayPool = object1 as com.bumptech.glide.load.engine.bitmap_recycle.h_2
        val reader = OrientationReader(10, rewinder, arrayPool)
        val size = parsers.size
        for (i in 0 until size) {
            val orientation = reader.getOrientation(parsers[i] as HeaderParser)
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return object3 as Uri?
    }

    /**
     * Pool acquire: takes an item from the pool in object3, or creates one with the ObjectFactory
     * in object1 when the pool returns null (logged at verbose level). It then clears a Poolable's
     * released mark, which b sets again on release.
     */
    override fun k(): Any? {
        var item = (object3 as androidx.core.util.d_2).k()
        if (item == null) {
            item = (object1 as ObjectFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + item!!.javaClass)
            }
        }
        if (item is Poolable) {
            item.getVerifier().released = false
        }
        return item
    }

    /**
     * Decodes straight from the file descriptor of the rewinder in object3, passing the options
     * through unchanged.
     */
    override fun l(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (object3 as com.bumptech.glide.load.data.n_2).c().fileDescriptor, null, options)
    }

    /**
     * Wraps the helper from the delegate factory in object1 in a QueryInterceptorOpenHelper that
     * runs on the executor in object3. object2 must be non-null even though it is not passed on.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val openHelper = (object1 as OpenHelperFactory).create(configuration)
        Utils.checkNotNull(object2)
        val executor = object3 as Executor
        return QueryInterceptorOpenHelper(openHelper, executor)
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun o() {}

    /**
     * Ends the animator in object1 and, at verbose level, logs the operation held in object2.
     */
    override fun onCancel() {
        (object1 as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + (object2 as x1_2) + " has been canceled.")
        }
    }

    /**
     * Copies length bytes into the buffer in object1 at the write offset kept in object2[0], then
     * advances that offset: offset 16 and length 8 leave 24. If read throws, the offset is not
     * advanced, and the source is closed either way.
     */
    @Throws(IOException::class)
    override fun readChunk(source: ChunkSource, length: Int) {
        try {
            source.read(object1 as ByteArray, (object2 as IntArray)[0], length)
            (object2 as IntArray)[0] += length
        } finally {
            source.close()
        }
    }

    /**
     * Same parser loop as h, returning the first image type other than UNKNOWN.
     */
    @Throws(IOException::class)
    override fun q(): ImageHeaderParser.ImageType {
        val parsers = object2 as List<*>
        val rewinder = object3 as com.bumptech.glide.load.data.n_2
        val arrayPool = object1 as com.bumptech.glide.load.engine.bitmap_recycle.h_2
        val reader = TypeReader(9, rewinder, arrayPool)
        val size = parsers.size
        for (i in 0 until size) {
            val imageType = reader.getType(parsers[i] as HeaderParser)
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Builds a ConfigValue from delta, maxAllowedDelay and the flags set, and only when all three
     * slots are non-null. Missing names are collected in order, so a null object1 and object3 give
     * "Missing required properties: delta flags".
     */
    fun buildDeltaConfig(): ConfigValue {
        var str = ""
        if (this.object1 == null) {
            str = " delta"
        }
        if (this.object2 == null) {
            str = str + " maxAllowedDelay"
        }
        if (this.object3 == null) {
            str = Utils.concat(str, " flags")
        }
        if (str.isEmpty()) {
            return ConfigValue(this.object1 as Long, this.object2 as Long, this.object3 as MutableSet<*>)
        }
        throw IllegalStateException("Missing required properties:".plus(str))
    }

    /**
     * Same check for name, code and address; when only object2 is missing the message is "Missing
     * required properties: code".
     */
    fun buildSymbol(): Signal {
        var str = ""
        if (this.object1 == null) {
            str = " name"
        }
        if (this.object2 == null) {
            str = str + " code"
        }
        if (this.object3 == null) {
            str = Utils.concat(str, " address")
        }
        if (str.isEmpty()) {
            return Signal(this.object1 as String, this.object2 as String, this.object3 as Long)
        } else {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
    }

    /**
     * Only backendName and priority are required; object2 may stay null and is passed on as a
     * nullable ByteArray.
     */
    public fun buildTransportContext(): TransportContext {
        var str = ""
        if (this.object1 == null) {
            str = " backendName"
        }
        if (this.object3 == null) {
            str = str + " priority"
        }
        if (str.isEmpty()) {
            return TransportContext(this.object1 as String, this.object2 as ByteArray?, this.object3 as Priority)
        } else {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
    }

    /**
     * For type 5, appends each of the nine goalStrengthVector entries of the SolverVariable in
     * object1, each followed by a space, then the variable itself. Other types use the default
     * toString.
     */
    override fun toString(): String {
        when (type) {
            5 -> {
                val variable = object1 as SolverVariable?
                var result = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        result = androidx.compose.foundation.text.modifiers.g_2.u(result)
                            .append((object1 as SolverVariable).goalStrengthVector[i])
                            .append(" ").toString()
                    }
                }
                return androidx.compose.foundation.text.modifiers.g_2.w(result, "] ")
                    .append(object1 as SolverVariable?).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Runs the runnable on the executor that the type 15 constructor built from the service.
     */
    fun post2(runnable: Runnable) {
        (object1 as androidx.appcompat.app.s0_2).execute(runnable)
    }

    /**
     * Derives the default key from the canonical name, so com.example.Foo becomes
     * androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo. Local and anonymous classes
     * have no canonical name and are rejected.
     */
    fun getViewModel(modelClass: Class<*>): j1 {
        val canonicalName = modelClass.canonicalName ?: throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels"
        )
        return getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * Returns the stored model for key when it is an instance of modelClass (null never is), first
     * handing it to the factory's c when the factory is a p1_2. Otherwise it builds a model with
     * the factory's b and extras that carry the key, falling back to a on AbstractMethodError. The
     * new model is stored under key, and h is called on any model it displaced, including one of
     * another class.
     */
    fun getOrCreateViewModel(modelClass: Class<*>, key: String): j1 {
        val store = object1 as q1_2
        val existing = store.a.get(key) as j1?
        if (modelClass.isInstance(existing)) {
            val factory = object2 as n1_2
            val requeryFactory = if (factory is p1_2) factory else null
            if (requeryFactory != null) {
                requeryFactory.c(existing!!)
            }
            return existing as j1
        }
        val extras = MutableCreationExtras(object3 as CreationExtras)
        extras.map.put(l1_2.b, key)
        val viewModel: j1 = try {
            (object2 as n1_2).b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (object2 as n1_2).a(modelClass)
        }
        val previous = (object1 as q1_2).a.put(key, viewModel) as j1?
        previous?.h()
        return viewModel
    }

    fun getBoolean2(index: Int, defValue: Boolean): Boolean {
        return (object2 as TypedArray).getBoolean(index, defValue)
    }

    /**
     * Prefers ContextCompat resolution by resource id. It falls back to the TypedArray when the
     * attribute holds no resource or that lookup returns null.
     */
    fun getColorStateList2(index: Int): ColorStateList? {
        if ((object2 as TypedArray).hasValue(index)) {
            val resourceId = (object2 as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val value: ColorStateList? = ContextCompat.getColorStateList(
                    object1 as Context,
                    resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return (object2 as TypedArray).getColorStateList(index)
    }

    fun getDimensionPixelOffset2(index: Int, defValue: Int): Int {
        return (object2 as TypedArray).getDimensionPixelOffset(index, defValue)
    }
}
