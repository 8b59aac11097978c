package app.barcode

import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.Logger
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.tormevia.nmg.utils.Callback
import java.io.File
import kotlin.reflect.KClass
import work.WorkDatabaseConstants

abstract class OneDimensionalWriter : Callback, Writer {

    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix {
        return encode(contents, format, width, height, null)
    }

    /**
     * Rejects empty contents and negative sizes. A size of 0 is allowed and falls back to the
     * minimum width and a height of 1.
     */
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Negative size is not allowed. Input: ${width}x$height")
        }
        var sidesMargin = getDefaultMargin()
        val currentHints = hints
        if (currentHints != null) {
            if (currentHints.containsKey(EncodeHintType.MARGIN)) {
                // Reads the hint through toString(), so both an Int and a numeric String work. Any
                // other value throws NumberFormatException.
                sidesMargin = currentHints[EncodeHintType.MARGIN]!!.toString().toInt()
            }
        }
        val code = encode(contents) // 编码
        val codeLength = code.size
        // The margin is the total quiet zone for both sides, not per side.
        val inputWidth = codeLength + sidesMargin
        // The output is never narrower than code plus margin, even when the requested width is
        // smaller.
        val outputWidth = kotlin.math.max(width, inputWidth)
        val outputHeight = kotlin.math.max(1, height)
        // Integer division, so each module gets a whole number of pixels. For 95 modules, margin
        // 10 and width 300: inputWidth 105, multiple 2, leftPadding (300 - 190) / 2 = 55.
        val multiple = outputWidth / inputWidth
        var leftPadding = (outputWidth - codeLength * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight) // 用 BitMatrix 来表示

        var inputX = 0
        var outputX = leftPadding
        while (inputX < codeLength) {
            if (code[inputX]) {
                // Each black module fills `multiple` columns over the full height. White modules
                // stay unset.
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX += 1
            outputX += multiple
        }
        return output
    }

    /**
     * @param contents 要编码的内容
     * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
     */
    open fun encode(contents: String): BooleanArray = throw AbstractMethodError("encode")

    open fun setGuardEnabled(enabled: Boolean): Unit = throw AbstractMethodError("setGuardEnabled")

    /**
     * @return the margin used when no MARGIN hint is given
     */
    open fun getDefaultMargin(): Int {
        // 10 modules in total, split across both sides by the centering in encode.
        return 10
    }

    companion object {
        /**
         * @param target encode black/white pixel pattern into this array
         * @param pos position to start encoding at in {@code target}
         * @param pattern lengths of black/white runs to encode
         * @param startColor starting color - false for white, true for black
         * @return the number of elements added to target.
         */
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            var color = startColor
            var numAdded = 0
            var patternLength = 0
            for (len in pattern) {
                // Target must have room for pos plus the sum of the pattern. A zero run writes
                // nothing but still flips the color.
                for (j in 0 until len) {
                    target[pos + numAdded] = color
                    numAdded += 1
                }
                patternLength += len
                color = !color
            }
            // Equals numAdded. It is the total width of the pattern.
            return patternLength
        }
    }

    open fun handleEvent(owner: Any?, type: Int, data: Any?, viewmodel: Any?): Unit = throw AbstractMethodError("handleEvent")

    /** What a back handler built on this class does when its toolbar's back button is clicked. */
    abstract fun onBack()

    override fun onFinished() {
        onBack()
    }
}

fun <VM : ViewModel> Fragment.fragmentViewModelsKt(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: () -> ViewModelProvider.Factory
): ViewModelLazy<VM> {
    // ViewModelLazy takes the factory before the extras, so the order differs from this function's
    // parameters.
    return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
}

//<editor-fold desc="WorkManager MIGRATE">

fun migrateWorkDatabase(context: Context) {
    // Runs only on API 23 and up, and only when the old database exists.
    val oldDatabasePath: File = context.getDatabasePath("androidx.work.workdb")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (oldDatabasePath.exists()) {
            Logger.get().debug(WorkDatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory")
            val migrationPaths = migrationPaths(context)
            for ((key, value) in migrationPaths) {
                val databaseFile: File = key
                val destinationFile: File = value
                // Missing side files are skipped.
                if (databaseFile.exists()) {
                    if (destinationFile.exists()) {
                        Logger.get().warning(WorkDatabaseConstants.TAG, "Over-writing contents of $destinationFile")
                    }
                    // A failed rename is only logged. Migration carries on with the other files.
                    val renamed: Boolean = databaseFile.renameTo(destinationFile)
                    val message: String =
                        if (renamed) "Migrated ${databaseFile}to $destinationFile" else "Renaming $databaseFile to $destinationFile failed"
                    Logger.get().debug(WorkDatabaseConstants.TAG, message)
                }
            }
        }
    }
}


/**
 * return a map of all the paths that need to be migrated to new WorkManager paths.
 *
 * @param context A [Context] instance
 * @return A {@code Map} of (oldPath, newPath)
 */
private fun migrationPaths(context: Context): Map<File, File> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val oldDatabasePath: File = context.getDatabasePath("androidx.work.workdb")
        val newDatabasePath: File = noBackupDatabasePath(context)

        val extensions: Array<String> = WorkDatabaseConstants.EXTENSIONS
        val result: MutableMap<File, File> = extensions.associateBy(
            { extension -> File(oldDatabasePath.path + extension) },
            { extension ->
                File(newDatabasePath.path + extension)
            }
        ).toMutableMap()
        // The main database file is moved along with its extension files.
        result[oldDatabasePath] = newDatabasePath
        return result
    } else {
        // Below API 23 there is nothing to migrate.
        return emptyMap()
    }
}

private fun noBackupDatabasePath(context: Context): File {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return File(context.noBackupFilesDir, "androidx.work.workdb")
    } else {
        return context.getDatabasePath("androidx.work.workdb")
    }
}

//</editor-fold>
