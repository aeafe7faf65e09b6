// Stand-in for the app's API server: the dashboard's own data (profile, short profile, service ids,
// hierarchy, photo, banners, the IBC scorecard, gamification, monthly targets, call logs).
package apiserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * auth/profile, auth/short-profile, auth/hierarchy, profile/update-image, saarthi/service-init,
 * saarthi/qas-status, product/banner, ibceffert/detail, gamification/(benefits, road-map,
 * green-days, seasons/{id}/days, get-day-details, call-record), monthly-target/(target-list,
 * add-edit-target, goal).
 */
class DashboardRoutes : RouteModule {

    /** One task of a season day. */
    class Task(val cta: String, val redirection_page: String, val description: String, val achievable: String,
               val points: Int)

    class Day(val id: Int, val name: String, val date: String, val tasks: List<Task>)

    /** A user's monthly target: the option chosen and, for options 1 and 2, the amount. */
    class Target(val configId: Int, val amount: Int)

    class CallEntry(val phoneNumber: String, val name: String, val type: String, val duration: Int, val dateTime: String)

    class State {
        val seasonId = 1
        val currentDay = 3
        val days = listOf(
            Day(1, "Day 1", "2026-12-01", listOf(
                Task("Create Lead", "create-lead", "Add two new leads", "2 leads", 20),
                Task("Watch Video", "self-learning", "Watch one self-learning video", "1 video", 10))),
            Day(2, "Day 2", "2026-12-02", listOf(
                Task("Call Now", "lead-summary", "Call five of your leads", "5 calls", 25),
                Task("Bada Test", "bada-test", "Take the weekly Bada Test", "1 test", 30))),
            Day(3, "Day 3", "2026-12-03", listOf(
                Task("Create Lead", "create-lead", "Add three new leads", "3 leads", 30),
                Task("Join Now", "nhit-training", "Attend today's NHIT training", "1 session", 20),
                Task("Collect", "Collection", "Collect one payment by link", "1 payment", 40))),
            Day(4, "Day 4", "2026-12-04", listOf(
                Task("Watch Webinar", "daily-webinar", "Share one piece of content", "1 share", 15))),
            Day(5, "Day 5", "2026-12-05", listOf(
                Task("Revenue Collection", "lead-summary", "Close one membership", "1 sale", 50))),
        )
        /** Points gained per user and day. */
        val points = HashMap<String, HashMap<Int, Int>>()
        /** Profile photo (served file name) per user. */
        val photos = HashMap<String, String>()
        /** The served file of a user's profile photo: the uploaded one, or the default avatar. */
        fun photo(mobile: String) = photos[mobile] ?: "avatar-default.png"
        val targets = HashMap<String, Target>()
        val callLogs = HashMap<String, ArrayList<CallEntry>>()
        /** Minutes from now to the start of the ICP batch (negative: it has started). */
        var icpStartsInMinutes = (2 * 24 + 3) * 60 + 30
    }

    private val targetOptions = listOf(
        mapOf("id" to 1, "title" to "Choose a target from the list"),
        mapOf("id" to 2, "title" to "Enter my own target"),
        mapOf("id" to 3, "title" to "Same as last month"),
        mapOf("id" to 4, "title" to "I will set it later"),
    )
    private val targetValues = listOf(100000, 200000, 300000, 500000)
    private val lastMonthRevenue = 250000

    override fun register(server: ApiServer) {
        val store = server.store
        val state = store.area("dashboard") { State() }
        val files = ServedFiles.of(store)
        files.putIfAbsent("agreement.pdf", "application/pdf") { ServedFiles.pdf("Membership agreement") }
        files.putIfAbsent("nhit-certificate.pdf", "application/pdf") { ServedFiles.pdf("NHIT certificate") }
        listOf(0xFF1976D2, 0xFFF57C00, 0xFF388E3C).forEachIndexed { i, c ->
            files.putIfAbsent("banner-${i + 1}.png", "image/png") { ServedFiles.png(c.toInt()) }
        }
        files.putIfAbsent("avatar-default.png", "image/png") { ServedFiles.png(0xFF9E9E9E.toInt()) }
        // Points already gained in the days before today.
        store.users.values.filter { it.designation == "IBC" }.forEach { u ->
            state.points.getOrPut(u.mobile) { hashMapOf(1 to 30, 2 to 25) }
        }

        fun ibcId(u: Store.User) = 5000 + u.crmId.filter { it.isDigit() }.toInt()
        fun photo(call: Call, u: Store.User) = files.url(call, state.photo(u.mobile))
        fun score(u: Store.User) = state.points[u.mobile]?.values?.sum() ?: 0
        fun gamification(u: Store.User) = if (u.designation == "IBC") mapOf(
            "air" to 120 - score(u) / 5, "zonal_rank" to 12, "score" to score(u).toDouble(),
            "button_text" to "Day ${state.currentDay}: your score ${score(u)}", "club_name" to "Silver club",
            "season_id" to state.seasonId,
        ) else mapOf("air" to 0, "zonal_rank" to 0, "score" to 0.0, "button_text" to "", "club_name" to u.designation,
            "season_id" to 0)

        server.route("GET", "auth/profile") { call ->
            val u = call.me
            val ibc = u.designation == "IBC"
            Reply.ok(mapOf(
                "id" to u.crmId.filter { it.isDigit() }.toInt(), "name" to u.name, "mobile" to u.mobile,
                "ad_mobile" to u.mobile, "email" to u.email, "ad_profile" to photo(call, u), "crm_id" to u.crmId,
                "ibc_id" to ibcId(u), "city_name" to "Mumbai", "country_id" to u.countryId,
                "bank_name" to if (ibc) "State Bank of India" else "", "ifsc_code" to if (ibc) "SBIN0001234" else "",
                "account_number" to if (ibc) "XXXXXXXX4321" else "", "gst_number" to "",
                "agreementDownload" to if (u.onboardingStep >= 11) files.url(call, "agreement.pdf") else "",
                "approve_status" to 1, "ibcDate" to "2025-06-01", "ibcClubDate" to "2025-09-01",
                "displayNHIT" to ibc,
                "gamification" to gamification(u),
                "nhit_download" to mapOf("status" to ibc, "certificate" to if (ibc) files.url(call, "nhit-certificate.pdf") else "",
                    "message" to if (ibc) "Your NHIT certificate is ready" else ""),
            ))
        }

        server.route("GET", "auth/short-profile") { call ->
            val u = call.me
            Reply.ok(mapOf("ad_mobile" to u.mobile, "ad_profile" to photo(call, u), "crm_id" to u.crmId,
                "ibc_id" to ibcId(u), "name" to u.name,
                "agreementDownload" to if (u.onboardingStep >= 11) files.url(call, "agreement.pdf") else ""))
        }

        server.route("GET", "auth/hierarchy") { call ->
            val u = call.me
            val list = if (u.designation == "IBC") {
                store.users.values.filter { it.designation != "IBC" && it.designation != "Channel Partners" }
                    .map { mapOf("displayText" to it.designation, "name" to it.name, "mobile" to it.mobile) } +
                    listOf(mapOf("displayText" to "Support desk", "name" to "Member care", "mobile" to ""))
            } else {
                store.users.values.filter { it.designation == "IBC" }
                    .map { mapOf("displayText" to "IBC", "name" to it.name, "mobile" to it.mobile) }
            }
            Reply.ok(mapOf("showHierarchy" to list.isNotEmpty(), "hierarchyData" to list))
        }

        server.route("POST", "profile/update-image") { call ->
            val part = call.part("avatar") ?: throw BadRequest(400, "Please choose a photo")
            if (part.bytes.isEmpty()) throw BadRequest(400, "The photo is empty")
            if (part.contentType?.startsWith("image/") != true) throw BadRequest(400, "Please choose an image")
            val name = files.add("avatar", part.fileName ?: "avatar.png", part.contentType ?: "image/png", part.bytes)
            state.photos[call.me.mobile] = name
            Reply.ok(files.url(call, name), "Profile photo updated")
        }

        server.route("GET", "saarthi/service-init") { call ->
            val u = call.me
            Reply.ok(mapOf("CRMID" to u.crmId, "ClientID" to "CL-${u.crmId}",
                "ComplaintURL" to "https://support.sample.example/complaints?crm=${u.crmId}",
                "status_code" to listOf(mapOf("code" to "OPEN", "status" to "Open"), mapOf("code" to "CLOSED", "status" to "Closed"))))
        }

        server.route("GET", "saarthi/qas-status") { call ->
            Reply.ok(if (call.me.designation == "IBC") "active" else "inactive")
        }

        server.route("GET", "product/banner") { call ->
            Reply.ok((1..3).map {
                mapOf("id" to it, "position" to it, "image_path" to files.url(call, "banner-$it.png"),
                    "cta_path" to listOf("https://www.sample.example/?url=createlead",
                        "https://www.sample.example/?url=selflearning", "https://www.sample.example/?url=kb")[it - 1])
            })
        }

        server.route("GET", "ibceffert/detail") { call ->
            val u = call.me
            if (u.designation != "IBC") throw BadRequest(404, "No scorecard for this designation")
            val target = state.targets[u.mobile]?.amount ?: 0
            val achieved = 45000
            fun cell(label: String, value: Any, progress: Int, color: String = "#2E7D32") =
                mapOf("label" to label, "value" to value.toString(), "progress" to progress.toString(), "color" to color)
            val batchStart = Calendar.getInstance().apply { add(Calendar.MINUTE, state.icpStartsInMinutes) }
            val batchEnd = (batchStart.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 5) }
            val fmt = SimpleDateFormat("dd-MM-yyyy, hh:mm a", Locale.ENGLISH)
            Reply.ok(mapOf(
                "totalTarget" to mapOf("label" to "Target", "value" to target.toString(), "color" to "#FFFFFF"),
                "achievedTarget" to mapOf("label" to "Achieved", "value" to achieved.toString(), "color" to "#FFFFFF"),
                "pendingTarget" to mapOf("label" to "Pending", "value" to maxOf(0, target - achieved).toString(), "color" to "#FFFFFF"),
                "air" to mapOf("label" to "AIR", "value" to (120 - score(u) / 5).toString(), "color" to "#FFFFFF"),
                "achieved" to mapOf("label" to "Achieved", "value" to achieved.toString(), "color" to "#FFFFFF"),
                "heading" to mapOf("label" to "This month", "value" to "", "color" to "#212121"),
                "lead" to cell("Leads", 12, 60),
                "effort" to cell("Effort", 70, 5),
                "talkTime" to cell("Talk time", "320 min", -3, "#D32F2F"),
                "contentShare" to cell("Content", 9, 12),
                "efficency" to cell("Efficiency", "64%", 2),
                "att" to cell("Attendance", "90%", 0),
                "token" to cell("Tokens", 3, 50),
                "conversion" to cell("Conversion", "18%", -1, "#D32F2F"),
                "targetMessage" to mapOf("label" to "Lead summary", "value" to "LeadSummary",
                    "message" to if (target == 0) "No target set for this month yet" else "₹${maxOf(0, target - achieved)} to go this month",
                    "color" to if (target == 0) "#FFE0B2" else "#E8F5E9"),
                "nhit" to mapOf(
                    "dailyTest" to cell("Daily test", 8, 0), "badaTest" to cell("Bada test", 72, 0),
                    "classWork" to cell("Class work", 6, 0), "nhitRank" to cell("Rank", 14, 0),
                    "totalScore" to cell("Total", 86, 0), "attendance" to cell("Attendance", "4/5", 0),
                    "nhitMessage" to mapOf("label" to "Take the test", "message" to "Your Bada Test is due",
                        "color" to "#E3F2FD", "value" to "bada_test"),
                    "icp" to mapOf("banner_path" to "", "batch_name" to "ICP batch 42", "start_datetime" to fmt.format(batchStart.time),
                        "end_datetime" to fmt.format(batchEnd.time), "is_attendance" to false),
                ),
            ))
        }

        server.route("GET", "gamification/benefits") {
            Reply.ok(listOf("Priority lead allocation", "Monthly recognition", "Exclusive trainings", "Club events")
                .mapIndexed { i, b -> mapOf("id" to i + 1, "benefit" to b, "status" to "active", "created_by" to "admin", "modified_by" to "admin") })
        }

        server.route("GET", "gamification/road-map") { call ->
            val s = score(call.me)
            Reply.ok(listOf(0 to "Starter", 50 to "Bronze club", 100 to "Silver club", 200 to "Gold club")
                .mapIndexed { i, (min, name) ->
                    mapOf("id" to i + 1, "rank" to i + 1, "name" to name, "description" to "From $min points", "isActive" to (s >= min))
                })
        }

        server.route("GET", "gamification/green-days") { call ->
            val u = call.me
            val perDay = state.points[u.mobile] ?: hashMapOf()
            val total = state.days.size
            val green = perDay.count { (day, p) -> p >= dayTotal(state, day) / 2 }
            val past = state.currentDay - 1
            val avg = if (perDay.isEmpty()) 0 else perDay.values.sum() / perDay.size
            Reply.ok(mapOf("totalDays" to total.toString(), "greenDays" to green.toString(), "redDays" to (past - green).coerceAtLeast(0).toString(),
                "daysLeft" to (total - past).toString(), "dailyAverage" to avg.toString(), "monthAverage" to avg.toString(),
                "requiredRunRate" to "30"))
        }

        server.route("GET", "gamification/seasons/{seasonid}/days") { call ->
            // A member without a season (app init's season_id 0) has no days.
            if (call.path("seasonid") == "0") return@route Reply.ok(emptyList<Any>())
            if (call.path("seasonid").toIntOrNull() != state.seasonId) throw BadRequest(404, "No such season")
            Reply.ok(state.days.map {
                mapOf("id" to it.id, "day_name" to it.name, "date" to it.date, "is_current" to (it.id == state.currentDay),
                    "hexa_code" to if (it.id < state.currentDay) "#388E3C" else "#9E9E9E", "season_id" to state.seasonId)
            })
        }

        server.route("POST", "gamification/get-day-details") { call ->
            if (call.required("seasonId", "a season").toIntOrNull() != state.seasonId) throw BadRequest(404, "No such season")
            val dayId = call.required("dayId", "a day").toIntOrNull()
            val day = state.days.firstOrNull { it.id == dayId } ?: throw BadRequest(404, "No such day")
            val gained = state.points[call.me.mobile]?.get(day.id) ?: 0
            var left = gained
            Reply.ok(mapOf("day_points" to gained, "day_detail" to day.tasks.map { t ->
                val got = minOf(left, t.points).also { left -= it }
                mapOf("target_status" to if (got >= t.points) "Completed" else if (day.id > state.currentDay) "Locked" else "Pending",
                    "color_code" to if (got >= t.points) "#2E7D32" else "#B75D00", "description" to t.description,
                    "achievable" to t.achievable, "points_gained" to got, "today_achievement" to got, "cta" to t.cta,
                    "redirection_page" to t.redirection_page)
            }))
        }

        server.route("POST", "gamification/call-record") { call ->
            val crmId = call.required("crm_id", "the CRM id")
            if (crmId != call.me.crmId) throw BadRequest(403, "The call log belongs to another member")
            val entries = call.json.getAsJsonArray("dailer_log") ?: throw BadRequest(400, "No calls in the log")
            val list = state.callLogs.getOrPut(call.me.mobile) { ArrayList() }
            var added = 0
            entries.forEach { e ->
                val o = e as? JsonObject ?: throw BadRequest(400, "Invalid call entry")
                val number = o.get("phoneNumber")?.asString.orEmpty()
                if (number.isBlank()) throw BadRequest(400, "A call has no number")
                val entry = CallEntry(number, o.get("name")?.asString.orEmpty(), o.get("type")?.asString.orEmpty(),
                    o.get("duration")?.asInt ?: 0, o.get("dateTime")?.asString.orEmpty())
                if (list.none { it.phoneNumber == entry.phoneNumber && it.dateTime == entry.dateTime }) {
                    list.add(entry); added++
                }
            }
            Reply.ok("$added calls recorded", "Call log saved")
        }

        server.route("GET", "monthly-target/target-list") { call ->
            val t = state.targets[call.me.mobile]
            Reply.ok(mapOf(
                "currentMonth" to mapOf("configId" to (t?.configId ?: 2), "amount" to (t?.amount?.takeIf { it > 0 }?.toString() ?: "")),
                "lastMonthRevenue" to lastMonthRevenue.toString(),
                "targetOption" to targetOptions,
                "targetValues" to mapOf("id" to 1, "values" to targetValues.mapIndexed { i, v -> mapOf("id" to i + 1, "amount" to v.toString()) }),
            ))
        }

        server.route("POST", "monthly-target/add-edit-target") { call ->
            val configId = call.required("configId", "a target option").toIntOrNull()
            if (targetOptions.none { it["id"] == configId }) throw BadRequest(400, "Please choose a target option")
            val amount = when (configId) {
                1, 2 -> {
                    val a = call.field("amount")?.trim().orEmpty()
                    if (a.isEmpty()) throw BadRequest(400, "Please enter the target amount")
                    val v = a.toIntOrNull() ?: throw BadRequest(400, "Please enter a valid amount")
                    if (v <= 0) throw BadRequest(400, "Please enter a valid amount")
                    if (configId == 1 && v !in targetValues) throw BadRequest(400, "Please choose a target from the list")
                    v
                }
                3 -> lastMonthRevenue
                else -> 0
            }
            state.targets[call.me.mobile] = Target(configId!!, amount)
            // Setting this month's target is the consent app start reports.
            call.me.consent = true
            Reply.ok("Target saved", "Your target for this month is saved")
        }

        server.route("GET", "monthly-target/goal") { call ->
            val t = state.targets[call.me.mobile]?.takeIf { it.amount > 0 } ?: throw BadRequest(404, "You have not set this month's target")
            val leads = maxOf(1, t.amount / 10000)
            Reply.ok(mapOf("title" to "Your target: ₹${t.amount}", "totalTarget" to t.amount, "leads" to leads,
                "talkTime" to leads * 30, "contentMarketing" to leads * 2, "attendance" to "90%",
                "token" to (leads / 5).coerceAtLeast(1).toString(), "conversion" to "20%"))
        }
    }

    private fun dayTotal(state: State, dayId: Int) = state.days.firstOrNull { it.id == dayId }?.tasks?.sumOf { it.points } ?: 0
}
