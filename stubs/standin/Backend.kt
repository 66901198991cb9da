// Stand-in for the app's backend (https://backend.example/, the calls of com.selvarex.ppt.net.Api): accounts,
// profile, the start-up switch list and the VIP products and orders, kept in memory, with the switch list and the
// products read from stubs/data/backend.json. Billing answers unpaid: nothing but a test's own markPaid call makes
// an account paid. A reset code (api/code) goes to the log, as a text message would go to the phone.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class Backend(dataFile: File) {
    class Account(var password: String, val uuid: String, var nickname: String? = null, var signature: String? = null, var avatar: String? = null) {
        var paid = false
    }

    private val data = Gson().fromJson(dataFile.readText(), JsonObject::class.java)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val orders = ConcurrentHashMap<String, String>()
    private val avatars = ConcurrentHashMap<String, ByteArray>()

    /** The text messages sent, by phone: the last one to each. */
    val messages = ConcurrentHashMap<String, String>()

    /** The ad switch of the list's entries; the data file sets it, a test may change it. */
    @Volatile
    var adSwitch = data.getAsJsonArray("switches")[0].asJsonObject["ad_switch"].asInt

    /** The only way an account becomes paid: a test's own call. */
    fun markPaid(account: String) {
        accounts.getValue(account).paid = true
    }

    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val query = StandIns.fields(exchange.requestURI.rawQuery.orEmpty())
        if (path.startsWith("api/avatar/")) {
            val image = avatars[path.substringAfterLast('/')]
            return StandIns.reply(exchange, if (image == null) 404 else 200, "image/png", image ?: ByteArray(0))
        }
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val form = if (type.startsWith("application/x-www-form-urlencoded"))
            StandIns.fields(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) else emptyMap()
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        val answer: Any = when (path) {
            "api/switch" -> mapOf("code" to 1, "data" to data.getAsJsonArray("switches").map {
                it.asJsonObject.deepCopy().apply { addProperty("ad_switch", adSwitch) }
            })
            "api/register" -> register(form)
            "api/login" -> {
                val account = accounts[form["account"]]
                if (account == null || account.password != form["password"]) failure("账号或密码错误")
                else {
                    val token = UUID.randomUUID().toString()
                    tokens[token] = form.getValue("account")
                    success(mapOf("token" to token, "userinfo" to mapOf("uuid" to account.uuid)))
                }
            }
            "api/vip" -> success(accounts.values.any { it.uuid == query["uuid"] && it.paid })
            "api/product" -> success(mapOf("data" to data.getAsJsonArray("products")))
            "api/order" -> {
                val number = "PPT" + System.currentTimeMillis() + Random.nextInt(1000, 9999)
                orders[number] = form["uuid"].orEmpty()
                success(mapOf("order_no" to number))
            }
            "api/pay" -> pay(form)
            "api/order/query" -> {
                val uuid = orders[form["order_no"]]
                if (uuid == null) failure("订单不存在") else success(accounts.values.any { it.uuid == uuid && it.paid })
            }
            "api/code" -> {
                if (!accounts.containsKey(form["account"])) failure("账号不存在")
                else {
                    val code = Random.nextInt(100000, 999999).toString()
                    codes[form.getValue("account")] = code
                    messages[form.getValue("account")] = "验证码：$code"
                    println("[backend] code for ${form["account"]}: $code")
                    mapOf("code" to 1, "message" to "验证码已发送")
                }
            }
            "api/forget" -> {
                val account = accounts[form["account"]]
                if (account == null || codes[form["account"]] != form["code"] || form["code"] == null) failure("验证码错误")
                else {
                    account.password = form.getValue("password")
                    codes.remove(form["account"])
                    mapOf("code" to 1, "message" to "密码已重置")
                }
            }
            else -> if (user == null) failure("请先登录") else userCall(path, user, exchange, form)
        }
        StandIns.json(exchange, answer)
    }

    private fun register(form: Map<String, String>): Any {
        val name = form["account"].orEmpty()
        return when {
            name.isBlank() || form["password"].isNullOrBlank() -> failure("请输入账号和密码")
            form["password"] != form["password_confirmation"] -> failure("两次密码不一致")
            accounts.putIfAbsent(name, Account(form.getValue("password"), form["uuid"].orEmpty())) != null ->
                failure("该账号已注册")
            else -> mapOf("code" to 1, "message" to "注册成功")
        }
    }

    private fun pay(form: Map<String, String>): Any {
        val number = form["order_no"] ?: return failure("订单不存在")
        if (!orders.containsKey(number)) return failure("订单不存在")
        val nonce = UUID.randomUUID().toString().replace("-", "")
        return if (form["type"] == "1") success(
            mapOf(
                "appid" to "YOUR_WX_APP_ID", "partnerid" to "standin", "prepayid" to "wx$number", "noncestr" to nonce,
                "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to nonce.uppercase()
            )
        ) else success(mapOf("sign" to "app_id=YOUR_APP_ID&out_trade_no=$number&nonce=$nonce"))
    }

    private fun userCall(path: String, name: String, exchange: HttpExchange, form: Map<String, String>): Any {
        val account = accounts.getValue(name)
        return when (path) {
            "api/user/info" -> if (exchange.requestMethod == "POST") {
                form["nickname"]?.let { account.nickname = it }
                form["signature"]?.let { account.signature = it }
                form["avatar"]?.let { account.avatar = it }
                mapOf("code" to 1, "message" to "保存成功")
            } else success(
                mapOf("userinfo" to mapOf("nickname" to account.nickname, "signature" to account.signature, "avatar" to account.avatar))
            )
            "api/user/avatar" -> {
                val boundary = exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=")
                val part = MultipartReader(exchange.requestBody.source().buffer(), boundary).nextPart()
                    ?: return failure("没有图片")
                val image = UUID.randomUUID().toString() + ".png"
                avatars[image] = part.body.readByteArray()
                mapOf("code" to 1, "data" to "https://backend.example/api/avatar/$image")
            }
            "api/user/signout" -> {
                tokens.values.removeAll(setOf(name))
                mapOf("code" to 1, "message" to "已退出")
            }
            else -> failure("未知的请求")
        }
    }

    private fun success(data: Any) = mapOf("code" to 1, "data" to data)

    private fun failure(message: String) = mapOf("code" to 0, "message" to message)
}
