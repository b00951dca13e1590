package com.quaratia.ltjlbfsj

import android.content.pm.PackageManager
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.DecodingImagesShadow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import server.CellularTimeoutShadow
import server.TestServer
import java.io.File
import java.net.URI
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.sound.sampled.AudioSystem

/**
 * The start command (README; not a test of the suite; Launch.run() starts it, with GraphicsMode NATIVE where the
 * host has it): runs the stand-in server on the port of the app's settings, copies the folder of the property
 * `storage` into the phone's shared storage volume, launches the app from its LAUNCHER activity under Robolectric,
 * passes the privacy dialog, reaches the main window, then takes the steps of the property `clicks` (comma-separated;
 * see [step]) and writes what the screen shows: `screen.txt` (visible texts) and `screen.png` in the folder of the
 * property `start.out` (default target/start). Every AudioRecord reads the WAV file of the property `microphone`
 * (silence without it). With `start.stdin` (Launch.main) it then reads further steps from
 * standard input, one a line, and writes the screen after each; an empty line or the end of input ends the run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CellularTimeoutShadow::class, DecodingImagesShadow::class], qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        TestServer.start(URI(AppRun.app.getString(R.string.base_url)).port)
        AppRun.host()
        System.getProperty("storage")?.let { File(it).copyRecursively(AppRun.volume, overwrite = true) }
        System.getProperty("microphone")?.let { microphone(File(it)) }
        println("[start] the phone's shared storage: ${AppRun.volume}")
        AppRun.toMain()
        println("[start] main window: ${AppRun.top.javaClass.name}")
        for (step in System.getProperty("clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            step(step)
            // a moment, as between typed steps
            AppRun.idle(1000)
        }
        show()
        if (System.getProperty("start.stdin") != "true") return
        val input = System.`in`.bufferedReader(Charsets.UTF_8)
        while (true) {
            println("[start] next step (an empty line ends):")
            val step = input.readLine()?.trim()
            if (step.isNullOrEmpty()) break
            runCatching { step(step) }.onFailure { println("[start] $step: $it") }
            if (!AppRun.running) return println("[start] the app has closed")
            show()
        }
    }

    /**
     * A text on the screen = click it; `@back` = Back; `@home` = to the background and back; `@allow` / `@deny` = answer
     * the system's permission dialog or all-files access page; `@type:hint=text` = type text into the field that shows
     * hint (`@type:=text`: key by key into the focused field); `@item:n` = tap the n-th item of the list on the screen;
     * `@pick:path` = answer the system's picker with that file or folder of the shared storage; `@touch:x,y` = press and
     * release at that point (dp); `@open:activity?key=value&…` = start a declared activity with extras (`key:int=2`,
     * `key:uri=path` typed).
     */
    private fun step(step: String) {
        val arg = step.substringAfter(':')
        when {
            step == "@back" -> AppRun.back()
            step == "@home" -> { AppRun.background(); AppRun.foreground() }
            step == "@allow" -> AppRun.permissions(true)
            step == "@deny" -> AppRun.permissions(false)
            step.startsWith("@type:") -> AppRun.type(arg.substringBefore('='), arg.substringAfter('='))
            step.startsWith("@item:") -> AppRun.item(arg.toInt())
            step.startsWith("@pick:") -> AppRun.pick(arg)
            step.startsWith("@touch:") -> AppRun.touch(arg.substringBefore(',').toFloat(), arg.substringAfter(',').toFloat())
            step.startsWith("@open:") -> AppRun.start(arg.substringBefore('?'), arg.substringAfter('?', "").split('&')
                .filter { it.isNotEmpty() }.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") })
            else -> AppRun.click(step)
        }
        println("[start] $step -> ${if (AppRun.running) AppRun.top.javaClass.simpleName else "(closed)"}")
    }

    /** The microphone: the samples of a 16-bit PCM WAV file (read by the JDK's javax.sound), looped, for every AudioRecord. */
    private fun microphone(wav: File) {
        val pcm = ByteBuffer.wrap(AudioSystem.getAudioInputStream(wav).use { it.readAllBytes() }).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = ShortArray(pcm.remaining()).also { pcm.get(it) }
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                var next = 0
                override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                    for (i in offsetInShorts until offsetInShorts + sizeInShorts) {
                        audioData[i] = samples[next]
                        next = (next + 1) % samples.size
                    }
                    return sizeInShorts
                }
            }
        }
        println("[start] the microphone plays $wav (${samples.size} samples, looped)")
    }

    private fun show() {
        val out = File(System.getProperty("start.out", "target/start"))
        AppRun.idle(1000)
        val shown = AppRun.texts()
        out.mkdirs()
        File(out, "screen.txt").writeText((listOf(AppRun.top.javaClass.name) + shown).joinToString("\n") + "\n")
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") AppRun.screenshot(File(out, "screen.png"))
        else println("[start] no screen.png: Robolectric's native graphics are not built for ${System.getProperty("os.name")} ${System.getProperty("os.arch")}")
        println("[start] ${AppRun.top.javaClass.simpleName} shows: ${shown.joinToString(" | ")}")
        AppRun.toast()?.let { println("[start] last toast: $it") }
        AppRun.permissionRequest?.let { (_, request) ->
            println("[start] asks for permissions (@allow / @deny): " +
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.joinToString())
        }
        AppRun.outside?.let { (_, intent) -> println("[start] the system's screen is open (@allow / @deny, @pick:path, @back): $intent") }
        println("[start] written to ${out.absolutePath}")
    }
}
