package br.com.cysanex.dalrolia

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: `mvn -B test -Dtest=AppLauncher [-Dlaunch.activity=<class>]`.
 * Robolectric creates the application (LaunchApplication: see there why not the manifest's) and launches the manifest's LAUNCHER activity (or the one named),
 * against the stand-in backend (stubs/backend), lets it settle, prints what the screen shows and writes target/screenshot.png,
 * or prints where the start stops at the hidden-loader stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LaunchApplication::class)
class AppLauncher {
    @Test
    fun launch() {
        BackendServer.start()
        BackendServer.pointAppHere()
        val context = RuntimeEnvironment.getApplication()
        val named = System.getProperty("launch.activity").orEmpty()
        val intent = if (named.isNotEmpty()) Intent().setClassName(context, named)
        else context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = try {
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (e: Throwable) {
            // The hidden class lookups have no table here (README: Stand-ins): report where the start stops.
            val stop = generateSequence(e) { it.cause }.firstOrNull { it is ClassNotFoundException } ?: throw e
            println("== ${type.name} stops at the hidden-loader stand-in: $stop @ ${stop.stackTrace.firstOrNull()}")
            return
        }
        ScreenReader.settle()
        println("== ${type.name} shows:")
        ScreenReader.texts(activity).forEach { println("  $it") }
        val png = File(System.getProperty("launch.out") ?: "target", "screenshot.png")
        if (ScreenReader.screenshot(activity, png)) println("== screenshot: $png")
    }
}
