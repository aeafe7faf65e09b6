// Stand-in for the app's API server: commission summary and invoices (approval by one-time code),
// the member's invoice history, and BB coins (balance, offers, coupons, redeems, history).
package apiserver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * auth/verified/send-otp, auth/verified/resend-otp, commission/invoice/list|approve|cancel,
 * dashboard/stats-commission, khata/commission-summary, khata/emi-details/{id},
 * khata/commission-invoice-detail/{id}, invoice/list, invoice/cancel, invoice/gst-verify,
 * invoice/generate-invoice, coin, coin/banners, coin/offers/current|upcoming, coin/offer-details/{id},
 * coin/coupons/{fresh|applied}/{offerId}, coin/redeem-coin-display, coin/coin-redeem,
 * coin/redeem-history, coin/history.
 */
class EarningsRoutes : RouteModule {

    class CommissionInvoice(val invoiceId: String, val invoice_no: Int, val date: Date, var status: String) {
        var remarks = ""
    }

    class Emi(val amount: Int, val date: Date, val status: String)

    class Commission(
        val invoiceId: String, val invoiceNumber: String, val customer: String, val date: Date, val invoiceAmount: Double,
        val salesValue: Int, val commission: Double, val reversal: Int, val status: String, val paymentType: String,
        val commissionInvoice: CommissionInvoice?, val pyTxnid: String?, val emis: List<Emi>,
    )

    class HistoryInvoice(
        val invoiceId: Int, val customerId: Int, val customerName: String, val email: String, val mobile: String,
        val city: String, val invoiceDate: Date, val amount: String, val invoiceType: String,
        var status: Int, var invoiceModify: Boolean,
    ) {
        var gstNo = ""
        var billedTo = ""
        var pdfName = ""
    }

    class Offer(val offerId: Int, val title: String, val description: List<String>, val redeemCoins: Int, val upcoming: Boolean)

    class Coupon(val couponId: Int, val couponCode: String, val title: String, val description: String, val coins: Int,
                 val startDate: Date, val expiryDate: Date) {
        var usedDate: Date? = null
    }

    class CoinEntry(val title: String, val date: Date, val coins: Int, val type: String, val closingBalance: Int)

    class Order(val orderId: String, val offer: Offer, val couponIds: List<Int>, val totalCoins: Int)

    class Redeem(val offer: Offer, val coins: Int, val date: Date, val code: String)

    class GstRecord(val gstNo: String, val name: String, val address: String, val stateId: Int, val cityId: Int, val zipcode: String)

    /** One member's earnings, made on first use with dates around today. */
    class Account(seed: Int) {
        val invoices = ArrayList<CommissionInvoice>()
        val commissions = ArrayList<Commission>()
        val history = ArrayList<HistoryInvoice>()
        val coupons = ArrayList<Coupon>()
        val coinHistory = ArrayList<CoinEntry>()
        val orders = LinkedHashMap<String, Order>()
        val redeems = ArrayList<Redeem>()
        var balance = 0

        init {
            val base = seed * 100
            invoices.add(CommissionInvoice("CI${base + 1}", base + 1, daysAgo(3), "Pending"))
            invoices.add(CommissionInvoice("CI${base + 2}", base + 2, daysAgo(10), "Approve"))
            invoices.add(CommissionInvoice("CI${base + 3}", base + 3, daysAgo(15), "Decline"))
            invoices.add(CommissionInvoice("CI${base + 4}", base + 4, daysAgo(20), "Pending"))
            invoices.add(CommissionInvoice("CI${base + 5}", base + 5, daysAgo(45), "Pending"))
            commissions.add(Commission("INV${base + 11}", "BB/${base + 11}", "Rohit Mehta", daysAgo(0), 11800.0, 10000, 1500.0, 0,
                "Verified", "Full payment", invoices[1], null, emptyList()))
            commissions.add(Commission("INV${base + 12}", "BB/${base + 12}", "Sunita Rao", daysAgo(0), 35400.0, 30000, 3000.0, 0,
                "Pending", "EMI", null, "TXN${base + 12}",
                listOf(Emi(10000, daysAgo(0), "Paid"), Emi(10000, daysAgo(-25), "Due"), Emi(10000, daysAgo(-55), "Due"))))
            commissions.add(Commission("INV${base + 13}", "BB/${base + 13}", "Arjun Nair", daysAgo(40), 5900.0, 5000, 500.0, 500,
                "Failed", "Full payment", null, null, emptyList()))
            history.add(HistoryInvoice(base + 21, base + 501, "Rohit Mehta", "rohit@example.com", "9000000001", "Mumbai",
                daysAgo(2), "11800", "IBC", 1, false))
            history.add(HistoryInvoice(base + 22, base + 502, "Sunita Rao", "sunita@example.com", "9000000002", "Pune",
                daysAgo(6), "35400", "IBC", 10, true))
            history.add(HistoryInvoice(base + 23, base + 503, "Farah Khan", "farah@example.com", "9000000003", "Bengaluru",
                daysAgo(12), "2360", "Digital", 2, false))
            history.add(HistoryInvoice(base + 24, base + 504, "Vikram Das", "vikram@example.com", "9000000004", "New Delhi",
                daysAgo(8), "4720", "Digital", 10, true))
            history.filter { it.status != 10 }.forEach { it.pdfName = "tax-invoice-${it.invoiceId}.pdf" }
            coupons.add(Coupon(base + 31, "BBSAVE100", "100 coins off", "Use on any offer", 100, daysAgo(30), daysAgo(-60)))
            coupons.add(Coupon(base + 32, "BBSAVE250", "250 coins off", "Use on any offer", 250, daysAgo(30), daysAgo(-30)))
            coupons.add(Coupon(base + 33, "WELCOME50", "Welcome coupon", "For your first redeem", 50, daysAgo(60), daysAgo(-90)))
            coupons.add(Coupon(base + 34, "OLD75", "Festive coupon", "Used on a past redeem", 75, daysAgo(90), daysAgo(-10)).apply {
                usedDate = daysAgo(40)
            })
            credit("Joining bonus", 1000, daysAgo(70))
            credit("Lead converted: Rohit Mehta", 1500, daysAgo(35))
            debit("Redeemed: Notebook", 300, daysAgo(33))
            credit("Weekly target achieved", 800, daysAgo(4))
            credit("Lead converted: Sunita Rao", 500, daysAgo(1))
        }

        fun credit(title: String, coins: Int, date: Date = Date()) {
            balance += coins
            coinHistory.add(CoinEntry(title, date, coins, "credit", balance))
        }

        fun debit(title: String, coins: Int, date: Date = Date()) {
            balance -= coins
            coinHistory.add(CoinEntry(title, date, coins, "debit", balance))
        }
    }

    class State {
        val accounts = HashMap<String, Account>()
        val offers = listOf(
            Offer(1, "Bada Business notebook", listOf("A ruled A5 notebook", "Delivered in 7 days"), 500, false),
            Offer(2, "Masterclass pass", listOf("One live masterclass of your choice", "Valid for 90 days"), 2000, false),
            Offer(3, "Premium membership month", listOf("One month of premium membership"), 5000, false),
            Offer(4, "Annual summit ticket", listOf("Entry to the annual summit", "Opens next month"), 8000, true),
        )
        val gstRegistry = listOf(
            GstRecord("27AABCU9603R1ZM", "Mehta Traders Private Limited", "12 Linking Road, Bandra", 1, 11, "400050"),
            GstRecord("29AAGCS1234K1Z5", "Sunrise Retail LLP", "88 MG Road", 2, 21, "560001"),
        )
        var nextOrder = 1
        var nextHistoryId = 0

        fun account(mobile: String): Account = accounts.getOrPut(mobile) { Account(10 + accounts.size) }
    }

    override fun register(server: ApiServer) {
        val store = server.store
        val state = store.area("earnings") { State() }
        val files = ServedFiles.of(store)

        // ---------- One-time codes for approvals ----------
        server.route("POST", "auth/verified/send-otp") { call -> sendApprovalOtp(call, store, "OTP sent to your registered mobile number") }
        server.route("POST", "auth/verified/resend-otp") { call -> sendApprovalOtp(call, store, "OTP sent again") }

        // ---------- Commission invoices ----------
        server.route("GET", "commission/invoice/list") { call ->
            val account = state.account(call.me.mobile)
            Reply.ok(account.invoices.sortedByDescending { it.date }.map { invoiceJson(call, files, it) })
        }

        server.route("POST", "commission/invoice/approve") { call ->
            val me = call.me
            val invoice = pendingInvoice(state.account(me.mobile), call)
            val otp = store.otps[me.mobile]
            if (otp == null || otp.code != call.field("otp") || otp.hash != call.field("hash")) {
                throw BadRequest(400, "Invalid OTP, please try again")
            }
            store.otps.remove(me.mobile)
            invoice.status = "Approve"
            Reply.ok(mapOf("invoiceId" to invoice.invoiceId, "status" to invoice.status), "Invoice ${invoice.invoiceId} approved")
        }

        server.route("POST", "commission/invoice/cancel") { call ->
            val invoice = pendingInvoice(state.account(call.me.mobile), call)
            val remarks = call.field("remarks")?.trim().orEmpty()
            if (remarks.isEmpty()) throw BadRequest(400, "Please enter comments")
            invoice.status = "Decline"
            invoice.remarks = remarks
            Reply.ok(mapOf("invoiceId" to invoice.invoiceId, "status" to invoice.status), "Invoice ${invoice.invoiceId} declined")
        }

        // ---------- Commission summary ----------
        server.route("POST", "dashboard/stats-commission") { call ->
            val list = commissionsInRange(state.account(call.me.mobile), call)
            fun sum(status: String) = list.filter { it.status == status }.sumOf { it.commission }.toInt()
            Reply.ok(mapOf("confirmed" to sum("Verified"), "pending" to sum("Pending"), "fail" to sum("Failed")))
        }

        server.route("POST", "khata/commission-summary") { call ->
            Reply.ok(commissionsInRange(state.account(call.me.mobile), call).map { c ->
                mapOf(
                    "invoice_id" to c.invoiceId, "invoice_number" to c.invoiceNumber, "customer_name" to c.customer,
                    "invoice_date" to day(c.date), "invoice_amount" to c.invoiceAmount, "commissionable_sales_value" to c.salesValue,
                    "commission_generated" to c.commission, "code_reversal_generated" to c.reversal,
                    "commission_status" to c.status, "payment_type" to c.paymentType, "py_txnid" to c.pyTxnid,
                    "commissionable_id" to c.commissionInvoice?.invoiceId,
                    "commissionable_invoice" to c.commissionInvoice?.invoiceId,
                    "commissionable_invoice_url" to c.commissionInvoice?.let { invoicePdf(call, files, it) },
                )
            })
        }

        server.route("GET", "khata/emi-details/{paymentTzxId}") { call ->
            val id = call.path("paymentTzxId")
            val commission = state.account(call.me.mobile).commissions.firstOrNull { it.pyTxnid == id }
                ?: throw BadRequest(404, "No EMI details for this payment")
            val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            Reply.ok(commission.emis.map { mapOf("emi_amount" to it.amount, "emi_date" to iso.format(it.date), "status" to it.status) })
        }

        server.route("GET", "khata/commission-invoice-detail/{invoiceId}") { call ->
            val id = call.path("invoiceId")
            val commission = state.account(call.me.mobile).commissions.firstOrNull { it.invoiceId == id }
                ?: throw BadRequest(404, "No invoice found")
            val name = "customer-invoice-${commission.invoiceId}.pdf"
            files.putIfAbsent(name, "application/pdf") { ServedFiles.pdf("Tax invoice ${commission.invoiceNumber} - ${commission.customer}") }
            val url = files.url(call, name)
            Reply.ok(url, "Success", extra = mapOf("invoice_path" to url))
        }

        // ---------- Invoice history ----------
        server.route("POST", "invoice/list") { call ->
            val type = invoiceType(call)
            val status = call.field("invoiceStatus").orEmpty().lowercase()
            if (status !in listOf("", "sent", "pending")) throw BadRequest(400, "Invalid invoice status")
            val start = optionalDay(call.field("invoiceStartDate"))
            val end = optionalDay(call.field("invoiceEndDate"))
            Reply.ok(state.account(call.me.mobile).history.filter {
                it.invoiceType.equals(type, true) &&
                    (status == "" || (status == "sent") == (it.status != 10)) &&
                    (start == null || !it.invoiceDate.before(start)) && (end == null || !it.invoiceDate.after(endOfDay(end)))
            }.sortedByDescending { it.invoiceDate }.map { historyJson(call, files, it) })
        }

        server.route("PUT", "invoice/cancel") { call ->
            val type = invoiceType(call)
            val invoice = historyInvoice(state.account(call.me.mobile), call.required("invoiceId", "an invoice"), type)
            if (invoice.status == 10) throw BadRequest(400, "This invoice has not been generated yet")
            if (invoice.status == 2) throw BadRequest(400, "This invoice has been sent and can no longer be cancelled")
            invoice.status = 10
            invoice.invoiceModify = true
            invoice.pdfName = ""
            Reply.ok("Invoice cancelled", "Invoice ${invoice.invoiceId} cancelled")
        }

        server.route("POST", "invoice/gst-verify") { call ->
            invoiceType(call)
            val gst = call.required("gstNo", "the GST number").trim().uppercase()
            if (!gst.matches(GST_FORMAT)) throw BadRequest(400, "Please enter a valid GST number")
            val record = state.gstRegistry.firstOrNull { it.gstNo == gst } ?: throw BadRequest(404, "No business is registered with this GST number")
            val st = store.states.first { it.id == record.stateId }
            val city = store.cities.first { it.id == record.cityId }
            Reply.ok(mapOf(
                "lgnm" to record.name, "tradeNam" to record.name, "address" to record.address,
                "state" to st.stateName, "state_id" to st.id.toString(), "city" to city.cityName, "city_id" to city.id.toString(),
                "zipcode" to record.zipcode, "status" to 1,
            ), "GST number verified")
        }

        server.route("POST", "invoice/generate-invoice") { call ->
            val type = invoiceType(call)
            val account = state.account(call.me.mobile)
            val invoice = historyInvoice(account, call.required("invoiceId", "an invoice"), type)
            if (invoice.status != 10) throw BadRequest(400, "This invoice has already been generated")
            val gst = call.field("gstNo")?.trim()?.uppercase().orEmpty()
            if (gst.isNotEmpty()) {
                val record = state.gstRegistry.firstOrNull { it.gstNo == gst } ?: throw BadRequest(400, "Please verify the GST number first")
                invoice.billedTo = record.name
            } else {
                val name = call.required("companyName", "the name")
                call.required("address", "the address")
                val stateId = call.required("state", "a state").toIntOrNull()
                val cityId = call.required("district", "a city").toIntOrNull()
                if (store.cities.none { it.id == cityId && it.stateId == stateId }) throw BadRequest(400, "Please select a valid state and city")
                if (!call.required("zipcode", "the pin code").matches(Regex("\\d{6}"))) throw BadRequest(400, "Please enter a valid pin code")
                invoice.billedTo = name
            }
            invoice.gstNo = gst
            invoice.status = 1
            invoice.invoiceModify = false
            invoice.pdfName = "tax-invoice-${invoice.invoiceId}-${++state.nextHistoryId}.pdf"
            Reply.ok("Invoice generated", "Invoice generated successfully")
        }

        // ---------- BB coins ----------
        server.route("POST", "coin") { call ->
            Reply.ok(mapOf("coin" to state.account(call.me.mobile).balance.toString(), "name" to call.me.name))
        }

        server.route("GET", "coin/banners") { call ->
            Reply.ok(state.offers.filter { !it.upcoming }.take(2).map {
                mapOf("bannerId" to it.offerId.toString(), "offerId" to it.offerId.toString(), "banner" to art(call, files, "banner", it.offerId))
            })
        }

        server.route("GET", "coin/offers/current") { call ->
            val account = state.account(call.me.mobile)
            Reply.ok(state.offers.filter { !it.upcoming }.map { offerJson(call, files, it, account) })
        }

        server.route("GET", "coin/offers/upcoming") { call ->
            val account = state.account(call.me.mobile)
            Reply.ok(state.offers.filter { it.upcoming }.map { offerJson(call, files, it, account) })
        }

        server.route("GET", "coin/offer-details/{offerId}") { call ->
            val account = state.account(call.me.mobile)
            val offer = offerOf(state, call.path("offerId"))
            val enough = account.balance >= offer.redeemCoins
            Reply.ok(mapOf(
                "offerId" to offer.offerId, "title" to offer.title, "description" to offer.description,
                "offerbanner" to art(call, files, "banner", offer.offerId), "coins" to account.balance,
                "redeemCoins" to offer.redeemCoins, "needCoins" to maxOf(0, offer.redeemCoins - account.balance),
                "showNeedBtn" to (!offer.upcoming && !enough), "showRedeemBtn" to (!offer.upcoming && enough),
                "processRequest" to if (offer.upcoming) "no" else "yes",
            ))
        }

        server.route("GET", "coin/coupons/{type}/{offerId}") { call ->
            val account = state.account(call.me.mobile)
            offerOf(state, call.path("offerId"))
            val list = when (call.path("type")) {
                "fresh" -> account.coupons.filter { it.usedDate == null && !it.expiryDate.before(Date()) }
                "applied" -> account.coupons.filter { it.usedDate != null }
                else -> throw BadRequest(404, "No such coupon list")
            }
            Reply.ok(list.map { couponJson(call, files, it) })
        }

        server.route("POST", "coin/redeem-coin-display") { call ->
            val account = state.account(call.me.mobile)
            val offer = offerOf(state, call.required("offerId", "an offer"))
            if (offer.upcoming) throw BadRequest(400, "This offer is not open yet")
            val asked = couponIds(call)
            val valid = asked.filter { id -> account.coupons.any { it.couponId == id && it.usedDate == null && !it.expiryDate.before(Date()) } }
            val discount = account.coupons.filter { it.couponId in valid }.sumOf { it.coins }
            val order = Order("ORD${1000 + state.nextOrder++}", offer, valid, maxOf(0, offer.redeemCoins - discount))
            account.orders[order.orderId] = order
            Reply.ok(mapOf(
                "orderId" to order.orderId, "offerId" to offer.offerId, "offerbanner" to art(call, files, "banner", offer.offerId),
                "title" to offer.title, "description" to offer.description, "redeemCoins" to offer.redeemCoins,
                "totalCoinsRedeem" to order.totalCoins, "couponIds" to valid, "invalidCouponIds" to asked - valid.toSet(),
            ))
        }

        server.route("POST", "coin/coin-redeem") { call ->
            val account = state.account(call.me.mobile)
            val order = account.orders[call.required("orderId", "an order")] ?: throw BadRequest(404, "No such order")
            if (order.offer.offerId.toString() != call.field("offerId")) throw BadRequest(400, "The order is for another offer")
            if (couponIds(call).toSet() != order.couponIds.toSet()) throw BadRequest(400, "The coupons have changed, please review the order")
            val coupons = account.coupons.filter { it.couponId in order.couponIds }
            if (coupons.any { it.usedDate != null }) throw BadRequest(400, "A coupon of this order has already been used")
            if (account.balance < order.totalCoins) throw BadRequest(400, "You don't have enough coins for this offer")
            account.orders.remove(order.orderId)
            coupons.forEach { it.usedDate = Date() }
            account.debit("Redeemed: ${order.offer.title}", order.totalCoins)
            val code = "BB-" + (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
            account.redeems.add(Redeem(order.offer, order.totalCoins, Date(), code))
            Reply.ok(mapOf("offerId" to order.offer.offerId, "orderId" to order.orderId, "redeemCode" to code),
                "Congratulations! You have redeemed ${order.offer.title}.")
        }

        server.route("GET", "coin/redeem-history") { call ->
            Reply.ok(state.account(call.me.mobile).redeems.asReversed().map {
                mapOf("offerId" to it.offer.offerId.toString(), "offerIcon" to art(call, files, "icon", it.offer.offerId),
                    "title" to it.offer.title, "description" to it.offer.description, "redeemCoins" to it.coins.toString(),
                    "redeemDate" to SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it.date))
            })
        }

        server.route("GET", "coin/history") { call ->
            val label = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            val shown = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            Reply.ok(state.account(call.me.mobile).coinHistory.sortedByDescending { it.date }.map {
                mapOf("groupLabel" to label.format(it.date), "icon" to art(call, files, "coin", if (it.type == "credit") 1 else 2),
                    "title" to it.title, "transactionDate" to shown.format(it.date), "coins" to it.coins,
                    "closingBalance" to it.closingBalance, "transactionType" to it.type)
            })
        }
    }

    private fun sendApprovalOtp(call: Call, store: Store, message: String): Reply {
        val mobile = call.required("mobile", "your mobile number")
        if (mobile != call.me.mobile) throw BadRequest(400, "The code can only be sent to your registered mobile number")
        if (call.required("source_request", "the request") != "COMMISSION_APPROVE") throw BadRequest(400, "Unknown request")
        call.required("source_app", "the app")
        return Reply.ok(mapOf("hash" to store.newOtp(mobile).hash), message)
    }

    private fun pendingInvoice(account: Account, call: Call): CommissionInvoice {
        val id = call.required("invoiceId", "an invoice")
        val invoice = account.invoices.firstOrNull { it.invoiceId == id } ?: throw BadRequest(404, "No such invoice")
        if (invoice.status != "Pending") throw BadRequest(400, "Invoice $id is not pending")
        return invoice
    }

    private fun invoiceJson(call: Call, files: ServedFiles, i: CommissionInvoice) = mapOf(
        "invoiceId" to i.invoiceId, "invoice_no" to i.invoice_no, "status" to i.status,
        "date" to SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(i.date), "url" to invoicePdf(call, files, i),
    )

    private fun invoicePdf(call: Call, files: ServedFiles, i: CommissionInvoice): String {
        val name = "commission-invoice-${i.invoiceId}.pdf"
        files.putIfAbsent(name, "application/pdf") { ServedFiles.pdf("Commission invoice ${i.invoice_no}") }
        return files.url(call, name)
    }

    private fun commissionsInRange(account: Account, call: Call): List<Commission> {
        val from = optionalDay(call.required("from", "the start date"))!!
        val to = optionalDay(call.required("to", "the end date"))!!
        if (from.after(to)) throw BadRequest(400, "The start date must not be after the end date")
        return account.commissions.filter { !it.date.before(from) && !it.date.after(endOfDay(to)) }.sortedByDescending { it.date }
    }

    private fun invoiceType(call: Call): String {
        val type = call.required("invoiceType", "the invoice type")
        return listOf("IBC", "Digital").firstOrNull { it.equals(type, true) } ?: throw BadRequest(400, "Unknown invoice type")
    }

    private fun historyInvoice(account: Account, id: String, type: String): HistoryInvoice =
        account.history.firstOrNull { it.invoiceId.toString() == id && it.invoiceType.equals(type, true) }
            ?: throw BadRequest(404, "No such invoice")

    private fun historyJson(call: Call, files: ServedFiles, i: HistoryInvoice): Map<String, Any?> {
        if (i.pdfName.isNotEmpty()) {
            files.putIfAbsent(i.pdfName, "application/pdf") { ServedFiles.pdf("Invoice ${i.invoiceId} - ${i.billedTo.ifEmpty { i.customerName }}") }
        }
        return mapOf(
            "invoiceId" to i.invoiceId, "customerId" to i.customerId, "customerName" to i.customerName, "email" to i.email,
            "mobile" to i.mobile, "city" to i.city, "invoiceDate" to day(i.invoiceDate),
            "invoiceStatus" to if (i.status == 10) "Pending for creation" else "Sent", "amount" to i.amount,
            "gstNo" to i.gstNo, "invoiceType" to i.invoiceType, "status" to i.status, "invoiceModify" to i.invoiceModify,
            "invoiceUrl" to if (i.pdfName.isEmpty()) "" else files.url(call, i.pdfName),
        )
    }

    private fun offerOf(state: State, id: String?): Offer =
        state.offers.firstOrNull { it.offerId.toString() == id } ?: throw BadRequest(404, "No such offer")

    private fun offerJson(call: Call, files: ServedFiles, o: Offer, account: Account) = mapOf(
        "offerId" to o.offerId.toString(), "offerIcon" to art(call, files, "icon", o.offerId), "title" to o.title,
        "description" to o.description, "redeemCoins" to o.redeemCoins.toString(),
        "showRedeem" to (!o.upcoming && account.balance >= o.redeemCoins),
    )

    private fun couponJson(call: Call, files: ServedFiles, c: Coupon): Map<String, Any?> {
        val shown = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        return mapOf(
            "couponId" to c.couponId, "couponCode" to c.couponCode, "couponIcon" to art(call, files, "coupon", 1),
            "title" to c.title, "description" to c.description, "coins" to c.coins, "startDate" to shown.format(c.startDate),
            "expiryDate" to shown.format(c.expiryDate), "usedDate" to (c.usedDate?.let { "Used on " + shown.format(it) } ?: ""),
            "isSelected" to false,
        )
    }

    /** Placeholder art for offers, banners and coupons: a solid PNG per kind and id. */
    private fun art(call: Call, files: ServedFiles, kind: String, id: Int): String {
        val name = "$kind-$id.png"
        val colours = mapOf("banner" to 0xFFF08A24.toInt(), "icon" to 0xFF2E7D32.toInt(), "coupon" to 0xFF6A1B9A.toInt(), "coin" to 0xFFF9A825.toInt())
        files.putIfAbsent(name, "image/png") {
            if (kind == "banner") ServedFiles.png(colours.getValue(kind), 320, 140) else ServedFiles.png(colours.getValue(kind) - id * 0x100, 48, 48)
        }
        return files.url(call, name)
    }

    private fun couponIds(call: Call): List<Int> {
        val e = call.json.get("couponIds") ?: return emptyList()
        if (e.isJsonNull) return emptyList()
        if (!e.isJsonArray) throw BadRequest(400, "Invalid coupons")
        return e.asJsonArray.map { it.asInt }
    }

    companion object {
        private val GST_FORMAT = Regex("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]")

        fun daysAgo(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DATE, -days) }.time

        fun day(d: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d)

        /** A yyyy-MM-dd date (start of day), null for "" or absent; anything else is refused. */
        fun optionalDay(s: String?): Date? {
            if (s.isNullOrBlank()) return null
            val f = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { isLenient = false }
            return try {
                f.parse(s.trim())
            } catch (e: Exception) {
                throw BadRequest(400, "Invalid date $s")
            }
        }

        fun endOfDay(d: Date): Date = Date(d.time + 24L * 3600 * 1000 - 1)
    }
}
