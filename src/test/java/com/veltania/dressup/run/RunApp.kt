package com.veltania.dressup.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.start.StartDriver
import com.veltania.dressup.stub.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the backend replacement (stubs/server) and then the app's LAUNCHER activity under
 * Robolectric, outside the test suite (the class name matches none of surefire's patterns), and
 * prints each screen it settles on:
 *   mvn -q test-compile exec:exec@run-app
 * A stored token (a signed-in, returning user) is given by -Ddressup.token or DRESSUP_TOKEN: a
 * phone number ("+7...") signs that account in on the backend replacement first; any other value
 * is stored as it is. The PNG goes to target/run-app.png where native graphics is available.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    /** Where Robolectric's native graphics runs (x86_64), the screen is also saved as a PNG. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun launchWithPicture() = start(picture = true)

    @Test
    fun launch() = start(picture = false)

    private fun start(picture: Boolean) {
        println("== backend replacement: " + StubBackend.start())
        val token = System.getProperty("dressup.token") ?: System.getenv("DRESSUP_TOKEN")
        if (!token.isNullOrBlank()) storeToken(token)

        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.packageName)
        val cls = intent.component?.className ?: error("no launcher activity in the manifest")
        // As Android does at process start: the manifest's content providers are created first.
        StartDriver.installProviders()
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, intent).setup().get()
        println("== ${ctx.packageName}: launched $cls")

        var shown = settle(activity)
        println(shown)
        // The splash waits for its clip to end; Robolectric's VideoView does not play, so the host's
        // part is done here: the started clip reaches its end.
        val video = findVideo(activity.window.decorView)
        if (video != null && shadowOf(video).currentVideoState == ShadowVideoView.START) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(video).onCompletionListener?.onCompletion(null)
            shown = settle(activity)
            println(shown)
        }
        if (picture) savePng(activity.window.decorView)
    }

    /** Signs the phone in through the app's own use case, or stores the given token as it is. */
    private fun storeToken(token: String) {
        val koin = GlobalContext.get()
        if (token.startsWith("+")) runBlocking {
            val auth = koin.get<AuthUseCase>()
            auth.sendSms(token, true)
            auth.sendCode(token, StubBackend.lastSmsCode(token)!!)
        } else {
            TokenStorage(ApplicationProvider.getApplicationContext()).token = token
        }
        // A stored token belongs to a returning user, who has seen onboarding.
        koin.get<SettingsUseCase>().setNeedToShowOnboarding(false)
        println("== stored token for ${if (token.startsWith("+")) token else "the given value"}")
    }

    /** Runs the main looper until the printed screen has not changed for a while (at most 20 s). */
    private fun settle(activity: Activity): String {
        val end = System.currentTimeMillis() + 20_000
        var last = ""
        var same = 0
        while (same < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val now = StringBuilder().also { dump(activity.window.decorView, 0, it) }.toString()
            if (now == last) same++ else { same = 0; last = now }
        }
        return "== screen:\n$last"
    }

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        // Only resource ids (package byte set) have names; generated view ids do not.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        if (id != null || text != null)
            out.append("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") + "\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
    }

    private fun findVideo(v: View): VideoView? = when (v) {
        is VideoView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findVideo(v.getChildAt(it)) }
        else -> null
    }

    private fun savePng(root: View) {
        runCatching {
            if (root.width <= 0 || root.height <= 0) return
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/run-app.png").absoluteFile
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== picture: $file")
        }
    }

    companion object {
        /** nativeruntime-dist-compat 1.0.19 has no Linux Arm library: there the picture is skipped. */
        private val nativeGraphics = !(System.getProperty("os.name").startsWith("Linux") &&
            System.getProperty("os.arch") in setOf("aarch64", "arm64"))

        @JvmStatic
        fun main(args: Array<String>) {
            val method = if (nativeGraphics) "launchWithPicture" else "launch"
            val result = JUnitCore().run(Request.method(RunApp::class.java, method))
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
