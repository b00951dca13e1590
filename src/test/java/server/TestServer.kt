package server

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.BaseRequestClient
import app.support.MmkvStore
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The stand-in server for tests: one per test JVM (BaseRequestClient builds its client once per process),
 * on a free loopback port, with its records in a temporary folder.
 */
object TestServer {
    private var server: StandInServer? = null
    private val stateDir: File by lazy { Files.createTempDirectory("stand-in-server").toFile() }

    /** Starts the server (once; port 0 = a free port) and points the app at it: MMKV "baseUrl"/"funcBaseUrl", BaseRequestClient.init2. */
    fun start(port: Int = 0): StandInServer {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val running = server ?: StandInServer.start(port, File("stubs/server/data.json"), stateDir).also { server = it }
        MmkvStore.initMmkv(app)
        MmkvStore.putOrRemove("baseUrl", running.baseUrl())
        MmkvStore.putOrRemove("funcBaseUrl", running.baseUrl())
        BaseRequestClient.init2(app)
        check(runCatching { BaseRequestClient.getBaseClient().getFuncUpdate("probe", "", "", "").blockingGet() }.isSuccess) {
            "BaseRequestClient's client was built before TestServer.start(): call it first in every test that reaches the backend"
        }
        return running
    }

    /** Runs block with the server stopped (connections refused), then starts it again on the same port. */
    fun whileDown(block: () -> Unit) {
        val running = start()
        running.stop()
        try {
            block()
        } finally {
            server = StandInServer.start(running.port(), File("stubs/server/data.json"), stateDir)
        }
    }

    /** Runs the main looper (and its clock, 50 ms a turn) until done() holds; fails after 10 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
