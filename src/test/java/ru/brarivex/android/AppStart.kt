package ru.brarivex.android

import androidx.fragment.app.FragmentManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The README's start: the app launched in its host, with what its first screen shows written to
 * target/start (screen.txt and screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {

    private fun screens(manager: FragmentManager): List<String> =
        manager.fragments.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + screens(it.childFragmentManager) }

    @Test
    fun start() {
        val activity = AppHost.launch().get()
        // The launch screen hands over after three seconds; then the first real screen loads.
        AppHost.settle()
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText(AppHost.visibleTexts(root).joinToString("\n") + "\n")
        AppHost.draw(root, File(out, "screen.png"))
        println(File(out, "screen.txt").readText())
        println(screens(activity.supportFragmentManager))
    }
}
