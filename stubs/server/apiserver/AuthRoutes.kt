// Stand-in for the app's API server: login by one-time code, app start, location, and the
// member-registration form with its country, state and city lists.
package apiserver

/**
 * auth/send-otp, auth/verify-otp, auth/resend-otp, auth/app-init-v2, location/logs,
 * extralog/anr-log, lead/ibc-creation, lead/country, lead/state, lead/city.
 */
class AuthRoutes : RouteModule {

    class MemberRequest(val name: String, val phoneNo: String, val emailId: String, val countryId: String,
                        val stateId: String, val cityId: String, val pincode: String)

    override fun register(server: ApiServer) {
        val store = server.store
        val members = store.area("members") { ArrayList<MemberRequest>() }

        server.route("POST", "auth/send-otp", auth = false) { call ->
            val mobile = mobileOf(call)
            store.users[mobile] ?: throw BadRequest(404, "This mobile number is not registered with us")
            Reply.ok(mapOf("hash" to store.newOtp(mobile).hash), "OTP sent successfully")
        }

        server.route("POST", "auth/resend-otp", auth = false) { call ->
            val mobile = mobileOf(call)
            store.users[mobile] ?: throw BadRequest(404, "This mobile number is not registered with us")
            val otp = store.newOtp(mobile)
            Reply.ok(mapOf("hash" to otp.hash), "OTP sent again")
        }

        server.route("PUT", "auth/verify-otp", auth = false) { call ->
            val mobile = mobileOf(call)
            val user = store.users[mobile] ?: throw BadRequest(404, "This mobile number is not registered with us")
            val otp = store.otps[mobile]
            if (otp == null || otp.hash != call.field("hash") || otp.code != call.field("otp")) {
                throw BadRequest(400, "Invalid OTP, please try again")
            }
            store.otps.remove(mobile)
            user.fcmToken = call.field("fcm_token").orEmpty()
            call.field("device_location")?.split(',')?.takeIf { it.size == 2 }?.let {
                user.latitude = it[0].toDoubleOrNull(); user.longitude = it[1].toDoubleOrNull()
            }
            Reply.ok(mapOf(
                "token" to store.newSession(user),
                "name" to user.name,
                "onboarding_step" to user.onboardingStep,
                "onboarding_mode" to user.onboardingMode,
                "ibc_status" to "active",
                "designationName" to user.designation,
                "crm_id" to user.crmId,
                "country_id" to user.countryId,
                "faq_status" to 1,
                "qos_pending" to user.qosPending,
                "target" to mapOf("consent" to user.consent, "targetMonth" to store.targetMonth),
            ), "Logged in successfully")
        }

        server.route("POST", "auth/app-init-v2", auth = false) { call ->
            call.required("source_version", "the app version")
            val user = call.user
            if (call.header("Authorization") != null && user == null) throw BadRequest(401, "Session expired, please log in again")
            val update = store.appStatus != "ok"
            Reply.ok(mapOf(
                "app_status" to store.appStatus,
                "app_message" to if (update) "A new version of the app is available" else "",
                "update_title" to if (update) "Update available" else "",
                "update_description" to if (update) "<p>Bug fixes and improvements</p>" else "",
                "target" to mapOf("consent" to (user?.consent ?: false), "targetMonth" to store.targetMonth),
                "coin_mode" to "coin",
                "celebrate" to user?.celebrate.also { user?.celebrate = null },
                "qos_pending" to (user?.qosPending ?: false),
            ))
        }

        server.route("POST", "location/logs") { call ->
            val lat = call.required("latitude").toDoubleOrNull() ?: throw BadRequest(400, "Invalid latitude")
            val lng = call.required("longitude").toDoubleOrNull() ?: throw BadRequest(400, "Invalid longitude")
            call.me.latitude = lat
            call.me.longitude = lng
            Reply.ok(emptyMap<String, Any>(), "Location saved")
        }

        server.route("POST", "extralog/anr-log", auth = false) { call ->
            call.required("anrlogdata")
            Reply.ok("logged")
        }

        server.route("GET", "lead/country", auth = false) {
            Reply.ok(store.countries)
        }

        server.route("POST", "lead/state", auth = false) { call ->
            val countryId = call.required("countryId", "a country").toIntOrNull()
            Reply.ok(store.states.filter { it.countryId == countryId }.map { mapOf("id" to it.id, "stateName" to it.stateName) })
        }

        server.route("POST", "lead/city", auth = false) { call ->
            val stateId = call.required("stateId", "a state").toIntOrNull()
            Reply.ok(store.cities.filter { it.stateId == stateId }.map { mapOf("id" to it.id, "cityName" to it.cityName) })
        }

        server.route("POST", "lead/ibc-creation", auth = false) { call ->
            val name = call.required("name", "your name")
            val phone = call.required("phoneNo", "your mobile number")
            if (!phone.matches(Regex("\\d{10}"))) throw BadRequest(400, "Please enter a valid mobile number")
            val email = call.required("emailId", "your email id")
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw BadRequest(400, "Please enter a valid email id")
            val countryId = call.required("countryId", "a country")
            val stateId = call.required("stateId", "a state")
            val cityId = call.required("cityId", "a city")
            if (store.states.none { it.id.toString() == stateId && it.countryId.toString() == countryId } ||
                store.cities.none { it.id.toString() == cityId && it.stateId.toString() == stateId }) {
                throw BadRequest(400, "Please select a valid state and city")
            }
            val pincode = call.required("pincode", "the pin code")
            if (!pincode.matches(Regex("\\d{6}"))) throw BadRequest(400, "Please enter a valid pin code")
            listOf("addressLine1" to "your address", "locality" to "the locality", "dateOfBirth" to "your date of birth",
                "gender" to "your gender").forEach { (f, l) -> call.required(f, l) }
            if (store.users.containsKey(phone) || members.any { it.phoneNo == phone }) {
                throw BadRequest(409, "A request for this mobile number already exists")
            }
            members.add(MemberRequest(name, phone, email, countryId, stateId, cityId, pincode))
            Reply.ok(mapOf("requestId" to members.size), "Thank you, $name. Our team will contact you soon.")
        }
    }

    private fun mobileOf(call: Call): String {
        val mobile = call.required("mobile", "your mobile number")
        if (!mobile.matches(Regex("\\d{10}"))) throw BadRequest(400, "Please enter a valid mobile number")
        return mobile
    }
}
