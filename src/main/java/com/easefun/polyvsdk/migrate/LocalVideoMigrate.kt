/*
 * Migrates locally downloaded encrypted videos in the background by scanning the download
 * directory for .key files. For each key file, it asks the native player to produce a playlist and
 * writes that playlist into a sibling .checksums file. A single job runs on Dispatchers.Default,
 * and a call made while that job is active is ignored. When the flag reads true, the run stops at
 * once. After a run that is not cancelled, the callback receives the migrated names and the flag
 * is set to true.
 */
package com.easefun.polyvsdk.migrate

import com.easefun.polyv.mediasdk.jni.PLVPlayerNative
import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.a.a.a
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.util.PolyvDownloadDirUtil
import java.io.File
import java.nio.charset.Charset
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink

object LocalVideoMigrate {
    private val TAG: String = com.easefun.polyvsdk.migrate.LocalVideoMigrate::class.java.simpleName
    private val migrateFlag = MigrateFlag("plv_local_video_migrate_flag_2_19")
    private var job: Job? = null

    @JvmStatic
    @JvmOverloads
    fun migrateLocalVideos(
        secretKey: String,
        callback: MigrateCallback? = null
    ) {
        // Only an active job blocks a new launch, so a job that has finished or been cancelled can
        // be started again.
        if (job?.isActive == true) {
            return
        }
        // If an exception escapes the coroutine, ExceptionLogger prints it instead of passing it
        // to the thread's default handler.
        job = CoroutineScope(Dispatchers.Default + SupervisorJob() + ExceptionLogger()).launch {
            migrateVideos(secretKey, callback = callback)
        }
    }

    private suspend fun migrateVideos(
        secretKey: String,
        videoName: String? = null,
        callback: MigrateCallback?
    ) = coroutineScope {
        if (migrateFlag.a() == true) {
            return@coroutineScope
        }

        val downloadDir = PolyvSDKClient.getInstance().downloadDir ?: return@coroutineScope
        // With the default null every key file passes the filter below. A name such as "vid42_2"
        // keeps only key files whose names start with "vid42".
        val videoId = videoName?.substringBefore("_")
        // The sequence is lazy, so isActive is checked before each file is migrated. distinctBy
        // drops the same key file reached through more than one merged directory. A file named
        // "vid42_2.key" is reported as "vid42_2".
        val migrateVideos = PolyvDownloadDirUtil.mergeSubDir(downloadDir)
            .flatMap { file -> file.walkTopDown().asIterable() }
            .asSequence()
            .filter { it.extension == "key" }
            .distinctBy { it.absolutePath }
            .filter { videoId == null || it.name.startsWith(videoId) }
            .filter { isActive && migrateKeyFile(secretKey, it) }
            .map { it.name.substringBefore(".") }
            .toList()

        // On cancellation this throws, so the callback and the flag are both skipped.
        ensureActive()
        PolyvCommonLog.i(TAG, "migrateLocalVideoToVersion2_19 finish, migrate videos: $migrateVideos")
        callback?.onMigrated(migrateVideos)
        migrateFlag.a(true)
    }

    private fun migrateKeyFile(secretKey: String, keyFile: File): Boolean {
        val videoId = keyFile.name.substringBefore("_")
        val checksumFile = File(keyFile.absolutePath.replace(".key", ".checksums"))
        // A non-empty .checksums file next to the key marks a video as already migrated. Such a
        // video is skipped and not reported.
        if (checksumFile.exists() && checksumFile.length() > 0) {
            //已迁移，不再迁移
            return false
        }

        // A null playlist means the native call produced nothing, and the file counts as not
        // migrated.
        val playlist = PLVPlayerNative.migrateLocalVideoPlaylist(
            keyFile.absolutePath,
            secretKey,
            videoId
        ) ?: return false

        // Any exception while creating or writing the file yields false, so that video is left out
        // of the reported list.
        return kotlin.runCatching {
            checksumFile.createNewFile()
            checksumFile.sink().buffer()
                .writeString(playlist, Charset.forName("UTF-8"))
                .flush()
        }.isSuccess
    }

    interface MigrateCallback {
        fun onMigrated(videos: List<String>)
    }

    private class MigrateFlag(key: String) : a<Boolean>(key)

    private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
