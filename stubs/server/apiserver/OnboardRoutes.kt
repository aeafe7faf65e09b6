// Stand-in for the app's API server: the onboarding wizard (address, signature, agreement and its
// one-time code, ICP batch, Aadhaar, PAN/GST, bank, photo, profile questions) and the QOS video.
package apiserver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/**
 * onboarding/..., nhit/upcoming-list, nhit/user-batch-details, nhit/save-user-batch[/{id}], faqs,
 * faqs/results and qos/...; uploads and the agreement PDF are kept in the server's ServedFiles
 * (served at files/{name}) at the URLs the answers give.
 */
class OnboardRoutes : RouteModule {

    /** What one user has given during onboarding. */
    class Onboarding {
        var address1: String? = null
        var address2: String? = null
        var stateId = 0
        var cityId = 0
        var zipcode: String? = null
        var lat = ""
        var lng = ""
        var addressProofId: Int? = null
        val addressProofFiles = LinkedHashMap<String, String>()
        var signature: String? = null
        var agreementOtp: Store.Otp? = null
        var agreementApproved = false
        var aadhaarNo: String? = null
        val aadhaarFiles = LinkedHashMap<String, String>()
        var verifiedPan: String? = null
        var panNo: String? = null
        var panFile: String? = null
        var verifiedGst: String? = null
        var gstNo: String? = null
        var gstFile: String? = null
        val verifiedAccounts = HashSet<String>()
        var cancelCheque: String? = null
        var bank: BankAccount? = null
        var photo: String? = null
        var userBatch: UserBatch? = null
        val answers = LinkedHashMap<String, Int>()
        var qosWatchedSeconds = 0
    }

    class BankAccount(val accountName: String, val accountNumber: String, val bankId: Int, val branchName: String,
                      val ifscCode: String)

    /** A user's place in an ICP batch: its own id (changed through save-user-batch/{id}) and the batch. */
    class UserBatch(val id: Int, var batchId: Int)

    class Batch(val id: Int, val name: String, val start: Date, val end: Date)
    class Bank(val id: Int, val bank_name: String)
    class AddressProofType(val id: Int, val name: String, val upload_fileRequired: Int)
    class Question(val _id: String, val faqType: String, val name: String, val options: List<String>)
    class QosVideo(val id: String, val title: String, val description: String, val tooltip: String, val seconds: Int)

    override fun register(server: ApiServer) {
        val store = server.store
        val records = store.area("onboarding") { HashMap<String, Onboarding>() }
        val files = ServedFiles.of(store)
        var nextUserBatchId = 1

        fun Call.record(): Onboarding = records.getOrPut(me.mobile) { Onboarding() }

        /** The address at which the server serves a kept file (WebRoutes' files/{name}). */
        fun served(name: String) = "${server.baseUrl}files/$name"

        /** Keeps an uploaded part and answers where it can be fetched. */
        fun keep(part: Part?, label: String): String {
            if (part == null || part.fileName == null || part.bytes.isEmpty()) throw BadRequest(400, "Please upload $label")
            val type = part.contentType?.takeIf { it.startsWith("image/") || it == "application/pdf" }
                ?: throw BadRequest(400, "$label must be an image")
            return served(files.add("onboard", part.fileName, type, part.bytes))
        }

        fun advance(user: Store.User, step: Int) {
            if (step > user.onboardingStep) user.onboardingStep = step
        }

        server.route("GET", "onboarding/onboarding-data") { call ->
            val r = call.record()
            Reply.ok(mapOf(
                "currentStep" to call.me.onboardingStep,
                "step1" to mapOf("address_1" to r.address1, "address_2" to r.address2, "address_city" to r.cityId,
                    "address_state" to r.stateId, "address_zipcode" to r.zipcode),
                "step2" to mapOf("ibcProofAtteched" to r.addressProofFiles.values.toList(), "ibcProofId" to r.addressProofId),
                "step3" to mapOf("signatureAttached" to r.signature),
                "step4" to emptyMap<String, Any>(),
                "step5" to emptyMap<String, Any>(),
                "step6" to emptyMap<String, Any>(),
                "step7" to mapOf("ibcAadhaarAttechment" to r.aadhaarFiles.values.toList(), "ibcAadhaarNo" to r.aadhaarNo),
                "step8" to mapOf("ibcPanAttechment" to r.panFile, "ibcPanNo" to r.panNo, "ibcGst" to r.gstNo,
                    "ibcGstAttechment" to r.gstFile),
                "step9" to mapOf("accountName" to r.bank?.accountName, "accountNumber" to r.bank?.accountNumber,
                    "bankId" to r.bank?.bankId, "branchName" to r.bank?.branchName, "cancelCheque" to r.cancelCheque,
                    "ifscCode" to r.bank?.ifscCode),
            ), "Onboarding data")
        }

        server.route("POST", "onboarding/update-step") { call ->
            val step = call.required("onboard_step", "the step").toIntOrNull()
            if (step == null || step !in 1..11) throw BadRequest(400, "Invalid onboarding step")
            advance(call.me, step)
            Reply.ok(mapOf("onboarding_step" to call.me.onboardingStep), "Step $step completed")
        }

        server.route("PUT", "onboarding/update-address-pin") { call ->
            val address1 = call.required("address_1", "your address")
            val address2 = call.required("address_2", "your locality")
            val stateId = call.required("address_state", "your state").toIntOrNull()
            val cityId = call.required("address_city", "your city").toIntOrNull()
            val state = store.states.firstOrNull { it.id == stateId && it.countryId == call.me.countryId }
                ?: throw BadRequest(400, "Please select a valid state")
            store.cities.firstOrNull { it.id == cityId && it.stateId == state.id }
                ?: throw BadRequest(400, "Please select a valid city")
            val zipcode = call.required("address_zipcode", "your pin code")
            if (!zipcode.matches(Regex("[1-9]\\d{5}"))) throw BadRequest(400, "Please enter a valid pin code")
            val lat = call.field("lat").orEmpty()
            val lng = call.field("lng").orEmpty()
            if ((lat.isNotEmpty() && lat.toDoubleOrNull() == null) || (lng.isNotEmpty() && lng.toDoubleOrNull() == null)) {
                throw BadRequest(400, "Invalid location")
            }
            val r = call.record()
            r.address1 = address1; r.address2 = address2; r.stateId = state.id; r.cityId = cityId!!
            r.zipcode = zipcode; r.lat = lat; r.lng = lng
            advance(call.me, 2)
            Reply.ok(mapOf("address_1" to address1, "address_2" to address2, "address_state" to state.id,
                "address_city" to cityId, "address_zipcode" to zipcode), "Address saved")
        }

        server.route("POST", "onboarding/pincode") { call ->
            val pincode = call.required("pincode", "your pin code")
            if (!pincode.matches(Regex("[1-9]\\d{5}"))) throw BadRequest(400, "Please enter a valid pin code")
            val r = call.record()
            r.lat = call.field("lat").orEmpty(); r.lng = call.field("lng").orEmpty()
            Reply.ok(mapOf("pincode" to pincode, "lat" to r.lat, "lng" to r.lng), "Location saved")
        }

        server.route("GET", "onboarding/address-proof-list") {
            Reply.ok(ADDRESS_PROOFS)
        }

        server.route("POST", "onboarding/addressProof/update") { call ->
            val typeId = call.part("address_type_id")?.text?.toIntOrNull()
            val type = ADDRESS_PROOFS.firstOrNull { it.id == typeId } ?: throw BadRequest(400, "Please select a document type")
            val side = call.part("file_type")?.text
            if (side != "front" && !(side == "back" && type.upload_fileRequired > 1)) throw BadRequest(400, "Invalid file type")
            val r = call.record()
            if (r.addressProofId != type.id) r.addressProofFiles.clear()
            r.addressProofId = type.id
            val url = keep(call.part("document"), "the document")
            r.addressProofFiles[side] = url
            Reply.ok(mapOf("filePath" to url), "Document uploaded")
        }

        server.route("POST", "onboarding/signature/update") { call ->
            val url = keep(call.part("document"), "your signature")
            call.record().signature = url
            Reply.ok(mapOf("filePath" to url), "Signature saved")
        }

        server.route("GET", "onboarding/aggreement-pdf") { call ->
            val user = call.me
            val r = call.record()
            val state = store.states.firstOrNull { it.id == r.stateId }?.stateName.orEmpty()
            val city = store.cities.firstOrNull { it.id == r.cityId }?.cityName.orEmpty()
            val pdf = ServedFiles.pdf(
                "Business Partner Agreement",
                "",
                "Partner: ${user.name} (${user.crmId})",
                "Mobile: ${user.mobile}",
                "Address: ${listOf(r.address1, r.address2, city, state, r.zipcode).filter { !it.isNullOrBlank() }.joinToString(", ")}",
                "Date: ${SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date())}",
                "",
                "1. The partner introduces customers to the company's programmes.",
                "2. Commission is paid on confirmed sales as per the current plan.",
                "3. The partner keeps customer information confidential.",
                "4. Either side may end this agreement with 30 days' notice.",
                "",
                "Signed electronically with a one-time code sent to the partner's mobile.",
            )
            Reply.ok(mapOf("filePath" to served(files.add("agreement", "agreement.pdf", "application/pdf", pdf))), "Agreement")
        }

        server.route("GET", "onboarding/acknowledgement-list") {
            Reply.ok(ACKNOWLEDGEMENTS)
        }

        fun sendAgreementOtp(call: Call): Reply {
            if (call.required("source_request", "the request") != "AGREEMENT") throw BadRequest(400, "Invalid request")
            val otp = Store.Otp(String.format("%06d", Random.nextInt(1_000_000)), UUID.randomUUID().toString())
            call.record().agreementOtp = otp
            store.sentCodes.add(call.me.mobile to otp.code)
            println("[api-server] agreement code for ${call.me.mobile}: ${otp.code}")
            return Reply.ok(mapOf("hash" to otp.hash), "OTP sent to your registered mobile number")
        }
        server.route("POST", "onboarding/verified/send-otp") { call -> sendAgreementOtp(call) }
        server.route("POST", "onboarding/verified/resend-otp") { call -> sendAgreementOtp(call) }

        server.route("POST", "onboarding/agreement/approve") { call ->
            val r = call.record()
            val otp = r.agreementOtp
            if (otp == null || otp.hash != call.field("hash") || otp.code != call.field("otp")) {
                throw BadRequest(400, "Invalid OTP, please try again")
            }
            r.agreementOtp = null
            r.agreementApproved = true
            Reply.ok(mapOf("approved" to true), "Agreement signed")
        }

        server.route("GET", "nhit/upcoming-list") { call ->
            val mine = call.record().userBatch
            Reply.ok(upcomingBatches().map { batchJson(it, id = it.id, selected = mine?.batchId == it.id) })
        }

        server.route("GET", "nhit/user-batch-details") { call ->
            val mine = call.record().userBatch
            val batch = BATCHES.firstOrNull { it.id == mine?.batchId }
            if (mine == null || batch == null) {
                Reply.ok(mapOf("id" to 0, "assignBatchId" to 0, "batch_name" to null, "start_datetime" to null,
                    "end_datetime" to null, "isSelected" to false), "No batch chosen yet")
            } else {
                Reply.ok(batchJson(batch, id = mine.id, selected = true), "Your batch")
            }
        }

        fun chosenBatch(call: Call): Batch {
            val batchId = call.required("batchId", "a batch").toIntOrNull()
            return upcomingBatches().firstOrNull { it.id == batchId } ?: throw BadRequest(400, "This batch is not available")
        }

        server.route("POST", "nhit/save-user-batch") { call ->
            val batch = chosenBatch(call)
            val r = call.record()
            if (r.userBatch != null) throw BadRequest(409, "You have already chosen a batch")
            r.userBatch = UserBatch(nextUserBatchId++, batch.id)
            Reply.ok(true, "You are booked in ${batch.name}")
        }

        server.route("POST", "nhit/save-user-batch/{id}") { call ->
            val batch = chosenBatch(call)
            val mine = call.record().userBatch
            if (mine == null || mine.id.toString() != call.path("id")) throw BadRequest(404, "No such booking")
            mine.batchId = batch.id
            Reply.ok(true, "Your batch is now ${batch.name}")
        }

        server.route("POST", "onboarding/aadhaar/update") { call ->
            val number = call.part("aadhaar_number")?.text.orEmpty()
            if (!number.matches(Regex("[2-9]\\d{11}"))) throw BadRequest(400, "Please enter a valid 12-digit Aadhaar number")
            val side = call.part("file_type")?.text
            if (side != "front" && side != "back") throw BadRequest(400, "Invalid file type")
            val r = call.record()
            if (r.aadhaarNo != number) r.aadhaarFiles.clear()
            r.aadhaarNo = number
            val url = keep(call.part("document"), "the Aadhaar card")
            r.aadhaarFiles[side] = url
            Reply.ok(mapOf("filePath" to url), "Aadhaar card uploaded")
        }

        server.route("POST", "onboarding/pan/verification") { call ->
            val pan = call.required("pan_number", "your PAN number").trim().uppercase()
            if (!pan.matches(PAN)) throw BadRequest(400, "Invalid PAN number")
            call.record().verifiedPan = pan
            Reply.ok(mapOf("status" to "VALID"), "PAN verified")
        }

        server.route("POST", "onboarding/gst/verification") { call ->
            val gst = call.required("gst_number", "your GST number").trim().uppercase()
            if (!gst.matches(GSTIN)) throw BadRequest(400, "Invalid GST number")
            val pan = call.record().verifiedPan
            if (pan != null && gst.substring(2, 12) != pan) throw BadRequest(400, "This GST number is not registered to your PAN")
            call.record().verifiedGst = gst
            Reply.ok(mapOf("status" to "VALID"), "GST number verified")
        }

        server.route("POST", "onboarding/pan/update") { call ->
            val r = call.record()
            val pan = r.verifiedPan ?: throw BadRequest(400, "Please verify your PAN number first")
            r.panFile = keep(call.part("document"), "the PAN card")
            r.panNo = pan
            Reply.ok(mapOf("filePath" to r.panFile), "PAN card uploaded")
        }

        server.route("POST", "onboarding/gst/update") { call ->
            val r = call.record()
            val gst = r.verifiedGst ?: throw BadRequest(400, "Please verify your GST number first")
            r.gstFile = keep(call.part("document"), "the GST certificate")
            r.gstNo = gst
            Reply.ok(mapOf("filePath" to r.gstFile), "GST certificate uploaded")
        }

        server.route("GET", "onboarding/banks") {
            Reply.ok(BANKS)
        }

        server.route("POST", "onboarding/bank/verification") { call ->
            val account = call.required("account_number", "your account number").trim()
            val ifsc = call.required("ifsc_code", "the IFSC code").trim().uppercase()
            if (!account.matches(Regex("\\d{9,18}"))) throw BadRequest(400, "Invalid account number")
            if (!ifsc.matches(IFSC)) throw BadRequest(400, "Invalid IFSC code")
            call.record().verifiedAccounts.add("$account/$ifsc")
            Reply.ok(mapOf("status" to "VERIFIED"), "Account verified in the name of ${call.me.name}")
        }

        server.route("POST", "onboarding/cancelCheque/update") { call ->
            val url = keep(call.part("document"), "the cancelled cheque")
            call.record().cancelCheque = url
            Reply.ok(mapOf("filePath" to url), "Cancelled cheque uploaded")
        }

        server.route("POST", "onboarding/users-bank-accounts") { call ->
            val name = call.required("ac_holder_name", "the account holder's name")
            val account = call.required("account_no", "your account number").trim()
            val ifsc = call.required("ifsc_code", "the IFSC code").trim().uppercase()
            val bankId = call.required("bank_id", "your bank").toIntOrNull()
            BANKS.firstOrNull { it.id == bankId } ?: throw BadRequest(400, "Please select your bank")
            val branch = call.required("branch_name", "the branch name")
            val r = call.record()
            if ("$account/$ifsc" !in r.verifiedAccounts) throw BadRequest(400, "Please verify your bank account first")
            if (r.cancelCheque == null) throw BadRequest(400, "Please upload a cancelled cheque")
            r.bank = BankAccount(name, account, bankId!!, branch, ifsc)
            Reply.ok(mapOf("account_no" to account, "bank_id" to bankId), "Bank details saved")
        }

        server.route("POST", "onboarding/update-image") { call ->
            val url = keep(call.part("avatar"), "your photo")
            call.record().photo = url
            Reply.ok(url, "Photo uploaded")
        }

        server.route("GET", "faqs") {
            Reply.ok(QUESTIONS)
        }

        server.route("POST", "faqs/results") { call ->
            val results = call.json.getAsJsonArray("resultSet") ?: throw BadRequest(400, "Please answer the questions")
            val answers = LinkedHashMap<String, Int>()
            for (element in results) {
                val result = element.asJsonObject
                val question = QUESTIONS.firstOrNull { it._id == result.get("questionId")?.asString }
                    ?: throw BadRequest(400, "Unknown question")
                val option = result.getAsJsonArray("options")?.firstOrNull()?.asString?.toIntOrNull()
                if (option == null || option !in question.options.indices) throw BadRequest(400, "Invalid answer to \"${question.name}\"")
                answers[question._id] = option
            }
            if (QUESTIONS.any { it._id !in answers }) throw BadRequest(400, "Give all questions answer")
            call.record().answers.putAll(answers)
            Reply.ok(emptyList<Any>(), "Thank you for your answers")
        }

        server.route("GET", "onboarding/final-message") { call ->
            Reply.ok(mapOf("msg" to "Congratulations ${call.me.name}! Your onboarding is complete. Welcome to the OneApp family."))
        }

        server.route("GET", "qos/details") { call ->
            val video = QOS_VIDEO
            Reply.ok(mapOf("qos_video" to mapOf(
                "title" to video.title,
                "description" to video.description,
                "thumbnail" to "",
                "tootltip_text" to video.tooltip,
                "type" to "brightcove",
                "url" to video.id,
                "watch_duration" to call.record().qosWatchedSeconds,
            )))
        }

        server.route("POST", "qos/watch-duration") { call ->
            if (call.required("video_id", "the video") != QOS_VIDEO.id) throw BadRequest(400, "Unknown video")
            val seconds = call.required("duration", "the watch time").toIntOrNull()
            if (seconds == null || seconds < 0 || seconds > QOS_VIDEO.seconds) throw BadRequest(400, "Invalid watch time")
            val r = call.record()
            if (seconds > r.qosWatchedSeconds) r.qosWatchedSeconds = seconds
            Reply.ok("${r.qosWatchedSeconds}", "Watch time saved")
        }

        server.route("POST", "qos/update-step") { call ->
            if (call.required("qos_step", "the step") != "1") throw BadRequest(400, "Invalid QOS step")
            if (call.record().qosWatchedSeconds * 10 < QOS_VIDEO.seconds * 9) throw BadRequest(400, QOS_VIDEO.tooltip)
            call.me.qosPending = false
            Reply.ok("1", "Thank you for watching")
        }
    }

    private fun batchJson(batch: Batch, id: Int, selected: Boolean): Map<String, Any?> {
        val format = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        return mapOf("id" to id, "assignBatchId" to batch.id, "batch_name" to batch.name,
            "start_datetime" to format.format(batch.start), "end_datetime" to format.format(batch.end), "isSelected" to selected)
    }

    /** Batches that have not started yet. */
    private fun upcomingBatches(): List<Batch> = BATCHES.filter { it.start.after(Date()) }

    companion object {
        val PAN = Regex("[A-Z]{5}\\d{4}[A-Z]")
        /** A GSTIN: state code, the holder's PAN, entity number, Z, check character. */
        val GSTIN = Regex("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]")
        val IFSC = Regex("[A-Z]{4}0[A-Z0-9]{6}")

        val ADDRESS_PROOFS = listOf(
            AddressProofType(1, "Aadhaar card", 2),
            AddressProofType(2, "Passport", 2),
            AddressProofType(3, "Electricity bill", 1),
        )

        val ACKNOWLEDGEMENTS = listOf(
            "I will share only true information about the programmes with customers.",
            "I will not collect any payment from customers in cash or into my own account.",
            "I understand that commission is paid only on confirmed sales.",
            "I will attend the ICP training before selling.",
        )

        val BANKS = listOf(
            Bank(1, "State Bank of India"), Bank(2, "HDFC Bank"), Bank(3, "ICICI Bank"),
            Bank(4, "Axis Bank"), Bank(5, "Punjab National Bank"),
        )

        val QUESTIONS = listOf(
            Question("q1", "profile", "How many years have you worked in sales?", listOf("None", "1 to 3", "More than 3")),
            Question("q2", "profile", "How much time can you give each day?", listOf("1 to 2 hours", "Half a day", "Full day")),
            Question("q3", "profile", "How did you hear about us?", listOf("A friend", "Social media", "An event")),
        )

        val QOS_VIDEO = QosVideo("qos-intro-2024", "How we work with customers",
            "Watch this short video on how we serve our customers before you continue.",
            "Please watch at least 90% of the video to continue", 120)

        /** Three ICP batches starting one, two and three weeks from now, each lasting three days. */
        val BATCHES: List<Batch> by lazy {
            (1..3).map { week ->
                val start = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 7 * week); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }
                val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 2); set(Calendar.HOUR_OF_DAY, 17) }
                Batch(100 + week, "ICP Batch ${start.get(Calendar.DAY_OF_MONTH)} ${SimpleDateFormat("MMM", Locale.ENGLISH).format(start.time)}",
                    start.time, end.time)
            }
        }

    }
}
