// Stand-in for the app's API server: the in-meeting games of the training sessions (match the
// following, flash the card, flip the card) and their answer log, with a small seed data set.
package apiserver

/**
 * nhit/activity/{activity_id}, nhit/activitylog. A trainer starts a game by writing its activity id
 * under NHIT/<session id> in the realtime database; the app then fetches it here.
 */
class GameRoutes : RouteModule {

    class Option(val option_id: Int, val option_value: String, val isCorrect: Boolean, val isSelected: Boolean = false)

    class Item(val question: String, val Questype: String, val marks: Int, val answer: String, val options: List<Option> = emptyList())

    class Activity(val id: String, val type: String, val title: String, val timerInSec: Int, val sessionId: String, val items: List<Item>) {
        val maxMarks: Int get() = items.sumOf { it.marks }
    }

    /** One submitted game: what the app sent and the score the server gave it. */
    class Log(val mobile: String, val activityId: String, val type: String, val answers: List<Map<String, Any?>>,
              val score: Int, val maxMarks: Int, val appScore: Int)

    class State {
        val activities = listOf(
            Activity("act-match-1", "match", "Match the plan to its buyer", 60, "301", listOf(
                Item("Starter", "match", 2, "First-time buyer"),
                Item("Premium", "match", 2, "Wants support"),
                Item("Enterprise", "match", 2, "Large team"),
            )),
            Activity("act-flash-1", "flash", "Quick quiz", 60, "301", listOf(
                Item("Which plan suits a first-time buyer?", "single", 5, "Starter", listOf(
                    Option(1, "Starter", true), Option(2, "Premium", false), Option(3, "Enterprise", false))),
                Item("Which plans include support?", "multiple", 5, "Premium, Enterprise", listOf(
                    Option(1, "Starter", false), Option(2, "Premium", true), Option(3, "Enterprise", true))),
            )),
            Activity("act-flip-1", "flip", "Flip and learn", 30, "301", listOf(
                Item("What do you do first with a new customer?", "flip", 1, "Listen to their needs"),
                Item("When do you follow up a lead?", "flip", 1, "The next day"),
            )),
        )
        val logs = ArrayList<Log>()
    }

    override fun register(server: ApiServer) {
        val state = server.store.area("games") { State() }

        server.route("GET", "nhit/activity/{activity_id}") { call ->
            val activity = state.activities.firstOrNull { it.id == call.path("activity_id") } ?: throw BadRequest(404, "No such activity")
            Reply.ok(mapOf(
                "_id" to activity.id, "id" to activity.id, "batchId" to "batch-a", "sessionId" to activity.sessionId,
                "type" to activity.type, "timerInSec" to activity.timerInSec, "title" to activity.title,
                "activitySet" to activity.items.mapIndexed { i, it ->
                    mapOf("question" to it.question, "Questype" to it.Questype, "marks" to it.marks, "type" to activity.type,
                        "timerInSec" to activity.timerInSec, "title" to activity.title, "id" to "${activity.id}-${i + 1}",
                        "answer" to it.answer, "options" to it.options)
                },
            ))
        }

        server.route("POST", "nhit/activitylog") { call ->
            val activity = state.activities.firstOrNull { it.id == call.required("activityId", "the activity") }
                ?: throw BadRequest(404, "No such activity")
            if (call.field("userId") != call.me.crmId) throw BadRequest(403, "These answers are not yours")
            if (call.field("type") != activity.type) throw BadRequest(400, "This is not a ${call.field("type")} activity")
            val answers = call.json.getAsJsonArray("activitySet")?.map { e ->
                val o = e.asJsonObject
                mapOf(
                    "question" to o.get("question")?.takeIf { !it.isJsonNull }?.asString,
                    "answer" to o.get("answer")?.takeIf { !it.isJsonNull }?.asString,
                    "options" to (o.getAsJsonArray("options")?.map { it.asJsonObject.get("option_id").asInt } ?: emptyList<Int>()),
                )
            } ?: throw BadRequest(400, "The answers are missing")
            val score = score(activity, answers)
            state.logs.add(Log(call.me.mobile, activity.id, activity.type, answers, score, activity.maxMarks,
                call.field("score")?.toIntOrNull() ?: 0))
            Reply.ok(listOf("$score", "${activity.maxMarks}"), "You scored $score of ${activity.maxMarks}")
        }
    }

    /**
     * Match: each pair whose answer belongs to its question. Flash: each question whose chosen
     * options are exactly the correct ones. Flip: each card looked at (no right or wrong).
     */
    private fun score(activity: Activity, answers: List<Map<String, Any?>>): Int {
        val seen = HashSet<String>()
        var score = 0
        for (a in answers) {
            val item = activity.items.firstOrNull { it.question == a["question"] } ?: continue
            if (!seen.add(item.question)) continue
            score += when (activity.type) {
                "match" -> if (item.answer == a["answer"]) item.marks else 0
                "flash" -> if ((a["options"] as List<*>).toSet() == item.options.filter { it.isCorrect }.map { it.option_id }.toSet()) item.marks else 0
                else -> item.marks
            }
        }
        return score
    }
}
