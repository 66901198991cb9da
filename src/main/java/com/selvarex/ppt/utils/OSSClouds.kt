/*
 * Wraps each storage operation in call, which builds a fresh OSS client, runs the work and shuts
 * the client down. Listing pages through keys with a marker, and signing makes a time-limited read
 * URL. Uploads, downloads and deletes each act on one key in the configured bucket. coverOf
 * matches a deck to its preview by file name.
 */
package com.selvarex.ppt.utils

import android.content.Context
import android.net.Uri
import android.os.Looper
import com.aliyun.oss.OSS
import com.aliyun.oss.OSSClientBuilder
import com.aliyun.oss.model.GetObjectRequest
import com.aliyun.oss.model.ListObjectsRequest
import com.aliyun.oss.model.ObjectMetadata
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The decks' object storage, through Aliyun's OSS Java SDK. Every call does its network work off
 * the main thread: called on the main thread it runs on a background thread and waits for it.
 * Failures are printed and answered with an empty list, "" or false.
 */
@Suppress("UNUSED_PARAMETER")
class OSSClouds(context: Context) {

    companion object {
        // Settings: each can be replaced by a JVM system property of the same name (or assigned),
        // as runs and tests do to point the endpoint at a local stand-in.
        @JvmField var endpoint: String = System.getProperty("ppt.oss.endpoint", "https://oss.example")
        @JvmField var bucket: String = System.getProperty("ppt.oss.bucket", "ppt-templates")
        @JvmField var accessKeyId: String = System.getProperty("ppt.oss.accessKeyId", "YOUR_ACCESS_KEY_ID")
        @JvmField var accessKeySecret: String = System.getProperty("ppt.oss.accessKeySecret", "YOUR_ACCESS_KEY_SECRET")

        /** How long a signed URL from obtainTemporary works. */
        private const val URL_LIFETIME_MS = 60 * 60 * 1000L

        /**
         * Daemon threads named oss do not keep a JVM alive, and idle ones end after a minute, as
         * in any cached pool.
         */
        private val executor = Executors.newCachedThreadPool { Thread(it, "oss").apply { isDaemon = true } }

        /** The preview among the signed URLs [images] whose file name, less its extension, is [deck]'s; "" if it has none. */
        @JvmStatic
        fun coverOf(images: List<String>, deck: String): String = images.firstOrNull {
            // For example, "t/My%20Deck.png?Expires=1" loses its query, decodes to "t/My Deck.png"
            // and yields "My Deck", which matches the deck "My Deck.pptx".
            Uri.decode(it.substringBefore('?')).substringAfterLast('/').substringBeforeLast('.') == deck.substringBeforeLast('.')
        }.orEmpty()
    }

    /** The keys of all objects whose key starts with prefix, in key order. */
    fun obtainList(prefix: String): List<String> = call(emptyList()) { oss ->
        val keys = ArrayList<String>()
        // A null marker starts at the first key; each page's nextMarker continues after that
        // page's last key.
        var marker: String? = null
        do {
            // At most 1000 keys come per request, so 2500 keys take three requests: 1000, 1000 and
            // 500.
            val listing = oss.listObjects(
                ListObjectsRequest(bucket).withPrefix(prefix).withMarker(marker).withMaxKeys(1000)
            )
            listing.objectSummaries.mapTo(keys) { it.key }
            marker = listing.nextMarker
        } while (listing.isTruncated)
        keys
    }

    /** A signed URL that reads the object for an hour. */
    fun obtainTemporary(key: String): String = call("") {
        // The expiry is fixed at signing time: now plus 3,600,000 ms.
        it.generatePresignedUrl(bucket, key, Date(System.currentTimeMillis() + URL_LIFETIME_MS)).toString()
    }

    fun upLoading(key: String, bytes: ByteArray): Boolean = call(false) {
        // The length is sent up front, so the upload is not chunked.
        it.putObject(bucket, key, ByteArrayInputStream(bytes), ObjectMetadata().apply { contentLength = bytes.size.toLong() })
        true
    }

    /** Writes the object to localPath. */
    fun download(key: String, localPath: String): Boolean = call(false) {
        it.getObject(GetObjectRequest(bucket, key), File(localPath))
        true
    }

    fun deleteFile(key: String): Boolean = call(false) {
        it.deleteObject(bucket, key)
        true
    }

    private fun <T> call(failed: T, work: (OSS) -> T): T {
        val task = Callable {
            // One client per call, so nothing is shared between calls or threads.
            val oss = OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret)
            try {
                work(oss)
            } finally {
                // finally shuts the client down even when the work throws.
                oss.shutdown()
            }
        }
        return try {
            // Off the main thread, the work runs on the caller's own thread.
            if (Looper.myLooper() == Looper.getMainLooper()) executor.submit(task).get() else task.call()
        } catch (e: Exception) {
            // Errors from building the client, from the work or from waiting (an
            // ExecutionException) all end here.
            e.printStackTrace()
            failed
        }
    }
}
