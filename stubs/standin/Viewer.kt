// Stand-in for the online document-viewer service (POST …/wps/v1/3rd/file/getUrl on the hosts the app names): for a
// form of ossFileUrl (an OSS key) and _w_userid it answers the JSON of com.selvarex.ppt.beans.BodyBean, whose URL
// is a page of this stand-in for that object and user, https://files.example/view/<key, each segment URL-encoded>
// ?user=<id>; it serves that page (GET /view/…), a small HTML page naming the deck. A test may set [Viewer.status]
// to have getUrl fail: 204 answers with no body, another status with an HTML error page, 0 drops the connection.
package standin

import com.sun.net.httpserver.HttpExchange
import java.net.URLEncoder

class Viewer {
    @Volatile var status = 200

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/view/")) {
            val name = StandIns.escape(path.substringAfterLast('/'))
            val page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$name</title></head>" +
                "<body><h1>$name</h1></body></html>"
            return StandIns.reply(exchange, 200, "text/html; charset=utf-8", page.toByteArray())
        }
        if (status == 0) return exchange.close()
        if (status != 200) return StandIns.reply(exchange, status, "text/html",
            if (status == 204) ByteArray(0) else "<html><body>error $status</body></html>".toByteArray())
        val form = StandIns.fields(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val key = form["ossFileUrl"]
        if (key.isNullOrEmpty()) {
            return StandIns.json(exchange, mapOf("code" to 0, "msg" to "ossFileUrl is missing", "openUrl" to "", "redirect_url" to ""))
        }
        val url = url(key, form["_w_userid"].orEmpty())
        StandIns.json(exchange, mapOf("code" to 1, "openUrl" to url, "redirect_url" to url))
    }

    companion object {
        /** The viewer page of key for user. */
        fun url(key: String, user: String): String =
            "https://files.example/view/" + key.split('/').joinToString("/") { encode(it) } + "?user=" + encode(user)

        private fun encode(text: String) = URLEncoder.encode(text, "UTF-8").replace("+", "%20")
    }
}
