// Stand-ins for the servers the app reaches and that can't be had here: its backend (Backend), the document-viewer
// service (Viewer) and the OSS bucket the decks are kept in (Bucket). One HTTPS server on 127.0.0.1:443 answers
// for every host the app names, with a certificate it makes when it starts and a trust store holding it; runs point
// those hosts at this machine with the JVM hosts file stubs/hosts (-Djdk.net.hosts.file), so the URLs in the app
// stay as written.
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors

object StandIns {
    val HOSTS = listOf(
        "backend.example", "service.example", "ppt-service.example", "api.example", "files.example", "oss.example",
        "*.oss.example"
    )
    val backend = Backend(File("stubs/data/backend.json"))
    val viewer = Viewer()
    val bucket = Bucket(File("stubs/oss"), File("target/standin/bucket"))
    private var server: HttpsServer? = null

    /** Starts the server once per JVM, and makes the JVM trust it. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        val certificate = HeldCertificate.Builder().apply { HOSTS.forEach { addSubjectAlternativeName(it) } }.build()
        val trust = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("standin", certificate.certificate)
        }
        val trustFile = File("target/standin/trust.p12").apply { parentFile.mkdirs() }
        trustFile.outputStream().use { trust.store(it, "standin".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "standin")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        val tls = HandshakeCertificates.Builder().heldCertificate(certificate).build()
        // The JDK's TLS sets itself up on first use from the security providers then installed; Robolectric later
        // puts Conscrypt first, whose EC parameters it can't use, so it is set up now.
        tls.sslContext().createSSLEngine().session
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls.sslContext())
            executor = Executors.newCachedThreadPool { Thread(it, "standin").apply { isDaemon = true } }
            createContext("/") { exchange ->
                try {
                    val host = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(':')
                    val path = exchange.requestURI.path
                    when {
                        host.endsWith(".oss.example") -> bucket.handle(exchange)
                        path.startsWith("/wps/") || path.startsWith("/view/") -> viewer.handle(exchange)
                        else -> backend.handle(exchange)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    reply(exchange, 500, "text/plain", e.toString().toByteArray())
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    fun reply(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    fun json(exchange: HttpExchange, answer: Any) =
        reply(exchange, 200, "application/json; charset=utf-8", Gson().toJson(answer).toByteArray())

    /** Text made safe to stand in XML or HTML. */
    fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** The fields of a form body or of a query string. */
    fun fields(text: String): Map<String, String> = text.split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }
}
