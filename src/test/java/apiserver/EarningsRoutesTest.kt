package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The replacement server's earnings, YouTube and post routes: their rules, without the app. */
class EarningsRoutesTest {
    private lateinit var server: ApiServer
    private val http = OkHttpClient()
    private lateinit var token: String

    @Before
    fun setUp() {
        server = ApiServer().start()
        token = server.store.newSession(server.store.users.getValue("9876543210"))
    }

    @After
    fun tearDown() = server.shutdown()

    private fun call(method: String, path: String, json: String? = null, form: Map<String, String>? = null,
                     tok: String = token): Pair<Int, JsonObject> {
        val body = when {
            json != null -> json.toRequestBody("application/json".toMediaType())
            form != null -> okhttp3.FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
            method == "GET" -> null
            else -> ByteArray(0).toRequestBody(null)
        }
        val r = http.newCall(Request.Builder().url(server.baseUrl + path).method(method, body)
            .header("Authorization", "Bearer $tok").build()).execute()
        val text = r.body!!.string()
        return r.code to JsonParser.parseString(text).asJsonObject
    }

    @Test
    fun approveNeedsTheCodeJustSent() {
        val (_, list) = call("GET", "commission/invoice/list")
        val pending = list.getAsJsonArray("data").map { it.asJsonObject }.first { it["status"].asString == "Pending" }
        val id = pending["invoiceId"].asString
        val (c1, sent) = call("POST", "auth/verified/send-otp", """{"mobile":"9876543210","source_app":"ANDROID","source_version":"6.1.8","source_request":"COMMISSION_APPROVE"}""")
        assertEquals(200, c1)
        val hash = sent.getAsJsonObject("data")["hash"].asString
        val (bad, _) = call("POST", "commission/invoice/approve", """{"invoiceId":"$id","mobile":"9876543210","otp":"000000x","hash":"$hash"}""")
        assertEquals(400, bad)
        val code = server.store.lastCode("9876543210")!!
        val (ok, res) = call("POST", "commission/invoice/approve", """{"invoiceId":"$id","mobile":"9876543210","otp":"$code","hash":"$hash"}""")
        assertEquals(res.toString(), 200, ok)
        val (_, after) = call("GET", "commission/invoice/list")
        assertEquals("Approve", after.getAsJsonArray("data").map { it.asJsonObject }.first { it["invoiceId"].asString == id }["status"].asString)
    }

    @Test
    fun declineNeedsAComment() {
        val (_, list) = call("GET", "commission/invoice/list")
        val id = list.getAsJsonArray("data").map { it.asJsonObject }.first { it["status"].asString == "Pending" }["invoiceId"].asString
        assertEquals(400, call("POST", "commission/invoice/cancel", """{"invoiceId":"$id","remarks":" "}""").first)
        assertEquals(200, call("POST", "commission/invoice/cancel", """{"invoiceId":"$id","remarks":"Wrong amount"}""").first)
        assertEquals(400, call("POST", "commission/invoice/cancel", """{"invoiceId":"$id","remarks":"again"}""").first)
    }

    @Test
    fun summaryAndPdf() {
        val range = """{"interval":"MTD","from":"2000-01-01","to":"2100-01-01"}"""
        val (_, stats) = call("POST", "dashboard/stats-commission", range)
        assertTrue(stats.getAsJsonObject("data")["confirmed"].asInt > 0)
        val (_, list) = call("POST", "khata/commission-summary", range)
        val rows = list.getAsJsonArray("data").map { it.asJsonObject }
        val emi = rows.first { !it["py_txnid"].isJsonNull }
        val (_, emis) = call("GET", "khata/emi-details/" + emi["py_txnid"].asString)
        assertEquals(3, emis.getAsJsonArray("data").size())
        val (_, pdf) = call("GET", "khata/commission-invoice-detail/" + rows[0]["invoice_id"].asString)
        val url = pdf["invoice_path"].asString
        val file = http.newCall(Request.Builder().url(url).build()).execute()
        assertEquals("application/pdf", file.header("Content-Type"))
        assertTrue(file.body!!.string().startsWith("%PDF"))
        assertEquals(400, call("POST", "khata/commission-summary", """{"interval":"x","from":"2024-13-01","to":"2024-01-01"}""").first)
    }

    @Test
    fun invoiceHistoryCancelModifyGenerate() {
        val (_, list) = call("POST", "invoice/list", form = mapOf("invoiceType" to "IBC", "invoiceStatus" to "", "invoiceStartDate" to "", "invoiceEndDate" to ""))
        val rows = list.getAsJsonArray("data").map { it.asJsonObject }
        val sent = rows.first { it["status"].asInt == 1 }
        assertEquals(200, call("PUT", "invoice/cancel", form = mapOf("invoiceType" to "IBC", "invoiceId" to sent["invoiceId"].asString)).first)
        val (_, pending) = call("POST", "invoice/list", form = mapOf("invoiceType" to "IBC", "invoiceStatus" to "pending", "invoiceStartDate" to "", "invoiceEndDate" to ""))
        assertTrue(pending.getAsJsonArray("data").any { it.asJsonObject["invoiceId"].asInt == sent["invoiceId"].asInt })
        assertEquals(404, call("POST", "invoice/gst-verify", form = mapOf("gstNo" to "27AAAAA0000A1Z5", "invoiceType" to "ibc")).first)
        val (ok, gst) = call("POST", "invoice/gst-verify", form = mapOf("gstNo" to "27AABCU9603R1ZM", "invoiceType" to "ibc"))
        assertEquals(200, ok)
        val g = gst.getAsJsonObject("data")
        val req = """{"invoiceType":"ibc","invoiceId":"${sent["invoiceId"].asString}","companyName":"${g["lgnm"].asString}","address":"x","state":"${g["state_id"].asString}","district":"${g["city_id"].asString}","zipcode":"400050","gstNo":"27AABCU9603R1ZM","customerId":"1"}"""
        assertEquals(200, call("POST", "invoice/generate-invoice", req).first)
        assertEquals(400, call("POST", "invoice/generate-invoice", req).first)
        val consumer = rows.first { it["status"].asInt == 10 }
        val badCity = """{"invoiceType":"ibc","invoiceId":"${consumer["invoiceId"].asString}","companyName":"A","address":"B","state":"1","district":"21","zipcode":"400050","gstNo":"","customerId":"1"}"""
        assertEquals(400, call("POST", "invoice/generate-invoice", badCity).first)
    }

    @Test
    fun redeemSpendsCoinsAndCoupons() {
        val (_, coin) = call("POST", "coin")
        val before = coin.getAsJsonObject("data")["coin"].asString.toInt()
        val (_, fresh) = call("GET", "coin/coupons/fresh/1")
        val couponId = fresh.getAsJsonArray("data")[0].asJsonObject["couponId"].asInt
        val couponCoins = fresh.getAsJsonArray("data")[0].asJsonObject["coins"].asInt
        val (_, display) = call("POST", "coin/redeem-coin-display", """{"orderId":null,"offerId":"1","couponIds":[$couponId,99999]}""")
        val d = display.getAsJsonObject("data")
        assertEquals(listOf(99999), d.getAsJsonArray("invalidCouponIds").map { it.asInt })
        val total = d["totalCoinsRedeem"].asInt
        assertEquals(500 - couponCoins, total)
        val (ok, redeem) = call("POST", "coin/coin-redeem", """{"orderId":"${d["orderId"].asString}","offerId":"1","couponIds":[$couponId]}""")
        assertEquals(redeem.toString(), 200, ok)
        assertTrue(redeem.getAsJsonObject("data")["redeemCode"].asString.startsWith("BB-"))
        assertEquals(before - total, call("POST", "coin").second.getAsJsonObject("data")["coin"].asString.toInt())
        assertTrue(call("GET", "coin/coupons/applied/1").second.getAsJsonArray("data").any { it.asJsonObject["couponId"].asInt == couponId })
        assertEquals(1, call("GET", "coin/redeem-history").second.getAsJsonArray("data").size())
        val history = call("GET", "coin/history").second.getAsJsonArray("data")
        assertEquals("debit", history[0].asJsonObject["transactionType"].asString)
        val (_, big) = call("POST", "coin/redeem-coin-display", """{"orderId":null,"offerId":"3","couponIds":[]}""")
        assertEquals(400, call("POST", "coin/coin-redeem", """{"orderId":"${big.getAsJsonObject("data")["orderId"].asString}","offerId":"3","couponIds":[]}""").first)
    }

    @Test
    fun shortLinksAndPosts() {
        val (_, made) = call("POST", "monetizeyoutube/short-url", form = mapOf("youtube_id" to "vid00000002"))
        val url = made.getAsJsonObject("data")["url"].asString
        assertEquals(url, call("POST", "monetizeyoutube/short-url", form = mapOf("youtube_id" to "vid00000002")).second.getAsJsonObject("data")["url"].asString)
        assertEquals(url, call("GET", "monetizeyoutube/list").second.getAsJsonArray("data")[1].asJsonObject["short_url"].asString)
        val post = call("GET", "posts").second.getAsJsonArray("data")[0].asJsonObject
        val id = post["postId"].asString
        val likes = post["likeCount"].asString.toInt()
        call("GET", "posts/$id/like")
        call("GET", "posts/$id/share")
        val after = call("GET", "posts").second.getAsJsonArray("data").map { it.asJsonObject }.first { it["postId"].asString == id }
        assertEquals(likes + 1, after["likeCount"].asString.toInt())
        assertEquals(403, call("POST", "posts", """{"text":"hi"}""").first)
        val partner = server.store.newSession(server.store.users.getValue("9876543214"))
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "a.png", ServedFiles.png(0xFF000000.toInt()).toRequestBody("image/png".toMediaType()))
            .addPart(okhttp3.Headers.headersOf("Content-Disposition", "form-data; name=\"text\""), "With a photo".toRequestBody(MultipartBody.FORM))
            .build()
        val r = http.newCall(Request.Builder().url(server.baseUrl + "posts").post(multipart).header("Authorization", "Bearer $partner").build()).execute()
        assertEquals(200, r.code)
        val newest = call("GET", "posts").second.getAsJsonArray("data")[0].asJsonObject
        assertEquals("With a photo", newest["text"].asString)
        assertEquals(200, http.newCall(Request.Builder().url(newest["image"].asString).build()).execute().code)
    }
}
