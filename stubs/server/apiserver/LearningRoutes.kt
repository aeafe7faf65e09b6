// Stand-in for the app's API server: the learning area (Bada Test quizzes with their questions,
// scoring and results, the knowledge bank, self-learning videos, training sessions and the live
// session), with a small seed data set.
package apiserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * badatest/..., knowledgebank/..., learningsaarthi/..., saarthi/search, saarthi/search-topic-detail,
 * nhit/get-sessions/..., nhit/attendance, meeting/status, meeting/profanity-check-words,
 * livesession/attendance, livesession/banner-cta.
 */
class LearningRoutes : RouteModule {

    /** A quiz question: texts and options in English and Hindi, the correct option indexes. */
    class Question(val id: String, val en: String, val hi: String, val optionsEn: List<String>, val optionsHi: List<String>,
                   val type: String, val correct: Set<Int>, val skill: String = "")

    class Quiz(val id: String, val nameEn: String, val nameHi: String, val descEn: String, val descHi: String,
               val minutes: Int, val start: Long, val end: Long, val type: String, val questions: List<Question>,
               val video: Map<String, String>? = null) {
        val isSkill: Boolean get() = type == "skill"
    }

    /** One user's submitted answers to a quiz, scored by the server. */
    class Submission(val quizId: String, val answers: Map<String, List<Int>>, val score: Int, val total: Int,
                     val startDate: String, val endDate: String)

    class Skill(val id: String, val en: String, val hi: String)

    class KbDoc(val id: String, val kind: String, val categoryId: String, val title: String, val description: String,
                val extra: Map<String, Any?>)

    class State(now: Long) {
        val quizzes = ArrayList<Quiz>()
        val submissions = HashMap<String, LinkedHashMap<String, Submission>>()
        val kbDocs = ArrayList<KbDoc>()
        val downloadLogs = ArrayList<Map<String, String>>()
        val sessionAttendance = HashMap<String, MutableSet<Int>>()
        val liveAttendance = ArrayList<Map<String, Any?>>()
        val created = now
        var live = LIVE
    }

    override fun register(server: ApiServer) {
        val store = server.store
        val state = store.area("learning") { State(System.currentTimeMillis()).also { seed(it, store) } }

        // ---------------- Bada Test ----------------
        server.route("GET", "badatest/stats") { call ->
            val mine = state.submissions[call.me.mobile]?.values?.filter { s -> !quiz(state, s.quizId).isSkill } ?: emptyList()
            val average = if (mine.isEmpty()) 0 else mine.sumOf { it.score * 100 / it.total } / mine.size
            Reply.ok(mapOf("averageScore" to "$average", "totalTestGiven" to mine.size))
        }
        server.route("GET", "badatest/{lang}/quizzes/upcoming") { call ->
            lang(call)
            Reply.ok(state.quizzes.filter { !it.isSkill && it.start > now() }.sortedBy { it.start }.take(2).map { quizJson(state, it, call) })
        }
        server.route("GET", "badatest/{lang}/quizzes/upcoming-all") { call ->
            lang(call)
            Reply.ok(state.quizzes.filter { !it.isSkill && it.start > now() }.sortedBy { it.start }.map { quizJson(state, it, call) })
        }
        server.route("GET", "badatest/{lang}/quizzes/ongoing") { call ->
            lang(call)
            Reply.ok(state.quizzes.filter { !it.isSkill && it.start <= now() && it.end >= now() }.map { quizJson(state, it, call) })
        }
        server.route("GET", "badatest/{lang}/quizzes/completed") { call ->
            lang(call)
            Reply.ok(state.quizzes.filter { !it.isSkill && it.end < now() }.sortedByDescending { it.end }.map { quizJson(state, it, call) })
        }
        server.route("GET", "badatest/{lang}/quizzes/skill") { call ->
            lang(call)
            val skill = state.quizzes.firstOrNull { it.isSkill } ?: throw BadRequest(404, "No skill assessment found")
            Reply.ok(quizJson(state, skill, call))
        }
        server.route("GET", "badatest/{lang}/instructions") { call ->
            lang(call)
            Reply.ok(listOf(mapOf("_id" to "instr-1", "instruction" to mapOf(
                "en" to "<p><b>Read before you start</b></p><ul><li>Each test has a time limit.</li><li>Answer one question at a time; you can go back and change an answer before you submit.</li><li>A question may have one or more correct options.</li><li>Your score and certificate appear after you submit.</li></ul>",
                "hi" to "<p><b>शुरू करने से पहले पढ़ें</b></p><ul><li>हर टेस्ट की समय सीमा है।</li><li>एक बार में एक प्रश्न का उत्तर दें; सबमिट करने से पहले आप उत्तर बदल सकते हैं।</li><li>किसी प्रश्न के एक या अधिक सही विकल्प हो सकते हैं।</li><li>सबमिट करने के बाद आपका स्कोर और प्रमाणपत्र दिखेगा।</li></ul>",
            ))))
        }
        server.route("GET", "badatest/quizzes/{quizId}/videos") { call ->
            val quiz = quiz(state, call.path("quizId"))
            val videos = listOfNotNull(quiz.video)
            Reply.ok(mapOf("_id" to "videos-${quiz.id}", "createdAt" to utc(quiz.start), "type" to quiz.type,
                "updatedAt" to utc(quiz.start), "videos" to videos))
        }
        server.route("GET", "badatest/{lang}/quizzes/{quizId}/questions") { call ->
            lang(call)
            val quiz = quiz(state, call.path("quizId"))
            if (quiz.start > now()) throw BadRequest(400, "This test has not started yet")
            Reply.ok(quiz.questions.mapIndexed { i, q -> questionJson(q, i, null, null) })
        }
        server.route("POST", "badatest/{lang}/quizzes/{quizId}/results") { call ->
            lang(call)
            val quiz = quiz(state, call.path("quizId"))
            if (quiz.start > now()) throw BadRequest(400, "This test has not started yet")
            val given = LinkedHashMap<String, List<Int>>()
            val list = call.json.getAsJsonArray("questions") ?: throw BadRequest(400, "Please answer at least one question")
            for (e in list) {
                val o = e.asJsonObject
                val id = o.get("questionId")?.asString ?: throw BadRequest(400, "A question id is missing")
                val question = quiz.questions.firstOrNull { it.id == id } ?: throw BadRequest(400, "Unknown question $id")
                val options = o.getAsJsonArray("options")?.map {
                    it.asString.toIntOrNull()?.takeIf { i -> i in question.optionsEn.indices }
                        ?: throw BadRequest(400, "Invalid option for question $id")
                } ?: emptyList()
                if (question.type != "multiple" && options.size > 1) throw BadRequest(400, "Question $id takes one answer")
                given[id] = options.distinct()
            }
            if (given.values.all { it.isEmpty() }) throw BadRequest(400, "Please answer at least one question")
            val submission = score(quiz, given, call.field("startDate").orEmpty(), call.field("endDate").orEmpty())
            state.submissions.getOrPut(call.me.mobile) { LinkedHashMap() }[quiz.id] = submission
            Reply.ok(mapOf("score" to submission.score, "total" to submission.total), "Your answers are submitted")
        }
        server.route("GET", "badatest/{lang}/quizzes/{quizId}/results/answer") { call ->
            val lang = lang(call)
            val quiz = quiz(state, call.path("quizId"))
            val submission = state.submissions[call.me.mobile]?.get(quiz.id) ?: throw BadRequest(404, "You have not taken this test yet")
            Reply.ok(resultJson(quiz, submission, lang, call))
        }
        server.route("GET", "badatest/certificates/{quizId}/{crmId}", auth = false) { call ->
            val quiz = quiz(state, call.path("quizId"))
            val user = store.users.values.firstOrNull { it.crmId == call.path("crmId").removeSuffix(".pdf") }
                ?: throw BadRequest(404, "No such certificate")
            val s = state.submissions[user.mobile]?.get(quiz.id) ?: throw BadRequest(404, "No such certificate")
            Reply.file(ServedFiles.pdf("Certificate of completion", user.name, quiz.nameEn, "Score: ${s.score} of ${s.total}"), "application/pdf")
        }

        // ---------------- Knowledge bank ----------------
        server.route("GET", "knowledgebank/category-type") {
            Reply.ok(KB_PARENTS.map { mapOf("_id" to it.first, "name" to it.second) })
        }
        server.route("GET", "knowledgebank/get_category_list/{id}") { call ->
            val parent = call.path("id")
            if (KB_PARENTS.none { it.first == parent }) throw BadRequest(404, "No such category type")
            Reply.ok(KB_CATEGORIES.filter { it.parent == parent }.map {
                mapOf("_id" to it.id, "id" to it.id, "title" to it.title, "icon" to "", "imagesmall" to media(call, "kb-${it.id}.png"))
            })
        }
        listOf("VIDEO" to "video", "image" to "image", "FILE" to "file").forEach { (segment, kind) ->
            server.route("GET", "knowledgebank/category/{categoryID}/documents/$segment") { call ->
                val category = KB_CATEGORIES.firstOrNull { it.id == call.path("categoryID") } ?: throw BadRequest(404, "No such category")
                Reply.ok(state.kbDocs.filter { it.kind == kind && it.categoryId == category.id }.map { kbJson(it, call) })
            }
            server.route("POST", "knowledgebank/search/documents/$kind/{page}") { call ->
                val page = call.path("page").toIntOrNull()?.takeIf { it >= 1 } ?: throw BadRequest(400, "Invalid page")
                val query = call.field("searchQuery").orEmpty().trim()
                val found = state.kbDocs.filter {
                    it.kind == kind && (query.isEmpty() || it.title.contains(query, true) || it.description.contains(query, true))
                }
                Reply.ok(found.drop((page - 1) * KB_PAGE).take(KB_PAGE).map { kbJson(it, call) })
            }
        }
        server.route("GET", "knowledgebank/{id}/share") { call ->
            val doc = state.kbDocs.firstOrNull { it.id == call.path("id") } ?: throw BadRequest(404, "No such document")
            Reply.ok("${doc.title} - shared by ${call.me.name} (${call.me.mobile}). Ask me for more.")
        }
        server.route("POST", "knowledgebank/download-image") { call ->
            val url = call.required("url", "the image")
            val doc = state.kbDocs.firstOrNull { it.kind == "image" && url.endsWith("/" + it.extra["image_url"].toString().removePrefix("media:")) }
                ?: throw BadRequest(404, "No such image")
            // The chosen image with the member's name and CRM id on it
            val image = doc.extra["image_url"].toString().removePrefix("media:").also { media(call, it) }
            val files = ServedFiles.of(store)
            val name = "kb-watermarked-${doc.id}-${call.me.crmId}.png"
            files.put(name, "image/png", ServedFiles.watermark(files.get(image)!!.bytes, call.me.name, call.me.crmId))
            Reply.ok(mapOf("image_url" to files.url(call, name)))
        }
        server.route("POST", "knowledgebank/download-logs") { call ->
            val type = call.required("type")
            if (type !in listOf("VIDEO", "IMAGE", "DOCUMENT")) throw BadRequest(400, "Invalid type")
            state.downloadLogs.add(mapOf("mobile" to call.me.mobile, "video_id" to call.required("video_id"),
                "file_name" to call.field("file_name").orEmpty(), "video_url" to call.field("video_url").orEmpty(),
                "type" to type, "category_id" to call.field("category_id").orEmpty()))
            Reply.ok(emptyMap<String, Any>(), "Download logged")
        }

        // ---------------- Self-learning ----------------
        server.route("GET", "learningsaarthi/en/skills-videos") { call ->
            Reply.ok(SKILLS.map { skill ->
                mapOf("skillId" to skill.id, "skillName" to mapOf("en" to skill.en),
                    "videos" to SL_VIDEOS.filter { it.skill == skill.id }.take(4).map { slJson(it, call) })
            })
        }
        server.route("GET", "learningsaarthi/en/video/{skillId}/{page}") { call ->
            val skill = SKILLS.firstOrNull { it.id == call.path("skillId") } ?: throw BadRequest(404, "No such skill")
            val page = call.path("page").toIntOrNull()?.takeIf { it >= 0 } ?: throw BadRequest(400, "Invalid page")
            Reply.ok(SL_VIDEOS.filter { it.skill == skill.id }.drop(page * SL_PAGE).take(SL_PAGE).map { slJson(it, call) })
        }
        server.route("POST", "saarthi/search") { call ->
            val query = call.required("userQuery", "what to search").trim()
            val words = query.lowercase().split(Regex("\\s+"))
            Reply.ok(SL_VIDEOS.filter { v -> query.equals("top", true) || words.any { w -> v.title.lowercase().contains(w) || v.description.lowercase().contains(w) } }
                .map { slJson(it, call) })
        }
        server.route("POST", "saarthi/search-topic-detail") { call ->
            val topic = call.required("topicId", "a video")
            val video = SL_VIDEOS.firstOrNull { it.topicId == topic } ?: throw BadRequest(404, "No such video")
            Reply.ok(slJson(video, call) + mapOf("shareShortUrl" to "https://sl.example/v/${video.topicId}"))
        }

        // ---------------- Training sessions (NHIT) ----------------
        server.route("GET", "nhit/get-sessions/live-upcoming/all") { call ->
            val now = now()
            Reply.ok(SESSIONS.filter { state.created + it.endOffset >= now }.sortedBy { it.startOffset }.map { sessionJson(state, it, call) })
        }
        server.route("GET", "nhit/get-sessions/past") { call ->
            val now = now()
            Reply.ok(SESSIONS.filter { state.created + it.endOffset < now }.sortedByDescending { it.startOffset }.map { sessionJson(state, it, call) })
        }
        server.route("POST", "nhit/attendance") { call ->
            val id = call.required("session_id", "a session").toIntOrNull()
            val session = SESSIONS.firstOrNull { it.id == id } ?: throw BadRequest(404, "No such session")
            call.required("type")
            if (call.field("direction") != "Entry" && call.field("direction") != "Exit") throw BadRequest(400, "Invalid direction")
            if (now() < state.created + session.startOffset - JOIN_EARLY) throw BadRequest(400, "This session has not started yet")
            state.sessionAttendance.getOrPut(call.me.mobile) { HashSet() }.add(session.id)
            Reply.ok("Attendance marked", "Attendance marked")
        }

        // ---------------- Live session ----------------
        server.route("GET", "meeting/status") { call ->
            val live = state.live
            val start = Date(state.created + live.startOffset)
            // 0 before the session's start, 1 while it runs, 2 after its end; comments only while it runs
            val status = if (now() < start.time) 0 else if (now() <= state.created + live.endOffset) 1 else 2
            Reply.ok(mapOf("campain_id" to live.campaignId, "date" to local("yyyy-MM-dd", start), "time" to local("hh:mm", start),
                "name" to live.name, "restricted" to emptyList<String>(), "speaker" to live.speaker,
                "speaker_image_url" to media(call, "speaker-photo.png"), "status" to status, "type" to "webinar", "updatedAt" to utc(state.created),
                "enable_comments" to if (status == 1) "1" else "0", "loc_comment_duratation" to 30))
        }
        server.route("GET", "meeting/profanity-check-words") {
            Reply.ok(listOf("idiot", "stupid", "fraud"))
        }
        server.route("POST", "livesession/attendance") { call ->
            val event = call.required("event", "the session")
            if (event != LIVE.speaker) throw BadRequest(404, "No such live session")
            val status = call.field("session_status")?.toIntOrNull() ?: throw BadRequest(400, "Invalid session status")
            state.liveAttendance.add(mapOf("mobile" to call.me.mobile, "event" to event, "type" to call.field("type"), "session_status" to status))
            Reply.ok(mapOf("attended" to true), "Enjoy the session")
        }
        server.route("POST", "livesession/banner-cta") { call ->
            val type = call.required("type")
            if (type != "internal" && type != "external") throw BadRequest(400, "Invalid banner type")
            if (call.required("live_session_id", "the live session") != LIVE.campaignId) throw BadRequest(404, "No such live session")
            // Each banner: its web link, then a WhatsApp chat with the session's team.
            val (url, label, id) = if (type == "internal") Triple("https://learn.example/offer", "Know more", "cta-web")
                else Triple("https://learn.example/register", "Register now", "cta-register")
            Reply.ok(listOf(mapOf(
                "type" to type, "banner" to media(call, "live-banner-$type.png"), "start_time" to null,
                "interval" to emptyList<String>(), "banner_time" to 10,
                "banner_cta" to listOf(
                    mapOf("cta_type" to "web", "cta_url" to url, "cta_description" to label, "cta_id" to id, "cta_button" to 1),
                    mapOf("cta_type" to "whatsapp", "cta_url" to "Hi, I watched the live session", "cta_description" to "Chat with us",
                        "cta_id" to "919800000000", "cta_button" to 2)))))
        }
    }

    // ---------------- Bada Test helpers ----------------

    private fun lang(call: Call): String {
        val lang = call.path("lang")
        if (lang != "en" && lang != "hi") throw BadRequest(400, "Unsupported language $lang")
        return lang
    }

    private fun quiz(state: State, id: String): Quiz =
        state.quizzes.firstOrNull { it.id == id } ?: throw BadRequest(404, "No such test")

    private fun quizJson(state: State, quiz: Quiz, call: Call): Map<String, Any?> {
        val attempted = state.submissions[call.me.mobile]?.containsKey(quiz.id) == true
        return mapOf(
            "_id" to quiz.id, "createdAt" to utc(quiz.start - DAY), "updatedAt" to utc(quiz.start - DAY),
            "name" to mapOf("en" to quiz.nameEn, "hi" to quiz.nameHi),
            "description" to mapOf("en" to quiz.descEn, "hi" to quiz.descHi),
            "instruction" to mapOf("en" to listOf("<p>${quiz.questions.size} questions, ${quiz.minutes} minutes. Choose every correct option.</p>"),
                "hi" to listOf("<p>${quiz.questions.size} प्रश्न, ${quiz.minutes} मिनट। हर सही विकल्प चुनें।</p>")),
            "duration" to mapOf("hours" to 0, "minutes" to "${quiz.minutes}", "seconds" to "0"),
            "startDate" to utc(quiz.start), "endDate" to utc(quiz.end),
            "questions" to quiz.questions.map { it.id }, "order" to 1, "published" to true,
            "type" to quiz.type, "quiz_type" to quiz.type, "videos" to listOfNotNull(quiz.video),
            "currectStatus" to if (attempted) "Attempted" else "Not Attempted",
        )
    }

    private fun questionJson(q: Question, index: Int, answers: List<String>?, userAnswers: List<String>?) = mapOf(
        "_id" to q.id, "order" to "${index + 1}", "question" to mapOf("en" to q.en, "hi" to q.hi),
        "options" to mapOf("en" to q.optionsEn, "hi" to q.optionsHi), "question_type" to q.type,
        "answers" to answers, "user_answers" to userAnswers,
    )

    private fun score(quiz: Quiz, given: Map<String, List<Int>>, start: String, end: String): Submission {
        val score = quiz.questions.count { q -> given[q.id]?.toSet() == q.correct }
        return Submission(quiz.id, given, score, quiz.questions.size, start, end)
    }

    private fun resultJson(quiz: Quiz, s: Submission, lang: String, call: Call): Map<String, Any?> {
        fun texts(q: Question, indexes: Collection<Int>) = indexes.sorted().map { (if (lang == "hi") q.optionsHi else q.optionsEn)[it] }
        val skills = if (!quiz.isSkill) emptyList() else SKILLS.filter { sk -> quiz.questions.any { it.skill == sk.id } }.map { sk ->
            val questions = quiz.questions.filter { it.skill == sk.id }
            val right = questions.count { q -> s.answers[q.id]?.toSet() == q.correct }
            val percent = right * 100 / questions.size
            mapOf("skillId" to sk.id, "skillName" to mapOf("en" to sk.en, "hi" to sk.hi), "totalScore" to questions.size,
                "highestScore" to right, "totalPercent" to percent,
                "skill" to when { percent >= 70 -> "High"; percent >= 40 -> "Medium"; else -> "Low" })
        }
        return mapOf(
            "type" to quiz.type,
            "certificate" to if (quiz.isSkill) "" else "http://${call.header("Host")}/api/v1/badatest/certificates/${quiz.id}/${call.me.crmId}.pdf",
            "detail" to quiz.questions.mapIndexed { i, q -> questionJson(q, i, texts(q, q.correct), texts(q, s.answers[q.id] ?: emptyList())) },
            "skillSet" to skills,
            "totalSkillScore" to mapOf("totalSkillObtain" to s.score, "totalSkill" to s.total),
        )
    }

    // ---------------- Knowledge bank helpers ----------------

    class KbCategory(val id: String, val parent: String, val title: String)

    private fun kbJson(doc: KbDoc, call: Call): Map<String, Any?> {
        val category = KB_CATEGORIES.first { it.id == doc.categoryId }
        val base = mapOf("_id" to doc.id, "id" to doc.id, "title" to doc.title, "description" to doc.description,
            "category_title" to category.title, "createdAt" to "2026-11-0${doc.id.last()}T10:00:00.000Z",
            "thumbnail" to media(call, "kb-thumb-${doc.id}.png"))
        val extra = doc.extra.mapValues { (_, v) -> if (v is String && v.startsWith("media:")) media(call, v.removePrefix("media:")) else v }
        return base + extra
    }

    // ---------------- Self-learning helpers ----------------

    class SlVideo(val topicId: String, val skill: String, val title: String, val author: String, val description: String,
                  val brightcoveId: String, val minutes: Int, val quizId: String)

    private fun slJson(v: SlVideo, call: Call) = mapOf(
        "topic_id" to v.topicId, "title" to v.title, "author" to v.author, "description" to v.description,
        "image" to media(call, "sl-${v.topicId}.png"), "videoUrl" to v.brightcoveId, "url" to v.brightcoveId,
        "duration" to "${v.minutes * 60_000}", "category" to SKILLS.first { it.id == v.skill }.en,
        "quizeId" to v.quizId, "published" to true,
    )

    // ---------------- Training session helpers ----------------

    class Session(val id: Int, val name: String, val topic: String, val speaker: String, val designation: String,
                  val startOffset: Long, val endOffset: Long, val zoomId: String, val password: String)

    private fun sessionJson(state: State, s: Session, call: Call): Map<String, Any?> {
        val now = now()
        val start = state.created + s.startOffset
        val end = state.created + s.endOffset
        val current = now >= start - JOIN_EARLY && now <= end
        return mapOf(
            "id" to s.id, "name" to s.name, "topic" to s.topic, "batch_name" to "Batch A", "type" to "nhit",
            "speaker_name" to s.speaker, "speaker_designation" to s.designation,
            "start_datetime" to local("yyyy-MM-dd'T'HH:mm:ss.SSS", Date(start)), "end_datetime" to local("yyyy-MM-dd'T'HH:mm:ss.SSS", Date(end)),
            "status" to if (end < now) "completed" else if (current) "live" else "upcoming",
            "live_upcoming_status" to if (end < now) "" else if (current) "current" else "upcoming",
            "attended" to if (state.sessionAttendance[call.me.mobile]?.contains(s.id) == true) 1 else 0,
            "zoom_id" to s.zoomId, "zoom_password" to s.password, "zoom_link" to "https://zoom.example/j/${s.zoomId}",
            "destination" to "",
        )
    }

    data class Live(val campaignId: String, val name: String, val speaker: String, val startOffset: Long, val endOffset: Long)

    // ---------------- Seed data ----------------

    private fun seed(state: State, store: Store) {
        val now = state.created
        state.quizzes += Quiz("bt-sales-1", "Sales basics", "बिक्री की मूल बातें", "Know your customer and close the sale.",
            "ग्राहक को जानें और बिक्री पूरी करें।", 10, now - DAY, now + 6 * DAY, "is_generic", listOf(
                Question("q-s1", "<p>What should you do first when you meet a new customer?</p>", "<p>नए ग्राहक से मिलने पर सबसे पहले क्या करना चाहिए?</p>",
                    listOf("Listen to their needs", "Show the price list", "Ask for a payment"),
                    listOf("उनकी ज़रूरतें सुनें", "मूल्य सूची दिखाएँ", "भुगतान माँगें"), "single", setOf(0)),
                Question("q-s2", "<p>Which of these help you follow up a lead?</p>", "<p>इनमें से कौन लीड का फॉलो-अप करने में मदद करते हैं?</p>",
                    listOf("A call the next day", "A reminder in the app", "Forgetting the lead"),
                    listOf("अगले दिन कॉल", "ऐप में रिमाइंडर", "लीड को भूल जाना"), "multiple", setOf(0, 1)),
                Question("q-s3", "<p>A customer says the price is high. What do you say?</p>", "<p>ग्राहक कहता है कि कीमत ज़्यादा है। आप क्या कहेंगे?</p>",
                    listOf("Explain the value", "End the call", "Argue"),
                    listOf("मूल्य समझाएँ", "कॉल समाप्त करें", "बहस करें"), "single", setOf(0)),
            ), mapOf("author_name" to "Neha Rao", "banner" to "", "description" to "<p>How a good first meeting goes.</p>",
                "duration" to "6", "source" to "brightcove", "title" to "The first meeting", "url" to "6300000000001", "doc_id" to "6300000000001"))
        state.quizzes += Quiz("bt-product-1", "Product knowledge", "उत्पाद ज्ञान", "The plans you sell and who they suit.",
            "आप जो योजनाएँ बेचते हैं और वे किसके लिए हैं।", 5, now - DAY, now + 3 * DAY, "is_generic", listOf(
                Question("q-p1", "<p>Which plan suits a first-time buyer?</p>", "<p>पहली बार खरीदने वाले के लिए कौन सी योजना ठीक है?</p>",
                    listOf("Starter", "Premium", "Enterprise"), listOf("स्टार्टर", "प्रीमियम", "एंटरप्राइज़"), "single", setOf(0)),
                Question("q-p2", "<p>Which plans include support?</p>", "<p>किन योजनाओं में सहायता शामिल है?</p>",
                    listOf("Starter", "Premium", "Enterprise"), listOf("स्टार्टर", "प्रीमियम", "एंटरप्राइज़"), "multiple", setOf(1, 2)),
            ), mapOf("author_name" to "Vikram Das", "banner" to "", "description" to "<p>The three plans in five minutes.</p>",
                "duration" to "5", "source" to "youtube", "title" to "Our plans", "url" to "https://www.youtube.com/watch?v=plans01", "doc_id" to ""))
        listOf(3 to "Handling objections", 10 to "Digital selling", 17 to "Team building").forEachIndexed { i, (days, name) ->
            state.quizzes += Quiz("bt-up-${i + 1}", name, name, "Coming soon: $name.", "जल्द आ रहा है: $name।", 10,
                now + days * DAY, now + (days + 7) * DAY, "is_generic", listOf(
                    Question("q-u${i + 1}", "<p>$name: ready?</p>", "<p>$name: तैयार?</p>", listOf("Yes", "No"), listOf("हाँ", "नहीं"), "single", setOf(0))),
                if (i == 0) mapOf("author_name" to "Neha Rao", "banner" to "", "description" to "<p>A preview.</p>", "duration" to "4",
                    "source" to "brightcove", "title" to "Objections preview", "url" to "6300000000002", "doc_id" to "6300000000002") else null)
        }
        val past = Quiz("bt-past-1", "Customer care", "ग्राहक सेवा", "Keeping customers happy.", "ग्राहकों को खुश रखना।", 10,
            now - 10 * DAY, now - 3 * DAY, "is_generic", listOf(
                Question("q-c1", "<p>How soon should you answer a complaint?</p>", "<p>शिकायत का उत्तर कितनी जल्दी देना चाहिए?</p>",
                    listOf("Within a day", "Within a month", "Never"), listOf("एक दिन में", "एक महीने में", "कभी नहीं"), "single", setOf(0)),
                Question("q-c2", "<p>What keeps a customer coming back?</p>", "<p>ग्राहक को बार-बार क्या लाता है?</p>",
                    listOf("Good service", "Trust", "Pressure"), listOf("अच्छी सेवा", "भरोसा", "दबाव"), "multiple", setOf(0, 1)),
            ), mapOf("author_name" to "Vikram Das", "banner" to "", "description" to "<p>Care that customers remember.</p>",
                "duration" to "7", "source" to "brightcove", "title" to "Customer care", "url" to "6300000000003", "doc_id" to "6300000000003"))
        state.quizzes += past
        state.quizzes += Quiz("skill-1", "Skill assessment", "कौशल मूल्यांकन", "Find the skills to work on.", "जानें किन कौशलों पर काम करना है।",
            10, now - 30 * DAY, now + 300 * DAY, "skill", listOf(
                Question("k-1", "<p>You explain a plan in simple words. Which skill is that?</p>", "<p>आप सरल शब्दों में योजना समझाते हैं। यह कौन सा कौशल है?</p>",
                    listOf("Communication", "Closing"), listOf("संचार", "क्लोज़िंग"), "single", setOf(0), "communication"),
                Question("k-2", "<p>Which habits make a good listener?</p>", "<p>अच्छा श्रोता बनने की आदतें कौन सी हैं?</p>",
                    listOf("Not interrupting", "Asking questions", "Checking the phone"), listOf("बीच में न टोकना", "प्रश्न पूछना", "फ़ोन देखना"),
                    "multiple", setOf(0, 1), "communication"),
                Question("k-3", "<p>What is the Premium plan's main benefit?</p>", "<p>प्रीमियम योजना का मुख्य लाभ क्या है?</p>",
                    listOf("Support", "Nothing"), listOf("सहायता", "कुछ नहीं"), "single", setOf(0), "product"),
                Question("k-4", "<p>The customer is ready. What do you do?</p>", "<p>ग्राहक तैयार है। आप क्या करते हैं?</p>",
                    listOf("Ask for the order", "Wait a week"), listOf("ऑर्डर माँगें", "एक हफ़्ता रुकें"), "single", setOf(0), "closing"),
            ))
        // The dashboard user took the past test: one right, one wrong
        store.users["9876543210"]?.let {
            state.submissions.getOrPut(it.mobile) { LinkedHashMap() }[past.id] =
                score(past, mapOf("q-c1" to listOf(0), "q-c2" to listOf(0)), utc(now - 5 * DAY), utc(now - 5 * DAY + 300_000))
            // and attended the lead follow-up training
            state.sessionAttendance.getOrPut(it.mobile) { HashSet() }.add(303)
        }

        // Knowledge bank documents
        fun video(id: String, cat: String, title: String, source: String, url: String, desc: String) = KbDoc(id, "video", cat, title, desc, mapOf(
            "author_name" to "Neha Rao", "duration" to "4", "doc_id" to if (source == "brightcove") url else "",
            "video_source" to source, "video_url" to url, "video_upload" to "media:kb-video-$id.mp4",
            "is_downloadable" to true, "is_share" to true, "share_desc" to "Watch $title, shared by {{ibc_name}} ({{mobile_no}})"))
        state.kbDocs += video("v1", "c-plans", "Starter plan explained", "brightcove", "6300000000101", "<p>Everything about the Starter plan.</p>")
        state.kbDocs += video("v2", "c-plans", "Premium plan walkthrough", "youtube", "https://www.youtube.com/watch?v=prem01&t=30s", "<p>The Premium plan, step by step.</p>")
        state.kbDocs += video("v3", "c-calls", "Opening a sales call", "brightcove", "6300000000102", "<p>The first minute of a call.</p>")
        state.kbDocs += video("v4", "c-calls", "Closing a sales call", "brightcove", "6300000000103", "<p>Asking for the order.</p>")
        state.kbDocs += video("v5", "c-calls", "Follow-up calls", "youtube", "https://www.youtube.com/watch?v=follow1", "<p>When and how to follow up.</p>")
        state.kbDocs += video("v6", "c-brand", "Our brand story", "brightcove", "6300000000104", "<p>Who we are.</p>")
        fun image(id: String, cat: String, desc: String, watermark: Boolean) = KbDoc(id, "image", cat, desc, desc, mapOf(
            "image_url" to "media:kb-image-$id.png", "is_share" to true, "is_watermark" to watermark,
            "share_desc" to "Shared by {{ibc_name}} ({{mobile_no}})"))
        state.kbDocs += image("i1", "c-plans", "Starter plan poster", true)
        state.kbDocs += image("i2", "c-plans", "Premium plan poster", false)
        state.kbDocs += image("i3", "c-brand", "Festive greeting", true)
        fun file(id: String, cat: String, title: String, name: String) = KbDoc(id, "file", cat, title, title, mapOf(
            "file_url" to "media:kb-file-$name", "is_share" to true))
        state.kbDocs += file("f1", "c-plans", "Plan brochure", "plan-brochure.pdf")
        state.kbDocs += file("f2", "c-calls", "Call script", "call-script.ppt")
        state.kbDocs += file("f3", "c-brand", "Price sheet", "price-sheet.xlsx")
    }

    companion object {
        const val DAY = 24L * 60 * 60 * 1000
        const val HOUR = 60L * 60 * 1000
        /** A session can be joined this long before it starts. */
        const val JOIN_EARLY = 15L * 60 * 1000
        const val KB_PAGE = 5
        const val SL_PAGE = 5

        val KB_PARENTS = listOf("p-products" to "Products", "p-skills" to "Sales skills")
        val KB_CATEGORIES = listOf(
            KbCategory("c-plans", "p-products", "Plans"), KbCategory("c-brand", "p-products", "Brand"),
            KbCategory("c-calls", "p-skills", "Sales calls"),
        )

        val SKILLS = listOf(Skill("communication", "Communication", "संचार"), Skill("product", "Product", "उत्पाद"),
            Skill("closing", "Closing", "क्लोज़िंग"))

        val SL_VIDEOS = listOf(
            SlVideo("t-101", "communication", "Listening first", "Neha Rao", "<p>Why listening wins customers.</p>", "6300000000201", 5, "skill-1"),
            SlVideo("t-102", "communication", "Speaking simply", "Neha Rao", "<p>Plain words that sell.</p>", "6300000000202", 4, ""),
            SlVideo("t-103", "communication", "Asking good questions", "Vikram Das", "<p>Questions that open a talk.</p>", "6300000000203", 6, ""),
            SlVideo("t-104", "communication", "Body language", "Vikram Das", "<p>What you say without words.</p>", "6300000000204", 3, ""),
            SlVideo("t-105", "communication", "Phone manners", "Neha Rao", "<p>Calls that leave a good mark.</p>", "6300000000205", 4, ""),
            SlVideo("t-106", "communication", "Writing messages", "Neha Rao", "<p>Short messages that get answers.</p>", "6300000000206", 3, ""),
            SlVideo("t-107", "communication", "Handling anger", "Vikram Das", "<p>Calm answers to angry customers.</p>", "6300000000207", 5, ""),
            SlVideo("t-201", "product", "Starter plan", "Vikram Das", "<p>The Starter plan in brief.</p>", "6300000000211", 4, "bt-product-1"),
            SlVideo("t-202", "product", "Premium plan", "Vikram Das", "<p>The Premium plan in brief.</p>", "6300000000212", 5, ""),
            SlVideo("t-301", "closing", "Asking for the order", "Neha Rao", "<p>The moment to close.</p>", "6300000000221", 4, "bt-sales-1"),
        )

        val SESSIONS = listOf(
            Session(301, "Welcome to the network", "Getting started", "Ritu Sharma", "Trainer", -10 * 60_000L, 50 * 60_000L, "81234567890", "welcome"),
            Session(302, "Selling the Premium plan", "Products", "Arjun Mehta", "Product head", 2 * DAY, 2 * DAY + HOUR, "81234567891", "premium"),
            Session(303, "Lead follow-up", "Leads", "Ritu Sharma", "Trainer", -3 * DAY, -3 * DAY + HOUR, "81234567892", "leads"),
            Session(304, "Customer care basics", "Service", "Arjun Mehta", "Product head", -7 * DAY, -7 * DAY + HOUR, "81234567893", "care"),
        )

        val LIVE = Live("camp-2026-12", "Winning the festive season", "Kavya Nair", 0L, HOUR)

        fun now() = System.currentTimeMillis()

        fun utc(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

        fun local(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

        /**
         * The address of a media file that this server makes and serves at files/{name}: a plain image
         * of its own colour (.png), an empty movie (.mp4) or a one-page document (any other name).
         */
        fun media(call: Call, name: String): String {
            val files = ServedFiles.of(call.store)
            when (name.substringAfterLast('.')) {
                "png" -> files.putIfAbsent(name, "image/png") { ServedFiles.png(0xFF000000.toInt() or (name.hashCode() and 0x7F7F7F), 320, 180) }
                "mp4" -> files.putIfAbsent(name, "video/mp4") { ServedFiles.mp4() }
                else -> files.putIfAbsent(name, "application/pdf") { ServedFiles.pdf(name) }
            }
            return files.url(call, name)
        }
    }
}
