// The host's start command (Robolectric stands in for the Android device): starts the replacement
// API server on the port of the app's setting, starts the app the way the launcher does, lets it
// settle, then prints where it landed and writes a PNG of the screen. Run it with
// `mvn -B test-compile exec:exec@start-app` (see README.md, "Start the app").
package host

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/**
 * The device as the user leaves it after the app's first start: the runtime permissions and the
 * display over other apps granted; and the ANDROID_ID every device has.
 */
fun prepareDevice(app: Application) {
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_CALL_LOG, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.POST_NOTIFICATIONS,
    )
    ShadowSettings.setCanDrawOverlays(true)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c1a9e0b7d4c31")
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The server's address is the app's own setting (manifest meta-data API_BASE_URL).
        val baseUrl = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.brilelor.oneapp.API_BASE_URL")!!
        val server = ApiServer().start(URL(baseUrl).port)
        println("[start] API server on ${server.baseUrl}")
        try {
            prepareDevice(app)

            // The launcher's intent: the app's MAIN/LAUNCHER activity from its manifest.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: throw IllegalStateException("The manifest declares no launcher activity")
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = settle(Robolectric.buildActivity(launcher, launch).setup())
            report(activity)
        } finally {
            server.shutdown()
        }
    }

    /**
     * Runs the main looper while the app works, starting each activity of the app that the current
     * one starts (as Android would), until nothing changes for a while.
     */
    private fun settle(first: ActivityController<out Activity>): Activity {
        var current: ActivityController<out Activity> = first
        val end = System.currentTimeMillis() + 60_000
        var quietSince = System.currentTimeMillis()
        var last = ""
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val activity = current.get()
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                val component = next.component
                if (component == null || component.packageName != activity.packageName) {
                    println("[start] ${activity.javaClass.simpleName} opened outside the app: ${next.action ?: next}")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val cls = Class.forName(component.className) as Class<Activity>
                    if (!activity.isFinishing) current.pause()
                    val started = Robolectric.buildActivity(cls, next).setup()
                    if (activity.isFinishing) current.pause().stop().destroy() else current.stop()
                    current = started
                    println("[start] -> ${cls.simpleName}")
                }
                quietSince = System.currentTimeMillis()
                continue
            }
            val now = describe(activity)
            if (now != last) {
                last = now
                quietSince = System.currentTimeMillis()
            }
            if (System.currentTimeMillis() - quietSince > 3_000) break
            Thread.sleep(50)
        }
        return current.get()
    }

    private fun describe(activity: Activity): String =
        activity.javaClass.name + visibleTexts(activity.window.decorView) + openDialog()?.let { visibleTexts(it.window!!.decorView) }

    private fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun report(activity: Activity) {
        println("[start] current activity: ${activity.javaClass.name}")
        println("[start] visible texts:")
        visibleTexts(activity.window.decorView).forEach { println("    $it") }
        openDialog()?.let { dialog ->
            println("[start] open dialog:")
            visibleTexts(dialog.window!!.decorView).forEach { println("    $it") }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("[start] last toast: $it") }

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("oneapp.screen", "target/start-app/screen.png")).absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screen: $file")
    }

    /** The texts shown under [root]: the text of each visible TextView, or an empty field's hint. */
    private fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = if (v is EditText && v.text.isEmpty()) v.hint else v.text
                if (!text.isNullOrBlank()) out.add(text.toString())
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
