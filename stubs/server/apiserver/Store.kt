// Stand-in for the app's API server: its in-memory data for one run, with a small seed data set.
package apiserver

import java.util.UUID
import kotlin.random.Random

/**
 * The server's state: users and their sessions, one-time codes, and the seed lists. Route modules
 * keep the state of their own area here too (see [area]).
 */
class Store {

    class User(
        val mobile: String,
        var name: String,
        var designation: String,
        var onboardingStep: Int,
        var onboardingMode: String,
        val crmId: String,
        val countryId: Int,
        var qosPending: Boolean,
        var consent: Boolean = true,
        var email: String = "",
    ) {
        var latitude: Double? = null
        var longitude: Double? = null
        var fcmToken: String = ""
        /** A celebration (animation, message, digit_display, duration) the next app start shows once. */
        var celebrate: Map<String, String>? = null
    }

    class Otp(val code: String, val hash: String)

    class Country(val id: Int, val countryName: String, val countryCode: String, val countryDialCode: String)
    class State(val id: Int, val countryId: Int, val stateName: String)
    class City(val id: Int, val stateId: Int, val cityName: String)

    val users = LinkedHashMap<String, User>()
    val sessions = HashMap<String, String>()
    val otps = HashMap<String, Otp>()
    /** One-time codes as they were "sent by SMS", newest last, for the person at the phone (tests, logs). */
    val sentCodes = ArrayList<Pair<String, String>>()

    /** What app-init answers as app_status ("ok", "info_update", "force_update"). */
    var appStatus = "ok"
    var targetMonth = "2026-12"

    val countries = listOf(
        Country(100, "India", "IN", "+91"),
        Country(101, "Nepal", "NP", "+977"),
        Country(102, "United Arab Emirates", "AE", "+971"),
    )
    val states = listOf(
        State(1, 100, "Maharashtra"), State(2, 100, "Karnataka"), State(3, 100, "Delhi"),
        State(4, 101, "Bagmati"), State(5, 102, "Dubai"),
    )
    val cities = listOf(
        City(11, 1, "Mumbai"), City(12, 1, "Pune"), City(21, 2, "Bengaluru"), City(22, 2, "Mysuru"),
        City(31, 3, "New Delhi"), City(41, 4, "Kathmandu"), City(51, 5, "Dubai"),
    )

    /** State of the route modules, by area name. */
    private val areas = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> area(name: String, create: () -> T): T = areas.getOrPut(name, create) as T

    init {
        add(User("9876543210", "Asha Verma", "IBC", 11, "normal", "CRM1001", 100, false, email = "asha@example.com"))
        add(User("9876543211", "Ravi Kumar", "IBC", 0, "force", "CRM1002", 100, false, email = "ravi@example.com"))
        add(User("9876543212", "Meena Iyer", "IBC", 11, "normal", "CRM1003", 100, true, email = "meena@example.com"))
        add(User("9876543213", "Karan Shah", "Team Lead", 11, "normal", "CRM1004", 100, false, email = "karan@example.com"))
    }

    fun add(user: User) {
        users[user.mobile] = user
    }

    fun userForToken(header: String?): User? {
        val token = header?.removePrefix("Bearer ")?.trim() ?: return null
        return sessions[token]?.let { users[it] }
    }

    /** Makes a new one-time code for the number (the last one stops working) and "sends" it. */
    fun newOtp(mobile: String): Otp {
        val otp = Otp(String.format("%06d", Random.nextInt(1_000_000)), UUID.randomUUID().toString())
        otps[mobile] = otp
        sentCodes.add(mobile to otp.code)
        println("[api-server] one-time code for $mobile: ${otp.code}")
        return otp
    }

    fun newSession(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = user.mobile
        return token
    }

    /** The code last sent to the number (what the user reads in the SMS). */
    fun lastCode(mobile: String): String? = sentCodes.lastOrNull { it.first == mobile }?.second
}
