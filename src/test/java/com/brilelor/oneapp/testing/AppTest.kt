package com.brilelor.oneapp.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Base of the app's tests: the real OneApplication under Robolectric, the replacement API server on
 * a free port (the app's base-URL setting pointed at it), a device as the app expects one, and
 * helpers to wait for the server's answers and to follow the activities the app starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: ApiServer

    val app: OneApplication get() = RuntimeEnvironment.getApplication() as OneApplication

    /** What the app threw on a thread and nothing caught (on a device, the end of the app). */
    private val uncaught = ArrayList<Throwable>()

    @Before
    fun startServer() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e); e.printStackTrace() }
        // Static state of the app survives from one test to the next in the same sandbox.
        RetrofitClient.token = ""
        server = ApiServer().start(0)
        RetrofitClient.baseUrl = server.baseUrl
        // The user has granted the runtime permissions and the overlay (in-meeting games).
        host.prepareDevice(app)
    }

    /** Stores a session of the server's user the way the OTP screen does after a login. */
    fun storeSession(mobile: String): String {
        val user = server.store.users[mobile]!!
        val token = server.store.newSession(user)
        val dataStore = OneAppDataStore(app)
        runBlocking {
            dataStore.putString(OneAppDataStore.jwtToken, token)
            dataStore.putString(OneAppDataStore.designation, user.designation)
            dataStore.putInt(OneAppDataStore.obStepCount, user.onboardingStep)
            dataStore.putString(OneAppDataStore.name, user.name)
        }
        SecurePrefs(app).token = token
        SecurePrefs(app).setString(mobile, "mobile_number")
        return token
    }

    /** [storeSession], with the token also in memory, as the OTP screen leaves the running app after a login. */
    fun signedIn(mobile: String): String {
        val token = storeSession(mobile)
        RetrofitClient.setToken(token)
        app.setToken(token)
        return token
    }

    /** The activities this test started, closed after it, so that none of them still reacts in a later test. */
    private val started = ArrayList<ActivityController<out Activity>>()

    fun <T : Activity> start(controller: ActivityController<T>): ActivityController<T> = controller.also { started.add(it) }

    /** Picks the day whose UTC midnight is [day] as start and end in the range [picker], and confirms it. */
    fun pickOneDayRange(picker: MaterialDatePicker<*>, day: Long) {
        val root = picker.requireDialog().window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        fun grids(v: View): List<GridView> = when (v) {
            is GridView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
            else -> emptyList()
        }
        val grid = grids(root).first { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == day } }
        val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == day }
        repeat(2) { grid.performItemClick(null, position, 0) }
        root.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        settle()
    }

    /** The controller that started [activity], to stop, restart or recreate it as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> controllerOf(activity: T): ActivityController<T> = started.first { it.get() === activity } as ActivityController<T>

    @After
    fun stopServer() {
        started.asReversed().forEach { it.close() }
        server.shutdown()
        if (uncaught.isNotEmpty()) throw AssertionError("uncaught exception", uncaught.first())
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Lets pending work and server answers settle for a while. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        start(Robolectric.buildActivity(cls, intent)).setup().get()

    /** Starts, as Android would, the activity that [from] started last; fails if it started none. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started no activity")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(Robolectric.buildActivity(cls, intent)).setup().get()
    }

    /** Waits until [from] has started an activity, then starts it. */
    fun followWhenStarted(from: Activity, timeoutMs: Long = 15_000): Activity {
        var intent: Intent? = null
        idleUntil(timeoutMs) { intent = shadowOf(from).peekNextStartedActivity(); intent != null }
        return follow(from)
    }

    /** Moves the clock on (timers, delayed posts) in small steps while answers arrive. */
    fun advance(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(5)
            left -= step
        }
        settle(100)
    }

    /** The rows of [rv], laid out so that their views exist. */
    fun rowsOf(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Every TextView (buttons included) under [v], shown or not. */
    fun allTexts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the visible TextViews (buttons included) under [root]. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Taps [v] as a user does: scrolled into view, then a touch at its centre on the screen, sent
     * to its window. Fails when the user can't see it or it has no size to tap.
     */
    fun tap(v: View) {
        if (!v.isShown || v.width == 0 || v.height == 0) {
            val name = if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
            throw AssertionError("$name can't be seen or tapped (${v.width}x${v.height}, shown ${v.isShown})")
        }
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            v.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Writes a PNG of the window that shows [v] to target/screens/[name].png (the test class needs @GraphicsMode(NATIVE)). */
    fun shot(v: View, name: String): File {
        val root = v.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/screens/$name.png").absoluteFile.also { file ->
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
