package com.brilelor.oneapp.game

import android.app.Service
import android.content.Intent
import android.view.View
import android.view.WindowManager
import apiserver.GameRoutes
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.game.ZoomGameService
import com.brilelor.oneapp.testing.AppTest
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The dashboard user in a training session's meeting: the game dispatcher started as the training
 * sessions screen starts it, the trainer's realtime database node, and the overlays on screen.
 */
abstract class GameTestBase : AppTest() {

    val session = "301"
    val node get() = FirebaseDatabase.getInstance("https://sample-project-default-rtdb.example/").getReference("NHIT").child(session)
    private val started = ArrayList<ServiceController<out Service>>()

    @After
    fun stopServices() {
        started.asReversed().forEach { runCatching { it.destroy() } }
        node.setValue(null)
        app.isZoomGameServiseRunning = false
    }

    /** Signs in and opens the dashboard (which loads the member's profile), then joins the meeting. */
    fun joinSession(): ServiceController<ZoomGameService> {
        signedIn("9876543210")
        val dashboard = launch(DashboardActivity::class.java)
        idleUntil { Utils.crmId.isNotEmpty() }
        // As the training sessions screen does once the meeting reports "in meeting".
        val intent = Intent(dashboard, ZoomGameService::class.java).putExtra("nhitId", session)
        app.isZoomGameServiseRunning = true
        return start(ZoomGameService::class.java, intent)
    }

    fun <T : Service> start(cls: Class<T>, intent: Intent): ServiceController<T> =
        Robolectric.buildService(cls, intent).create().startCommand(0, 1).also { started.add(it) }

    /** Starts, as Android would, the service the app started last. */
    @Suppress("UNCHECKED_CAST")
    fun followService(): ServiceController<Service> {
        var intent: Intent? = null
        idleUntil { intent = shadowOf(app).nextStartedService; intent != null }
        return start(Class.forName(intent!!.component!!.className) as Class<Service>, intent!!)
    }

    /** In the meeting, the trainer starts [activityId]; the game the dispatcher starts for it. */
    fun startGame(activityId: String): ServiceController<Service> {
        joinSession()
        advance(5_000)
        trainerStarts(activityId)
        return followService()
    }

    /** The answers the server holds. */
    fun logs() = server.store.area("games") { GameRoutes.State() }.logs

    /** The trainer starts a game: its activity id under the session's node. */
    fun trainerStarts(activityId: String) = node.setValue(mapOf("activity_id" to activityId))

    fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
}
