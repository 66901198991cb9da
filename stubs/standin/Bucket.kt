// Stand-in for the OSS bucket the decks are kept in (Aliyun OSS, bucket ppt-templates, as OSSClouds reaches it through
// Aliyun's Java SDK): the objects are the files under a folder, filled from the seed folder stubs/oss/ the first
// time. It answers ListObjects (GET / with prefix, marker, max-keys), PutObject, GetObject, HeadObject and
// DeleteObject by key, the key being the request's path, and so serves the signed URLs of generatePresignedUrl as
// plain GETs (their query is ignored). It does not check signatures.
package standin

import com.sun.net.httpserver.HttpExchange
import standin.StandIns.escape
import java.io.File
import java.net.URLConnection
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Bucket(seed: File, private val folder: File) {
    init {
        if (!folder.exists()) seed.copyRecursively(folder)
    }

    fun handle(exchange: HttpExchange) {
        // the SDK sends the key URL-encoded; URI.getPath decodes it
        val key = exchange.requestURI.path.removePrefix("/")
        val file = File(folder, key)
        // Only GET, HEAD, PUT and DELETE are answered; POST, which OSS uses among other things to
        // start and complete multipart uploads, gets 405 from this stub.
        when (exchange.requestMethod) {
            "GET" -> if (key.isEmpty()) list(exchange) else if (file.isFile) {
                headers(exchange, file)
                StandIns.reply(exchange, 200, type(key), file.readBytes())
            } else noSuchKey(exchange, key)
            "HEAD" -> if (file.isFile) {
                headers(exchange, file)
                StandIns.reply(exchange, 200, type(key), ByteArray(0))
            } else StandIns.reply(exchange, 404, "application/xml", ByteArray(0))
            "PUT" -> {
                file.parentFile.mkdirs()
                file.writeBytes(exchange.requestBody.readBytes())
                exchange.responseHeaders.set("ETag", etag(file))
                StandIns.reply(exchange, 200, "application/xml", ByteArray(0))
            }
            "DELETE" -> {
                file.delete()
                StandIns.reply(exchange, 204, "application/xml", ByteArray(0))
            }
            else -> StandIns.reply(exchange, 405, "text/plain", ByteArray(0))
        }
    }

    /** The keys under prefix after marker, in key order, at most max-keys of them. */
    private fun list(exchange: HttpExchange) {
        val query = StandIns.fields(exchange.requestURI.rawQuery.orEmpty())
        val prefix = query["prefix"].orEmpty()
        val marker = query["marker"].orEmpty()
        val maxKeys = query["max-keys"]?.toIntOrNull() ?: 100
        // The delimiter parameter is ignored, so keys in sub-folders are listed flat and no
        // CommonPrefixes are returned, unlike OSS, which groups keys by delimiter.
        val keys = folder.walk().filter { it.isFile }.map { it.relativeTo(folder).invariantSeparatorsPath }
            .filter { it.startsWith(prefix) && it > marker }.sorted().toList()
        val page = keys.take(maxKeys)
        val truncated = keys.size > page.size
        val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult>")
        xml.append("<Name>ppt-templates</Name><Prefix>${escape(prefix)}</Prefix><Marker>${escape(marker)}</Marker>")
        xml.append("<MaxKeys>$maxKeys</MaxKeys><Delimiter></Delimiter><IsTruncated>$truncated</IsTruncated>")
        if (truncated) xml.append("<NextMarker>${escape(page.last())}</NextMarker>")
        page.forEach {
            val file = File(folder, it)
            xml.append("<Contents><Key>${escape(it)}</Key><LastModified>${iso8601(file)}</LastModified>")
            xml.append("<ETag>${escape(etag(file))}</ETag><Type>Normal</Type><Size>${file.length()}</Size>")
            xml.append("<StorageClass>Standard</StorageClass><Owner><ID>standin</ID><DisplayName>standin</DisplayName></Owner></Contents>")
        }
        xml.append("</ListBucketResult>")
        StandIns.reply(exchange, 200, "application/xml", xml.toString().toByteArray())
    }

    private fun noSuchKey(exchange: HttpExchange, key: String) = StandIns.reply(
        exchange, 404, "application/xml",
        ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message>" +
            "<RequestId>standin</RequestId><HostId>ppt-templates.oss.example</HostId><Key>${escape(key)}</Key></Error>").toByteArray()
    )

    private fun headers(exchange: HttpExchange, file: File) {
        exchange.responseHeaders.set("ETag", etag(file))
        exchange.responseHeaders.set("Last-Modified", date("EEE, dd MMM yyyy HH:mm:ss 'GMT'", file))
    }

    private fun type(key: String) = URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream"

    private fun etag(file: File) =
        "\"" + MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02X".format(it) } + "\""

    private fun iso8601(file: File) = date("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", file)

    private fun date(pattern: String, file: File) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(file.lastModified()))
}
