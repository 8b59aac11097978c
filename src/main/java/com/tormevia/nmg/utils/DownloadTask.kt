/*
 * Runs one magazine download on its own thread. run() fetches the image list for id, downloads
 * each image into an "alias-temp" folder under the owner's rootDir/magazine, and then renames that
 * folder to alias. Outcomes reach listener through onComplete, onFailed or onCancel, and progress
 * goes out as EventBus DownloadUpdateEvents. Other threads steer the loop through cancelled,
 * paused and lock. A paused task waits on lock, so resuming it needs a notify on that same lock.
 */
package com.tormevia.nmg.utils

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.magazine.DownloadState
import com.tormevia.nmg.model.magazine.Image
import com.tormevia.nmg.net.RetrofitClient
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.floor
import org.greenrobot.eventbus.EventBus

class DownloadTask(
    private val owner: MagazineDownloader,
    val alias: String,
    val id: Int
) : Thread() {

    private val TAG = "DownloadTask"

    /**
     * Checked once before each image, so setting it stops the task between images and never during
     * a file download; the task then reports onCancel.
     */
    val cancelled = AtomicBoolean(false)
    /**
     * Read inside synchronized(lock) just before an image is fetched; if it is set, the thread
     * waits on lock there, so an image already downloading finishes first.
     */
    val paused = AtomicBoolean(false)
    @JvmField
    val lock = Object()

    /**
     * Receives the outcome callbacks on this task's thread; while it is null, no progress events
     * are posted either.
     */
    var listener: DownloadTaskRunner? = null

    /**
     * Compares canonical paths, so ".." segments and links are resolved first; the appended
     * separator keeps a sibling such as "a-temp2" from matching "a-temp". A path that cannot be
     * resolved counts as outside.
     */
    private fun isInsideDirectory(dir: File, file: File): Boolean {
        return try {
            file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Returns true only after a 200 response has been fully written to file. Each call uses a new
     * connection with 10 second connect and read timeouts.
     */
    fun downloadFile(file: File, url: String): Boolean {
        try {
            Log.d(TAG, "【${currentThread().name}】 下载文件开始：$url")
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.requestMethod = "GET"

            // Any other status skips the body and falls through to the false return.
            if (connection.responseCode == 200) {
                val inputStream = connection.inputStream
                try {
                    // Any earlier partial file is removed, so each attempt writes from an empty
                    // file.
                    FileUtils.delete(file)
                    if (!file.exists()) {
                        if (FileUtils.createOrExistsDir(file.parentFile)) {
                            try {
                                file.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val fileOutputStream = file.outputStream()
                    val bufferedOutputStream = BufferedOutputStream(fileOutputStream, 1 * 1024 * 1024)

                    try {
                        // Copies in 10 KB reads through a 1 MiB buffer until read returns -1 at
                        // the end of the stream.
                        val data = ByteArray(10240)
                        var len = inputStream.read(data)
                        while (len > -1) {
                            bufferedOutputStream.write(data, 0, len)
                            len = inputStream.read(data)
                        }

                        bufferedOutputStream.flush()
                    } finally {
                        bufferedOutputStream.close()
                        fileOutputStream.close()
                    }

                    Log.d(TAG, "【${currentThread().name}】 下载文件完成：$url")
                    return true
                } finally {
                    inputStream.close()
                    connection.disconnect()
                }
            }

        } catch (e: Exception) {
            // Timeouts, I/O errors and malformed URLs all end here, so callers see only a false
            // result.
            Log.w(TAG, "【${currentThread().name}】 下载文件失败：$url 错误：$e")
        }
        Log.d(TAG, "【${currentThread().name}】 下载文件失败：$url")
        return false
    }

    override fun run() {
        Log.d(TAG, "【${currentThread().name}】Task start $alias")
        // Retrofit gives a null body for a non-2xx response, which becomes an empty list here.
        val images: List<Image> = try {
            RetrofitClient.reqApi.getMagazineDetailCall(
                id,
                RetrofitClient.clientId
            ).execute().body()?.images ?: listOf()
        } catch (e: Exception) {
            // A failed detail request is reported as a failure, as is an empty image list.
            listener?.onFailed(this)
            return
        }

        if (images.isEmpty()) {
            listener?.onFailed(this)
            return
        }

        // create directory
        val magazineDirectory =
            File(owner.rootDir, "magazine").also {
                FileUtils.createOrExistsDir(it)
            }
        val taskDirectory = File(magazineDirectory, alias)
        // cached
        if (taskDirectory.exists()) {
            // An existing alias folder counts as already downloaded and is reported complete
            // without fetching any image.
            Log.d(TAG, "【${currentThread().name}】 文件夹已存在：${taskDirectory.absolutePath}")
            Log.d(TAG, "【${currentThread().name}】 下载完成：${taskDirectory.absolutePath}")
            listener?.onComplete(this)
            return
        }

        Log.d(TAG, "【${currentThread().name}】 开始：${taskDirectory.absolutePath}")
        // Images land in this side folder and become alias only at the end, so a partial set stays
        // out of the alias folder.
        val tempDir = File(magazineDirectory, "$alias-temp")
        FileUtils.createOrExistsDir(tempDir)
        for (image in images) {
            if (cancelled.get()) {
                listener?.onCancel(this)
                Log.d(TAG, "【${currentThread().name}】 任务终止")
                return
            }

            listener?.let {
                // For 8 images, the fourth (index 3) gives floor(300 / 8) = 37, so the value shown
                // is the share finished before this image.
                val progress =
                    floor(images.indexOf(image).toDouble() * 100 / images.size.toDouble()).toInt()
                EventBus.getDefault()
                    .post(NmgMessageEvent.DownloadUpdateEvent(alias, DownloadState().apply {
                        state = DownloadState.State.DOWNLOADING
                        this.progress = progress
                    }))
            }

            // A temp folder deleted from outside is treated as a cancel, not a failure.
            if (!tempDir.exists()) {
                listener?.onCancel(this)
                Log.d(TAG, "【${currentThread().name}】 任务终止 文件被删除")
                return
            }
            val targetFile = File(tempDir, image.fileName)
            // Both the final name and the -temp name must resolve inside tempDir; a fileName such
            // as "../x.jpg" fails the whole task.
            if (!isInsideDirectory(tempDir, targetFile) ||
                !isInsideDirectory(tempDir, File(tempDir, image.fileName + "-temp"))
            ) {
                Log.d(TAG, "【${currentThread().name}】 文件名无效：${image.fileName}")
                listener?.onFailed(this)
                return
            }
            // Finished images keep their final name, so a rerun after a cancel or failure fetches
            // only the rest.
            if (targetFile.exists()) continue

            synchronized(lock) {
                // pause
                if (paused.get()) {
                    lock.wait()
                }
                val tempFile = File(tempDir, image.fileName + "-temp")
                if (!FileUtils.isDir(tempDir)) {
                    listener?.onFailed(this)
                    return
                }
                // Allows up to three attempts. Success breaks out while count is still positive,
                // so a count of 0 means all three failed.
                var count = 3
                while (count > 0) {
                    if (downloadFile(
                            tempFile,
                            image.image.url
                        )
                    ) {
                        break
                    }
                    Log.d(
                        TAG,
                        "【${currentThread().name}】 重试下载  第${3 - count}次：${image.image.url}"
                    )
                    count -= 1
                }
                if (count <= 0) {
                    Log.d(TAG, "【${currentThread().name}】 下载失败：${image.image.url}")
                    listener?.onFailed(this)
                    return
                }
                // The final name appears only after a complete download, which the skip check
                // above relies on.
                if (!tempFile.renameTo(targetFile)) {
                    listener?.onFailed(this)
                    return
                }
                Log.d(TAG, "【${currentThread().name}】 重命名：${tempFile.absolutePath}")
            }
        }
        // If this rename fails but alias already exists, the task still reports completion.
        if (!tempDir.renameTo(taskDirectory) && !taskDirectory.exists()) {
            listener?.onFailed(this)
            return
        }
        Log.d(TAG, "【${currentThread().name}】 重命名：${tempDir.absolutePath}")
        Log.d(TAG, "【${currentThread().name}】 完成：${taskDirectory.absolutePath}")
        listener?.onComplete(this)
    }
}
