// Stand-in for the app's API server: leads and sales (create lead and its form lists, lead summary,
// customer details with coupons and payment links, remarks and dispositions, update product,
// payment proofs, lead search, lead report, payment links, bounce back, Digital Dukan, DMT lead
// purchase and the price grid).
package apiserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Leads are stored per signed-in user; the summary, search, details and report read what was
 * stored. Amounts are kept in rupees.
 */
class LeadRoutes : RouteModule {

    class Named(val id: Int, val name: String)

    /** A product a lead can be for: DP (digital, of a product type) or IBC. */
    class Product(val id: Int, val name: String, val leadType: String, val productTypeId: Int, val amount: Int,
                  val amountUsd: Int, val code: String)

    class Coupon(val mappingId: String, val campaignId: String, val code: String, val type: String,
                 val percent: Int, val minPurchase: Int)

    class Remark(val remark: String, val date: String, val disposition: Named?, val scheduleDatetime: String?)

    class Proof(val url: String, val referenceId: String, val amount: Int)

    class Lead(
        val id: Int, val customerId: Int, val owner: String,
        var name: String, var email: String, var mobile: String, var stdCode: String,
        var leadType: String, var product: Product, var statusId: Int, var sourceId: Int,
        val created: LocalDateTime,
    ) {
        var amountPaid = 0
        var coupon: Coupon? = null
        var modified: LocalDateTime = created
        var payMode = 0
        var transactionNumber = ""
        var officeState = 0
        var tdsNumber = ""
        var ibcId = ""
        var details: Map<String, String> = emptyMap()
        val remarks = ArrayList<Remark>()
        val proofs = ArrayList<Proof>()
        val paymentLinks = ArrayList<Pair<Int, String>>()

        /** The lead amount after the applied coupon. */
        val amount: Int get() = product.amount - discount
        val discount: Int get() = coupon?.let { product.amount * it.percent / 100 } ?: 0
    }

    class Report(val owner: String, val productType: String, val leadStatus: Int, val fromDate: String,
                 val toDate: String, val mailedTo: String, val leadCount: Int)

    class Ticket(val id: Int, val productId: Int, val eventId: Int, val productName: String, val price: Double) {
        val gstAmount: Double get() = Math.round(price * 118.0) / 100.0
    }

    class Order(val orderId: String, val owner: String, val option: Int, val leads: Int, val pricePerLead: Int) {
        val taxable: Int get() = leads * pricePerLead
        val gst: Int get() = taxable * 18 / 100
        val total: Int get() = taxable + gst
        var gatewayOrderId: String? = null
    }

    /** What one user keeps in this area. */
    class Area {
        val leads = ArrayList<Lead>()
        val reports = ArrayList<Report>()
        val customLinks = ArrayList<Map<String, Any>>()
        val orders = ArrayList<Order>()
        val freeTermsAccepted = ArrayList<Int>()
        var social: MutableMap<String, String?> = linkedMapOf("Facebook" to "https://facebook.com/ashaverma",
            "Instagram" to null, "Linkedin" to null, "Pinterest" to null, "Twitter" to null,
            "secondry_contact_detail" to null)
        var nextId = 1
    }

    private val userLevels = listOf(Named(1, "Entrepreneur"), Named(2, "Professional"), Named(3, "Student"))
    private val productTypes = listOf(Named(1, "Business Courses"), Named(2, "Leadership Programs"), Named(3, "Events"))
    private val leadStatuses = listOf(Named(1, "New"), Named(2, "Approval Pending"), Named(3, "Follow Up"),
        Named(4, "Converted"), Named(5, "Not Interested"))
    private val statusColors = mapOf(1 to "#0B78CE", 2 to "#AA6500", 3 to "#BC36D2", 4 to "#3A853D", 5 to "#E71C0D")
    private val paymentModes = listOf(Named(1, "UPI"), Named(2, "Net Banking"), Named(3, "Cheque"), Named(4, "Cash"))
    private val stateOffices = listOf(Named(1, "Mumbai Office"), Named(2, "Bengaluru Office"), Named(3, "Delhi Office"))
    private val sources = listOf(Named(1, "App"), Named(2, "Referral"), Named(3, "Bounce back"), Named(4, "Walk-in"))

    private val products = listOf(
        Product(101, "Business Growth Course", "DP", 1, 9999, 149, "BGC"),
        Product(102, "BB Junior", "DP", 1, 4999, 79, "BBJ"),
        Product(103, "Leadership Bootcamp", "DP", 2, 14999, 199, "LBC"),
        Product(104, "Entrepreneur Summit Pass", "DP", 3, 2999, 49, "ESP"),
        Product(201, "IBC Franchise", "IBC", 1, 50000, 699, "IBCF"),
        Product(202, "IBC Plus", "IBC", 1, 75000, 999, "IBCP"),
    )
    private val coupons = mapOf(
        101 to Coupon("11", "501", "SAVE10", "percentage", 10, 5000),
        103 to Coupon("12", "502", "LEAD15", "percentage", 15, 10000),
        201 to Coupon("13", "503", "IBC5", "percentage", 5, 40000),
    )
    private val dispositions = listOf(
        mapOf("id" to 1, "disposition.name" to "Call back later", "remark_require" to "N", "code" to "Notification", "description" to "Schedule a follow-up"),
        mapOf("id" to 2, "disposition.name" to "Interested, send payment link", "remark_require" to "N", "code" to "PaymentLink", "description" to "Send a payment link"),
        mapOf("id" to 3, "disposition.name" to "Not interested", "remark_require" to "Y", "code" to "Closed", "description" to "Close the lead"),
        mapOf("id" to 4, "disposition.name" to "Wrong number", "remark_require" to "N", "code" to "Other", "description" to "Number not reachable"),
    )
    private val dispositionStatus = mapOf(1 to 3, 2 to 2, 3 to 5, 4 to 5)

    private val events = listOf(Named(1, "Business Summit Mumbai"), Named(2, "Leaders Meet Bengaluru"))
    private val tickets = listOf(
        Ticket(501, 104, 1, "Summit Silver", 2999.0), Ticket(502, 104, 1, "Summit Gold", 5999.0),
        Ticket(503, 103, 2, "Leaders Meet Pass", 7999.0),
    )

    private val dmtOptions = listOf(
        mapOf("id" to 1, "title" to "50 leads", "shortDesc" to "50 verified leads at Rs. 40 each", "leadType" to "paid"),
        mapOf("id" to 2, "title" to "100 leads", "shortDesc" to "100 verified leads at Rs. 35 each", "leadType" to "paid"),
        mapOf("id" to 3, "title" to "10 free leads", "shortDesc" to "Try 10 leads free of charge", "leadType" to "free"),
    )
    private val dmtPlans = mapOf(1 to (50 to 40), 2 to (100 to 35), 3 to (10 to 0))

    private val priceCategories = listOf(Named(1, "Courses"), Named(2, "Events"), Named(3, "IBC"))

    private val day = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    override fun register(server: ApiServer) {
        val store = server.store
        val files = ServedFiles.of(store)
        fun areaOf(call: Call): Area = store.area("leads:" + call.me.mobile) { Area() }
        fun allLeads(): List<Lead> = store.users.keys.flatMap { store.area("leads:$it") { Area() }.leads }

        // ---------------------------------------------------------------- create lead and its lists

        server.route("GET", "lead/lead-static") {
            Reply.ok(mapOf("leadSourceData" to sources, "leadStatusData" to leadStatuses, "paymentModeData" to paymentModes,
                "productTypeData" to productTypes, "stateOfficeData" to stateOffices, "userLevelData" to userLevels))
        }

        server.route("POST", "lead/lead-product") { call ->
            val leadType = typeOf(call.required("leadType", "the lead type"))
            // IBC products don't depend on the product type; a digital list needs one.
            val typeOfProduct = call.field("typeOfProduct")?.toIntOrNull()
            if (leadType == "DP" && productTypes.none { it.id == typeOfProduct }) throw BadRequest(400, "Please select a valid product type")
            val level = call.required("userLevelId", "the user level").toIntOrNull()
            if (userLevels.none { it.id == level }) throw BadRequest(400, "Please select a valid user level")
            val list = products.filter { it.leadType == leadType && (leadType == "IBC" || it.productTypeId == typeOfProduct) }
            Reply.ok(mapOf("product" to list.map { productJson(it) }))
        }

        server.route("GET", "user/ibc-list") { call ->
            Reply.ok(store.users.values.filter { it.mobile != call.me.mobile && it.designation == "IBC" }
                .mapIndexed { i, u -> Named(i + 1, u.name) })
        }

        server.route("POST", "lead/lead-creation") { call ->
            val area = areaOf(call)
            val name = call.required("name", "the customer's name")
            val email = call.required("emailId", "the customer's email id")
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw BadRequest(400, "Please enter a valid email id")
            val phone = call.required("phoneNo", "the customer's mobile number")
            if (!phone.matches(Regex("\\d{7,12}"))) throw BadRequest(400, "Please enter a valid mobile number")
            val code = call.field("countryCode").orEmpty().ifEmpty { "91" }
            val pincode = call.required("pincode", "the pin code")
            if (!pincode.matches(Regex("\\d{4,6}"))) throw BadRequest(400, "Please enter a valid pin code")
            if (userLevels.none { it.id.toString() == call.field("UserLevel") }) throw BadRequest(400, "Please select a valid user level")
            val leadType = typeOf(call.required("leadType", "the lead type"))
            val productIds = call.json.getAsJsonArray("productOrOffer")?.map { it.asInt } ?: emptyList()
            val product = products.firstOrNull { it.id == productIds.firstOrNull() && it.leadType == leadType }
                ?: throw BadRequest(400, "Please select a valid product")
            val status = call.field("status")?.toIntOrNull() ?: 1
            if (leadStatuses.none { it.id == status }) throw BadRequest(400, "Please select a valid payment status")
            val payMode = call.field("payMode")?.toIntOrNull() ?: 0
            if (status == 2 && paymentModes.none { it.id == payMode }) throw BadRequest(400, "Please select a valid payment mode")
            val amount = call.field("amount").orEmpty()
            if (amount.isNotEmpty() && (amount.toDoubleOrNull() ?: -1.0) < 0) throw BadRequest(400, "Please enter a valid amount")
            if (area.leads.any { it.mobile == phone && it.product.id == product.id }) {
                throw BadRequest(409, "A lead for this customer and product already exists")
            }
            val lead = Lead(area.nextId++, 7000 + allLeads().size + 1, call.me.mobile, name, email, phone, "+$code",
                leadType, product, status, 1, LocalDateTime.now())
            lead.payMode = payMode
            lead.transactionNumber = call.field("transactionNumber").orEmpty()
            lead.officeState = call.field("officeState")?.toIntOrNull() ?: 0
            lead.tdsNumber = call.field("tdsNumber").orEmpty()
            lead.ibcId = call.field("ibcId").orEmpty()
            lead.details = listOf("addressLine1", "locality", "stateId", "cityId", "pincode", "dateOfBirth", "gender", "UserLevel")
                .associateWith { call.field(it).orEmpty() }
            // The form fills the amount with the product's price: it is paid only with a payment mode.
            amount.toDoubleOrNull()?.takeIf { payMode != 0 }?.let { lead.amountPaid = it.toInt() }
            call.field("remarks")?.takeIf { it.isNotBlank() }?.let { lead.remarks.add(Remark(it, now(), null, null)) }
            area.leads.add(lead)
            Reply.ok(mapOf("leadId" to lead.id), "Lead created successfully")
        }

        // ---------------------------------------------------------------- lead summary

        server.route("GET", "lead/summary-filter") {
            Reply.ok(listOf(
                mapOf("id" to 1, "title" to "Lead Status", "filterData" to leadStatuses.map { mapOf("id" to it.id, "st_name" to it.name) }),
                mapOf("id" to 2, "title" to "Product", "filterData" to products.map { mapOf("id" to it.id, "category_name" to it.name) }),
                mapOf("id" to 3, "title" to "Source", "filterData" to sources.map { mapOf("id" to it.id, "category_name" to it.name) }),
                mapOf("id" to 4, "title" to "Sort By", "filterData" to listOf(mapOf("id" to 1, "title" to "Newest first"), mapOf("id" to 2, "title" to "Oldest first"))),
            ))
        }

        server.route("POST", "lead/lead-summary") { call ->
            val from = date(call.required("fromDate", "the start date"))
            val to = date(call.required("toDate", "the end date"))
            if (from.isAfter(to)) throw BadRequest(400, "The start date is after the end date")
            val page = call.field("page")?.toIntOrNull()?.takeIf { it >= 1 } ?: throw BadRequest(400, "Invalid page")
            val search = call.field("search").orEmpty().trim()
            val status = call.field("leadStatus").orEmpty()
            val productIds = call.json.getAsJsonArray("productId")?.map { it.asString } ?: emptyList()
            val sourceIds = call.json.getAsJsonArray("sourceId")?.map { it.asString } ?: emptyList()
            val leadType = call.field("leadType").orEmpty()
            var list = areaOf(call).leads.filter { !it.created.toLocalDate().isBefore(from) && !it.created.toLocalDate().isAfter(to) }
                .filter { search.isEmpty() || it.name.contains(search, true) || it.mobile.contains(search) || it.email.contains(search, true) }
                .filter { status.isEmpty() || it.statusId.toString() == status }
                .filter { productIds.isEmpty() || it.product.id.toString() in productIds }
                .filter { sourceIds.isEmpty() || it.sourceId.toString() in sourceIds }
                .filter { leadType.isEmpty() || it.leadType.equals(typeOf(leadType), true) }
            list = if (call.field("sortBy") == "2") list.sortedBy { it.created } else list.sortedByDescending { it.created }
            Reply.ok(list.drop((page - 1) * PAGE).take(PAGE).map { summaryJson(it) })
        }

        // ---------------------------------------------------------------- customer details, coupons, payment link

        server.route("GET", "lead/customer-details/{leadId}/{customerId}/{productType}") { call ->
            val lead = leadOf(areaOf(call), call.path("leadId"), call.path("customerId"))
            Reply.ok(detailsJson(lead))
        }

        server.route("POST", "coupon/apply") { call ->
            val lead = leadByCustomer(areaOf(call), call.required("customer_id", "the customer"), call.required("product_id", "the product"))
            val coupon = coupons[lead.product.id]?.takeIf { it.mappingId == call.field("coupon_mapping_id") && it.campaignId == call.field("coupon_campaign_id") }
                ?: throw BadRequest(400, "This coupon is not valid for the lead")
            if (lead.coupon != null) throw BadRequest(409, "A coupon is already applied")
            if (lead.product.amount < coupon.minPurchase) throw BadRequest(400, "The amount is below the coupon's minimum purchase")
            lead.coupon = coupon
            lead.modified = LocalDateTime.now()
            Reply.ok(mapOf("amount" to lead.amount, "discount" to lead.discount), "Coupon ${coupon.code} applied")
        }

        server.route("POST", "coupon/remove") { call ->
            val lead = leadByCustomer(areaOf(call), call.required("customer_id", "the customer"), call.required("product_id", "the product"))
            val coupon = lead.coupon?.takeIf { it.code == call.field("coupon_code") }
                ?: throw BadRequest(400, "This coupon is not applied to the lead")
            lead.coupon = null
            lead.modified = LocalDateTime.now()
            Reply.ok(mapOf("amount" to lead.amount), "Coupon ${coupon.code} removed")
        }

        server.route("POST", "lead/send-partial-payment") { call ->
            val lead = leadOf(areaOf(call), call.required("leadId", "the lead"), call.required("customerId", "the customer"))
            val amount = call.required("amount", "the amount").toDoubleOrNull()?.takeIf { it > 0 }
                ?: throw BadRequest(400, "Please enter a valid amount")
            if (amount > lead.amount * 1.18) throw BadRequest(400, "The amount can't be more than the lead amount with GST")
            val link = "https://pay.example.com/l/${lead.id}-${lead.paymentLinks.size + 1}"
            lead.paymentLinks.add(amount.toInt() to link)
            Reply.ok(mapOf("link" to link, "text" to "Dear ${lead.name}, please pay Rs. ${amount.toInt()} for ${lead.product.name}: $link"))
        }

        // ---------------------------------------------------------------- remarks, dispositions, update product

        server.route("POST", "lead/remark-list") { call ->
            val lead = leadOf(areaOf(call), call.required("leadId", "the lead"), call.required("customerId", "the customer"))
            Reply.ok(lead.remarks.reversed().mapIndexed { i, r ->
                mapOf("DispositionListRead.dispositionId" to r.disposition?.id, "DispositionListRead.disposition.id" to r.disposition?.id,
                    "DispositionListRead.disposition.statusId" to r.disposition?.let { dispositionStatus[it.id] },
                    "DispositionListRead.disposition.name" to r.disposition?.name, "customerId" to lead.customerId,
                    "id" to lead.remarks.size - i, "leadId" to lead.id, "leadType" to lead.leadType, "remark" to r.remark,
                    "remarkDate" to r.date, "scheduleDatetime" to r.scheduleDatetime,
                    "schedulefollowup" to if (r.scheduleDatetime != null) "Y" else "N")
            })
        }

        server.route("POST", "lead/add-remark") { call ->
            val lead = leadOf(areaOf(call), call.required("leadId", "the lead"), call.required("customerId", "the customer"))
            val remark = call.required("remark", "a remark")
            lead.remarks.add(Remark(remark, now(), null, null))
            lead.modified = LocalDateTime.now()
            Reply.ok(mapOf("remarkCount" to lead.remarks.size), "Remark added")
        }

        server.route("GET", "lead/disposition-status-list") { Reply.ok(dispositions) }

        server.route("POST", "lead/upload-client-interest") { call ->
            val lead = leadOf(areaOf(call), call.required("leadId", "the lead"), call.required("customerId", "the customer"))
            val disposition = dispositions.firstOrNull { it["id"].toString() == call.field("dispositionId") }
                ?: throw BadRequest(400, "Please select a disposition")
            val remark = call.field("remark").orEmpty()
            if (disposition["remark_require"] == "Y" && remark.isBlank()) throw BadRequest(400, "Please enter a remark")
            var schedule: String? = null
            when (disposition["code"]) {
                "Notification" -> {
                    if (call.field("schedule_followup") != "Y") throw BadRequest(400, "Please choose a follow-up date and time")
                    schedule = call.required("schedule_datetime", "the follow-up date and time")
                }
                "PaymentLink" -> {
                    val leadType = typeOf(call.required("leadType", "the lead type"))
                    val product = products.firstOrNull { it.id.toString() == call.field("productId") && it.leadType == leadType }
                        ?: throw BadRequest(400, "Please select a product")
                    val amount = call.required("amount", "the amount").toDoubleOrNull()?.takeIf { it > 0 }
                        ?: throw BadRequest(400, "Please enter a valid amount")
                    if (amount > product.amount * 1.18) throw BadRequest(400, "The amount can't be more than the product price with GST")
                    lead.leadType = leadType
                    if (lead.product.id != product.id) { lead.product = product; lead.coupon = null }
                    lead.paymentLinks.add(amount.toInt() to "https://pay.example.com/l/${lead.id}-${lead.paymentLinks.size + 1}")
                }
            }
            lead.statusId = dispositionStatus[disposition["id"]] ?: lead.statusId
            lead.remarks.add(Remark(remark, now(), Named(disposition["id"] as Int, disposition["disposition.name"] as String), schedule))
            lead.modified = LocalDateTime.now()
            Reply.ok(mapOf("leadStatus" to leadStatuses.first { it.id == lead.statusId }.name), "Client interest uploaded")
        }

        server.route("POST", "lead/update-product") { call ->
            val area = areaOf(call)
            val lead = area.leads.firstOrNull { it.id.toString() == call.field("leadId") } ?: throw BadRequest(404, "Lead not found")
            val remark = call.required("remark", "a remark")
            val leadType = typeOf(call.required("leadType", "the lead type"))
            val product = products.firstOrNull { it.id.toString() == call.field("productId") && it.leadType == leadType }
                ?: throw BadRequest(400, "Please select a product")
            if (leadType == "DP" && product.productTypeId.toString() != call.field("productType")) {
                throw BadRequest(400, "Please select a valid product type")
            }
            lead.leadType = leadType
            if (lead.product.id != product.id) { lead.product = product; lead.coupon = null }
            lead.remarks.add(Remark(remark, now(), null, null))
            lead.modified = LocalDateTime.now()
            Reply.ok(mapOf("productName" to product.name), "Product updated")
        }

        // ---------------------------------------------------------------- payment proof, search, report

        server.route("POST", "lead/upload-payment-receipt") { call ->
            val area = areaOf(call)
            val file = call.part("payment_reciept")?.takeIf { it.bytes.isNotEmpty() } ?: throw BadRequest(400, "Please choose an image")
            val lead = area.leads.firstOrNull { it.id.toString() == call.field("leadId") } ?: throw BadRequest(404, "Lead not found")
            val reference = call.required("title", "the payment reference id")
            val amount = call.required("amount", "the amount").toDoubleOrNull()?.takeIf { it > 0 }
                ?: throw BadRequest(400, "Please enter a valid amount")
            if (lead.proofs.any { it.referenceId == reference }) throw BadRequest(409, "This reference id was already uploaded")
            val name = files.add("proof", file.fileName ?: "proof.jpg", file.contentType ?: "image/jpeg", file.bytes)
            lead.proofs.add(Proof(files.url(call, name), reference, amount.toInt()))
            lead.amountPaid += amount.toInt()
            lead.modified = LocalDateTime.now()
            Reply.ok(mapOf("amountPaid" to lead.amountPaid), "Payment proof uploaded")
        }

        server.route("GET", "lead-clash-search/user-details/{number}") { call ->
            val number = call.path("number")
            if (!number.matches(Regex("\\d{7,12}"))) throw BadRequest(400, "Please enter a valid mobile number")
            val leads = allLeads().filter { it.mobile == number }
            val lead = leads.maxByOrNull { it.modified } ?: throw BadRequest(404, "No lead found for this number")
            val daysLeft = 30 - java.time.temporal.ChronoUnit.DAYS.between(lead.created.toLocalDate(), LocalDate.now())
            Reply.ok(mapOf("name" to lead.name, "product_name" to leads.joinToString(", ") { it.product.name },
                "phone_numbers" to "${lead.stdCode} ${lead.mobile}", "email" to lead.email,
                "days_left" to maxOf(daysLeft, 0).toString(), "amount" to lead.amount.toString(),
                "invoice_no" to if (lead.amountPaid >= lead.amount) "INV-${lead.id}" else "",
                "leadStatus" to leadStatuses.first { it.id == lead.statusId }.name,
                "colorCode" to (statusColors[lead.statusId] ?: "")))
        }

        server.route("POST", "mailer-report/leads") { call ->
            val productType = call.required("productType", "the product type").lowercase()
            if (productType != "dp" && productType != "ibc") throw BadRequest(400, "Please select a valid product type")
            val statusId = call.required("leadStatus", "the lead status").toIntOrNull()
            if (dispositions.none { it["id"] == statusId }) throw BadRequest(400, "Please select a valid lead status")
            val from = date(call.required("fromDate", "the start date"))
            val to = date(call.required("toDate", "the end date"))
            if (from.isAfter(to) || to.isAfter(LocalDate.now())) throw BadRequest(400, "Please choose a past date range")
            val count = areaOf(call).leads.count { it.leadType.equals(productType, true) &&
                it.remarks.any { r -> r.disposition?.id == statusId } &&
                !it.created.toLocalDate().isBefore(from) && !it.created.toLocalDate().isAfter(to) }
            val mail = call.me.email
            areaOf(call).reports.add(Report(call.me.mobile, productType, statusId!!, from.toString(), to.toString(), mail, count))
            Reply.ok(mapOf("leads" to count), "The report has been mailed to $mail")
        }

        // ---------------------------------------------------------------- payment link

        server.route("GET", "lead/user-type") {
            Reply.ok(mapOf(
                "user_type" to listOf(mapOf("id" to 1, "usertype" to "New customer"), mapOf("id" to 2, "usertype" to "Existing customer")),
                "categories" to listOf(
                    mapOf("id" to 1, "usertype" to "New customer", "category_name" to "Event tickets", "is_lead_clash" to 0, "payment_type" to 0),
                    mapOf("id" to 2, "usertype" to "New customer", "category_name" to "Courses", "is_lead_clash" to 1, "payment_type" to 1),
                    mapOf("id" to 3, "usertype" to "Existing customer", "category_name" to "Upgrades", "is_lead_clash" to 0, "payment_type" to 0),
                ),
                "minimum_amount" to MIN_LINK_AMOUNT,
            ))
        }

        server.route("GET", "lead/categories-product/{id}") { call ->
            Reply.ok(linkProducts(call.path("id").toIntOrNull() ?: throw BadRequest(400, "Invalid category")))
        }

        server.route("POST", "lead/custom-link") { call ->
            val area = areaOf(call)
            val category = call.required("categoryId", "a category").toIntOrNull() ?: throw BadRequest(400, "Invalid category")
            call.required("userTypeId", "a user type")
            val productId = call.required("productId", "a product")
            val product = linkProducts(category).firstOrNull { it["product_id"].toString() == productId }
                ?: throw BadRequest(400, "Please select a valid product")
            val amount = call.required("amount", "the amount").toDoubleOrNull() ?: throw BadRequest(400, "Please enter a valid amount")
            if (amount < MIN_LINK_AMOUNT) throw BadRequest(400, "The amount can't be less than Rs. $MIN_LINK_AMOUNT")
            if (category == 2) {
                val price = (if (call.field("country") == "International") product["price_usd"] else product["price"]) as Double
                if (amount != price) throw BadRequest(400, "The amount must be the product price")
            }
            val link = "https://pay.example.com/c/${area.customLinks.size + 1}-$productId"
            area.customLinks.add(mapOf("link" to link, "productId" to productId, "amount" to amount, "country" to (call.field("country") ?: "National")))
            Reply.ok(link, "Payment link created")
        }

        // ---------------------------------------------------------------- bounce back

        server.route("GET", "bounceback/event") { Reply.ok(events) }

        server.route("GET", "bounceback/ticket/{eventid}") { call ->
            Reply.ok(tickets.filter { it.eventId.toString() == call.path("eventid") }.map {
                mapOf("id" to it.id, "product_id" to it.productId, "event_id" to it.eventId, "product_name" to it.productName,
                    "price" to it.price, "gst_amount" to it.gstAmount)
            })
        }

        server.route("POST", "bounceback/lead") { call ->
            val area = areaOf(call)
            val event = events.firstOrNull { it.id.toString() == call.field("typeOfProduct") } ?: throw BadRequest(400, "Please select an event")
            val productId = call.json.getAsJsonArray("productOrOffer")?.firstOrNull()?.asInt
            val ticket = tickets.firstOrNull { it.eventId == event.id && it.productId == productId } ?: throw BadRequest(400, "Please select a ticket")
            val name = call.required("name", "the name")
            val phone = call.required("phoneNo", "the mobile number")
            if (!phone.matches(Regex("\\d{10}"))) throw BadRequest(400, "Please enter a valid mobile number")
            val email = call.required("emailId", "the email id")
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw BadRequest(400, "Please enter a valid email id")
            val product = products.first { it.id == ticket.productId }
            if (area.leads.any { it.mobile == phone && it.product.id == product.id }) throw BadRequest(409, "A lead for this customer and event already exists")
            area.leads.add(Lead(area.nextId++, 7000 + allLeads().size + 1, call.me.mobile, name, email, phone, "+91", "DP",
                product, 1, 3, LocalDateTime.now()))
            Reply.ok(mapOf("event" to event.name), "Event lead created for $name")
        }

        server.route("GET", "bounceback/digital-dukan/{eventid}") { call ->
            val event = events.firstOrNull { it.id.toString() == call.path("eventid") } ?: throw BadRequest(400, "Please select an event")
            Reply.ok(mapOf("url" to "${dukanUrl(call.me)}/event/${event.id}"))
        }

        // ---------------------------------------------------------------- Digital Dukan

        server.route("GET", "product/social-media") { call ->
            val area = areaOf(call)
            Reply.ok(mapOf("contact_detail" to mapOf("Primary" to call.me.mobile, "Secondary" to (area.social["secondry_contact_detail"] ?: "")),
                "digital_dukan_url" to dukanUrl(call.me), "social_media" to area.social,
                "video_url" to "https://video.example.com/digital-dukan"))
        }

        server.route("POST", "product/social-media") { call ->
            val area = areaOf(call)
            val social = linkedMapOf<String, String?>()
            for (key in listOf("Facebook", "Instagram", "Linkedin", "Pinterest", "Twitter")) {
                val value = call.field(key)?.trim().orEmpty()
                if (value.isNotEmpty() && !value.startsWith("http")) throw BadRequest(400, "Please enter a valid $key link")
                social[key] = value.ifEmpty { null }
            }
            val secondary = call.field("secondry_contact_detail")?.trim().orEmpty()
            if (secondary.isNotEmpty() && !secondary.matches(Regex("\\d{10}"))) throw BadRequest(400, "Please enter a valid secondary number")
            social["secondry_contact_detail"] = secondary.ifEmpty { null }
            area.social = social
            Reply.ok(mapOf("saved" to true), "Social media links saved")
        }

        server.route("GET", "product/reference-list") { call ->
            val url = dukanUrl(call.me)
            Reply.ok(mapOf("Facebook" to "$url?ref=facebook", "Google" to "$url?ref=google", "Instagram" to "$url?ref=instagram", "Youtube" to ""))
        }

        server.route("GET", "product/product-list") { call ->
            Reply.ok(products.filter { it.leadType == "DP" }.mapIndexed { i, p ->
                mapOf("id" to p.id, "product_name" to p.name, "image_path" to "", "cta_path" to "${dukanUrl(call.me)}/p/${p.code.lowercase()}",
                    "position" to i + 1, "isSharable" to (p.productTypeId != 3))
            })
        }

        // ---------------------------------------------------------------- DMT lead purchase

        server.route("GET", "dmt/spends-history") { call ->
            // Completed purchases only: the confirmed free leads. A paid order needs a payment that the
            // server holds, and the app reports no checkout result, so none is listed.
            Reply.ok(areaOf(call).orders.filter { it.pricePerLead == 0 && it.gatewayOrderId != null }.map {
                mapOf("amountSpend" to it.total, "dateOfLeadsRecieved" to "", "dateofPurchase" to LocalDate.now().toString(),
                    "leadExpiryDate" to LocalDate.now().plusDays(30).toString(), "leadsLeft" to it.leads, "leadsRecieved" to 0,
                    "numberOfLeads" to it.leads, "purchaseType" to if (it.pricePerLead == 0) "free" else "paid",
                    "roiCommission" to 0, "roiRevenue" to 0)
            })
        }

        server.route("GET", "dmt/purchase-lead-options") { Reply.ok(dmtOptions) }

        server.route("GET", "dmt/purchase-lead-summary/{id}") { call ->
            val area = areaOf(call)
            val option = call.path("id").toIntOrNull()
            val (leads, price) = dmtPlans[option] ?: throw BadRequest(400, "Please choose a lead option")
            // The free option is given once per member: the options screen asks for it, the screen
            // after the terms asks again and so confirms the same order; once confirmed it is refused.
            val free = if (price == 0) area.orders.firstOrNull { it.pricePerLead == 0 } else null
            if (free?.gatewayOrderId != null) throw BadRequest(409, "You have already taken the free leads")
            val order = free ?: Order("DMT${1000 + area.orders.size + 1}", call.me.mobile, option!!, leads, price).also { area.orders.add(it) }
            if (free != null) free.gatewayOrderId = "free"
            Reply.ok(mapOf("amountPaid" to order.total, "gstAmount" to order.gst, "leadOption" to option, "numberOfLeads" to leads,
                "orderId" to order.orderId, "pricePerLead" to price, "totalAmount" to order.taxable),
                when { price != 0 -> "Order summary"; free != null -> "$leads free leads added"; else -> "$leads free leads requested" })
        }

        server.route("POST", "dmt/generate-order") { call ->
            val order = areaOf(call).orders.firstOrNull { it.orderId == call.field("orderId") } ?: throw BadRequest(404, "Order not found")
            val total = call.required("totalAmount", "the amount").toIntOrNull()
            if (total != order.total && total != order.taxable) throw BadRequest(400, "The amount does not match the order")
            order.gatewayOrderId = "order_${order.orderId.lowercase()}"
            Reply.ok(mapOf("orderId" to order.gatewayOrderId, "amount" to order.total.toString()))
        }

        server.route("GET", "dmt/terms-condition") {
            Reply.ok(listOf(
                mapOf("id" to 1, "content" to "Free leads are given once per member."),
                mapOf("id" to 2, "content" to "Leads must be contacted within 7 days."),
                mapOf("id" to 3, "content" to "Leads may not be shared outside the app."),
            ))
        }

        // ---------------------------------------------------------------- price grid

        server.route("GET", "price-grid/categories") { Reply.ok(priceCategories) }
        server.route("GET", "price-grid/category-products/{id}") { call -> Reply.ok(priceGrid(call.path("id"), "")) }
        server.route("GET", "price-grid/category-products/{id}/{keyword}") { call ->
            Reply.ok(priceGrid(call.path("id"), call.path("keyword")))
        }
    }

    private fun priceGrid(categoryId: String, keyword: String): List<Map<String, Any>> {
        val category = priceCategories.firstOrNull { it.id.toString() == categoryId } ?: throw BadRequest(400, "Invalid category")
        val list = when (category.id) {
            1 -> products.filter { it.leadType == "DP" && it.productTypeId != 3 }
            2 -> products.filter { it.productTypeId == 3 && it.leadType == "DP" }
            else -> products.filter { it.leadType == "IBC" }
        }
        return list.filter { keyword.isBlank() || it.name.contains(keyword.trim(), true) }.map {
            mapOf("price" to it.amount.toString(), "product_category" to category.name,
                "product_commission" to (it.amount / 10).toString(), "product_expiry" to "2027-03-31T00:00:00.000Z",
                "product_id" to it.id.toString(), "product_image" to "", "product_name" to it.name,
                "tooltip" to "Commission is paid after full payment", "user_type" to userLevels[0].name,
                "user_type_id" to userLevels[0].id)
        }
    }

    private fun linkProducts(category: Int): List<Map<String, Any>> = when (category) {
        1 -> tickets.map { mapOf("product_id" to it.id, "product_name" to it.productName, "price" to it.gstAmount,
            "price_usd" to Math.round(it.gstAmount / 80.0).toDouble(), "product_expiry" to "2027-03-31") }
        2 -> products.filter { it.leadType == "DP" && it.productTypeId != 3 }.map { mapOf("product_id" to it.id,
            "product_name" to it.name, "price" to it.amount.toDouble(), "price_usd" to it.amountUsd.toDouble(), "product_expiry" to "2027-03-31") }
        3 -> products.filter { it.leadType == "IBC" }.map { mapOf("product_id" to it.id, "product_name" to it.name,
            "price" to it.amount.toDouble(), "price_usd" to it.amountUsd.toDouble(), "product_expiry" to "2027-03-31") }
        else -> throw BadRequest(400, "Invalid category")
    }

    private fun dukanUrl(user: Store.User) = "https://dukan.example.com/${user.crmId.lowercase()}"

    /** "DP" for a digital lead ("Digital", "Digital Product", "DP"), else "IBC". */
    private fun typeOf(value: String): String = when {
        value.equals("IBC", true) -> "IBC"
        value.startsWith("Digital", true) || value.equals("DP", true) -> "DP"
        else -> throw BadRequest(400, "Please select Digital or IBC")
    }

    private fun leadOf(area: Area, leadId: String, customerId: String): Lead =
        area.leads.firstOrNull { it.id.toString() == leadId && it.customerId.toString() == customerId }
            ?: throw BadRequest(404, "Lead not found")

    private fun leadByCustomer(area: Area, customerId: String, productId: String): Lead =
        area.leads.firstOrNull { it.customerId.toString() == customerId && it.product.id.toString() == productId }
            ?: throw BadRequest(404, "Lead not found")

    private fun date(value: String): LocalDate = try {
        LocalDate.parse(value, day)
    } catch (e: DateTimeParseException) {
        throw BadRequest(400, "Invalid date: $value")
    }

    private fun now(): String = LocalDateTime.now().format(iso)

    private fun productJson(p: Product) = mapOf("id" to p.id, "name" to p.name, "amount" to p.amount.toString(),
        "amount_usd" to p.amountUsd.toString(), "code" to p.code)

    private fun summaryJson(l: Lead) = mapOf(
        "created_date" to l.created.format(iso), "customer_id" to l.customerId.toString(), "customer_name" to l.name,
        "email" to l.email, "history" to l.remarks.isNotEmpty(), "id" to l.id.toString(), "mobile" to l.mobile,
        "modified_date" to l.modified.format(iso), "product_name" to l.product.name, "product_type" to l.leadType,
        "product_type_id" to l.product.productTypeId.toString(), "py_date" to l.modified.format(iso),
        "reviewCount" to l.remarks.size, "source_name" to sources.first { it.id == l.sourceId }.name,
        "source" to sources.first { it.id == l.sourceId }.name, "status_id" to l.statusId,
        "status_name" to leadStatuses.first { it.id == l.statusId }.name, "std_code" to l.stdCode,
        "lead_score" to null, "lead_score_color" to null, "background_color" to null,
    )

    private fun detailsJson(l: Lead): Map<String, Any?> {
        val coupon = l.coupon ?: coupons[l.product.id]
        val paid = l.amountPaid >= l.amount
        val flag = when {
            paid -> "0"
            l.coupon != null -> "2"
            coupon != null && l.product.amount >= coupon.minPurchase -> "1"
            else -> "3" // no coupon to offer; the product may still change
        }
        return mapOf(
            "amount" to l.amount.toString(), "amount_paid" to l.amountPaid.toString(), "closed_by" to "",
            "company" to "", "customer_id" to l.customerId.toString(), "customer_name" to l.name, "email" to l.email,
            "lead_id" to l.id, "lead_status" to l.statusId, "leadStatus" to leadStatuses.first { it.id == l.statusId }.name,
            "colorCode" to (statusColors[l.statusId] ?: ""), "mobile" to l.mobile, "payment_id" to l.proofs.lastOrNull()?.referenceId.orEmpty(),
            "payment_proof" to l.proofs.map { it.url }, "prd_type" to l.product.productTypeId, "product_name" to l.product.name,
            "product_type" to l.leadType, "py_date" to l.modified.format(iso), "source_name" to sources.first { it.id == l.sourceId }.name,
            "status_name" to leadStatuses.first { it.id == l.statusId }.name, "tl" to "Karan Shah", "txnid" to l.transactionNumber,
            "payment_status" to when { paid -> "Done"; l.amountPaid > 0 -> "Partial"; else -> "Pending" },
            "product_id" to l.product.id.toString(), "product_type_id" to l.product.productTypeId.toString(), "std_code" to l.stdCode,
            "coupon_button_flag" to flag, "coupon_button_message" to "",
            "ib_discount" to (l.coupon?.let { "Rs. ${l.discount} (${it.code})" } ?: ""),
            "coupon_button_data" to if (coupon != null && flag != "0") listOf(mapOf("coupon_mapping_id" to coupon.mappingId,
                "id" to coupon.campaignId, "coupon_type" to coupon.type, "min_purchase_amount" to coupon.minPurchase.toString(),
                "coupon_code" to coupon.code)) else emptyList<Any>(),
        )
    }

    companion object {
        const val PAGE = 10
        const val MIN_LINK_AMOUNT = 500
    }
}
