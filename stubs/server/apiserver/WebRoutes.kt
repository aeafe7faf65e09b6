// Stand-in for the app's API server: YouTube links, the My network posts, and the files the server
// serves (uploaded post media, invoice PDFs, offer art, learning media).
package apiserver

import java.awt.Color
import java.awt.Font
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.Deflater
import javax.imageio.ImageIO

/**
 * monetizeyoutube/list, monetizeyoutube/short-url, posts (list, text post, image/video upload),
 * posts/{id}/like|share|download, files/{name}.
 */
class WebRoutes : RouteModule {

    class Video(val id: Int, val youtube_id: String, val video_title: String, val video_description: String) {
        var short_url: String = ""
    }

    class Post(val postId: Int, val userId: String, val userName: String, val text: String,
               val image: String, val video: String, val createdAt: String) {
        val likedBy = LinkedHashSet<String>()
        var shareCount = 0
        var downloadsCount = 0
        var viewsCount = 0
    }

    class State {
        val videos = listOf(
            Video(1, "vid00000001", "How to close a lead in one call", "Five questions that move a prospect to a decision."),
            Video(2, "vid00000002", "Building trust with small business owners", "What owners listen for in the first minute."),
            Video(3, "vid00000003", "Following up without being pushy", "A simple three-touch follow-up plan."),
        )
        /** Short code to YouTube id, for every short link made. */
        val shortLinks = LinkedHashMap<String, String>()
        val posts = ArrayList<Post>()
        var nextPostId = 1
    }

    override fun register(server: ApiServer) {
        val store = server.store
        val state = store.area("web") { State() }
        val files = ServedFiles.of(store)
        // Authors' profile photos, as auth/profile answers them.
        val profiles = store.area("dashboard") { DashboardRoutes.State() }
        // The one designation the app lets create posts.
        if (!store.users.containsKey("9876543214")) {
            store.add(Store.User("9876543214", "Neha Kapoor", "Channel Partners", 11, "normal", "CRM1005", 100, false, email = "neha@example.com"))
        }
        if (state.posts.isEmpty()) {
            state.posts.add(Post(state.nextPostId++, "9876543213", "Karan Shah", "Closed three memberships this week. Consistent follow-up works!", "", "", today()))
            state.posts.add(Post(state.nextPostId++, "9876543214", "Neha Kapoor", "Our team meet-up in Pune.", "files/seed-post-1.png", "", today()))
            files.put("seed-post-1.png", "image/png", ServedFiles.png(0xFF3F7FBF.toInt()))
            state.posts[0].likedBy.add("9876543212")
            state.posts[0].shareCount = 2
            state.posts[0].viewsCount = 14
        }

        server.route("GET", "monetizeyoutube/list") { call ->
            Reply.ok(state.videos.map {
                mapOf("id" to it.id, "youtube_id" to it.youtube_id, "video_title" to it.video_title,
                    "video_description" to it.video_description, "short_url" to it.short_url,
                    "youtube_url" to "https://www.youtube.com/watch?v=${it.youtube_id}",
                    "thumbnail_image" to files.url(call, "thumb-${it.youtube_id}.png").also { _ ->
                        files.putIfAbsent("thumb-${it.youtube_id}.png", "image/png") { ServedFiles.png(0xFFCC3333.toInt()) }
                    })
            })
        }

        server.route("POST", "monetizeyoutube/short-url") { call ->
            val youtubeId = call.required("youtube_id", "a video")
            val video = state.videos.firstOrNull { it.youtube_id == youtubeId } ?: throw BadRequest(404, "No such video")
            if (video.short_url.isEmpty()) {
                var code: String
                do {
                    code = (1..7).map { "abcdefghijkmnpqrstuvwxyz23456789".random() }.joinToString("")
                } while (state.shortLinks.containsKey(code))
                state.shortLinks[code] = youtubeId
                video.short_url = "https://bbz.example/$code"
            }
            Reply.ok(mapOf("url" to video.short_url), "Short link generated")
        }

        server.route("GET", "posts") { call ->
            Reply.ok(state.posts.sortedByDescending { it.postId }.map { postJson(call, files, it, profiles.photo(it.userId)) })
        }

        server.route("POST", "posts") { call ->
            val me = call.me
            if (me.designation != "Channel Partners") throw BadRequest(403, "Only channel partners can create posts")
            val text = call.field("text").orEmpty().trim()
            val image = call.part("image")
            val video = call.part("video")
            var imagePath = ""
            var videoPath = ""
            if (image != null) {
                if (image.contentType?.startsWith("image/") != true || image.bytes.isEmpty()) throw BadRequest(400, "Please choose an image")
                imagePath = "files/" + files.add("post", image.fileName ?: "image.png", image.contentType, image.bytes)
            } else if (video != null) {
                if (video.contentType?.startsWith("video/") != true || video.bytes.isEmpty()) throw BadRequest(400, "Please choose a video")
                if (video.bytes.size > 10 * 1024 * 1024) throw BadRequest(413, "Video file you trying to post must be less than 10 MB.")
                videoPath = "files/" + files.add("post", video.fileName ?: "video.mp4", video.contentType, video.bytes)
            } else if (text.isEmpty()) {
                throw BadRequest(400, "Please write something or add an image or a video")
            }
            state.posts.add(Post(state.nextPostId++, me.mobile, me.name, text, imagePath, videoPath, today()))
            Reply.ok("Post created", "Your post has been published")
        }

        server.route("GET", "posts/{postId}/like") { call ->
            val post = postOf(state, call)
            val me = call.me.mobile
            if (!post.likedBy.remove(me)) post.likedBy.add(me)
            Reply.ok(mapOf("likeCount" to post.likedBy.size, "liked" to post.likedBy.contains(me)))
        }

        server.route("GET", "posts/{postId}/share") { call ->
            val post = postOf(state, call)
            post.shareCount++
            Reply.ok(mapOf("shareCount" to post.shareCount))
        }

        server.route("GET", "posts/{postId}/download") { call ->
            val post = postOf(state, call)
            post.downloadsCount++
            Reply.ok(mapOf("downloadsCount" to post.downloadsCount))
        }

        server.route("GET", "files/{name}", auth = false) { call ->
            val file = files.get(call.path("name")) ?: throw BadRequest(404, "No such file")
            Reply.file(file.bytes, file.contentType)
        }
    }

    private fun postOf(state: State, call: Call): Post {
        val id = call.path("postId").toIntOrNull()
        return state.posts.firstOrNull { it.postId == id } ?: throw BadRequest(404, "This post is no longer available")
    }

    private fun postJson(call: Call, files: ServedFiles, p: Post, photo: String): Map<String, String> = mapOf(
        "postId" to p.postId.toString(), "userId" to p.userId, "userName" to p.userName, "userImage" to files.url(call, photo),
        "text" to p.text, "image" to files.absolute(call, p.image), "video" to files.absolute(call, p.video),
        "likeCount" to p.likedBy.size.toString(), "shareCount" to p.shareCount.toString(),
        "downloadsCount" to p.downloadsCount.toString(), "viewsCount" to p.viewsCount.toString(),
        "commentsCount" to "0", "pinToTop" to "0", "status" to "1", "createdAt" to p.createdAt, "updatedAt" to p.createdAt,
    )

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
}

/**
 * The files the server serves at files/{name}: uploads and the PDFs and images it makes. Their
 * addresses are absolute, on the host the app called.
 */
class ServedFiles {
    class File(val contentType: String, val bytes: ByteArray)

    private val files = LinkedHashMap<String, File>()
    private var counter = 0

    fun put(name: String, contentType: String, bytes: ByteArray) {
        files[name] = File(contentType, bytes)
    }

    fun putIfAbsent(name: String, contentType: String, make: () -> ByteArray) {
        if (!files.containsKey(name)) put(name, contentType, make())
    }

    /** Stores an upload under a new name (prefix-N.ext) and returns the name. */
    fun add(prefix: String, fileName: String, contentType: String, bytes: ByteArray): String {
        val ext = fileName.substringAfterLast('.', "bin").lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "bin" }
        val name = "$prefix-${++counter}.$ext"
        put(name, contentType, bytes)
        return name
    }

    fun get(name: String): File? = files[name]

    /** The address of a served file as the caller reaches the server. */
    fun url(call: Call, name: String): String = "http://${call.header("Host")}/api/v1/files/$name"

    /** A stored relative path ("files/x") made absolute; "" stays "". */
    fun absolute(call: Call, path: String): String =
        if (path.startsWith("files/")) url(call, path.removePrefix("files/")) else path

    companion object {
        fun of(store: Store): ServedFiles = store.area("web-files") { ServedFiles() }

        /** A one-page PDF with the lines in Helvetica (served invoices, certificates, the agreement). */
        fun pdf(vararg lines: String): ByteArray {
            val text = StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n")
            lines.forEach { line ->
                val escaped = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                    .filter { it.code in 32..126 }
                text.append("($escaped) Tj T*\n")
            }
            text.append("ET\n")
            val content = text.toString()
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${content.length} >>\nstream\n${content}endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            )
            val pdf = StringBuilder("%PDF-1.4\n")
            val offsets = ArrayList<Int>()
            objects.forEachIndexed { i, body ->
                offsets.add(pdf.length)
                pdf.append("${i + 1} 0 obj\n$body\nendobj\n")
            }
            val xref = pdf.length
            pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
            pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return pdf.toString().toByteArray(Charsets.US_ASCII)
        }

        /** A small PNG of one colour (ARGB). */
        fun png(argb: Int, width: Int = 64, height: Int = 36): ByteArray {
            val raw = ByteArrayOutputStream()
            repeat(height) {
                raw.write(0)
                repeat(width) {
                    raw.write(argb shr 16 and 0xFF); raw.write(argb shr 8 and 0xFF); raw.write(argb and 0xFF)
                }
            }
            val deflater = Deflater()
            deflater.setInput(raw.toByteArray())
            deflater.finish()
            val zipped = ByteArrayOutputStream()
            val buf = ByteArray(4096)
            while (!deflater.finished()) zipped.write(buf, 0, deflater.deflate(buf))
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            val ihdr = ByteArrayOutputStream().apply {
                writeInt(this, width); writeInt(this, height); write(8); write(2); write(0); write(0); write(0)
            }.toByteArray()
            chunk(out, "IHDR", ihdr)
            chunk(out, "IDAT", zipped.toByteArray())
            chunk(out, "IEND", ByteArray(0))
            return out.toByteArray()
        }

        /** [png] with the lines written on it in white at its bottom left (an image watermarked for a member). */
        fun watermark(png: ByteArray, vararg lines: String): ByteArray {
            System.setProperty("java.awt.headless", "true")
            val image = ImageIO.read(png.inputStream())
            val g = image.createGraphics()
            g.color = Color.WHITE
            g.font = Font(Font.SANS_SERIF, Font.BOLD, 16)
            lines.forEachIndexed { i, line -> g.drawString(line, 10, image.height - 10 - (lines.size - 1 - i) * 20) }
            g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** An MP4 file of an empty movie: a file type box and a movie header, no tracks. */
        fun mp4(): ByteArray {
            fun box(type: String, body: ByteArray) = ByteArrayOutputStream().apply {
                writeInt(this, body.size + 8); write(type.toByteArray(Charsets.US_ASCII)); write(body)
            }.toByteArray()
            // version and flags, created, modified, time scale, duration, rate 1.0, volume 1.0, 8 reserved bytes,
            // the identity matrix, 24 predefined bytes, the next track id
            val header = listOf(0, 0, 0, 1000, 0, 0x00010000, 0x01000000, 0, 0, 0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000,
                0, 0, 0, 0, 0, 0, 1)
            val mvhd = ByteArrayOutputStream().apply { header.forEach { writeInt(this, it) } }.toByteArray()
            return box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray(Charsets.ISO_8859_1)) + box("moov", box("mvhd", mvhd))
        }

        private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
            writeInt(out, data.size)
            val typeBytes = type.toByteArray(Charsets.US_ASCII)
            out.write(typeBytes)
            out.write(data)
            val crc = CRC32()
            crc.update(typeBytes)
            crc.update(data)
            writeInt(out, crc.value.toInt())
        }

        private fun writeInt(out: ByteArrayOutputStream, v: Int) {
            out.write(v ushr 24 and 0xFF); out.write(v ushr 16 and 0xFF); out.write(v ushr 8 and 0xFF); out.write(v and 0xFF)
        }
    }
}
