package com.quaratia.ltjlbfsj

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.CellularTimeoutShadow
import java.io.File

/**
 * The start command (README; not a test of the suite; Launch.run() starts it, with GraphicsMode NATIVE where the
 * host has it): launches the app from its LAUNCHER activity under Robolectric with the stand-in server running,
 * passes the privacy dialog, reaches the main window, then takes the steps of the property `clicks` (texts on the
 * screen, comma-separated; `@back` = Back, `@home` = to the background and back, `@allow` / `@deny` = answer the
 * system's permission dialog) and writes what the screen shows: `screen.txt` (visible texts) and `screen.png` in
 * the folder of the property `start.out` (default target/start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CellularTimeoutShadow::class], qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        AppRun.toMain()
        println("[start] main window: ${AppRun.top.javaClass.name}")
        for (step in System.getProperty("clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            when (step) {
                "@back" -> AppRun.back()
                "@home" -> { AppRun.background(); AppRun.foreground() }
                "@allow" -> AppRun.permissions(true)
                "@deny" -> AppRun.permissions(false)
                else -> AppRun.click(step)
            }
            println("[start] $step -> ${AppRun.top.javaClass.simpleName}")
        }
        val out = File(System.getProperty("start.out", "target/start"))
        val shown = AppRun.texts()
        out.mkdirs()
        File(out, "screen.txt").writeText((listOf(AppRun.top.javaClass.name) + shown).joinToString("\n") + "\n")
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") AppRun.screenshot(File(out, "screen.png"))
        else println("[start] no screen.png: Robolectric's native graphics are not built for ${System.getProperty("os.name")} ${System.getProperty("os.arch")}")
        println("[start] ${AppRun.top.javaClass.simpleName} shows: ${shown.joinToString(" | ")}")
        AppRun.toast()?.let { println("[start] last toast: $it") }
        AppRun.permissionRequest?.let { (_, request) ->
            println("[start] asks for permissions (@allow / @deny): " +
                request.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.joinToString())
        }
        println("[start] written to ${out.absolutePath}")
    }
}
