package com.quaratia.ltjlbfsj

import org.junit.runner.JUnitCore
import org.junit.runner.Result
import kotlin.system.exitProcess

/**
 * Entry of the start command: Robolectric needs its own sandbox class loader, so StartApp runs through JUnit.
 * mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.quaratia.ltjlbfsj.Launch
 *     -Drobolectric.usePreinstrumentedJars=false [-Dstorage=folder] [-Dclicks=工具,分贝仪]
 * then further steps from standard input (the suite's StartAppTest calls run(), which reads none).
 */
object Launch {
    /** Robolectric's native graphics (real drawing, for the PNG) are built for Linux x86-64, macOS and Windows. */
    fun nativeGraphics(): Boolean =
        !System.getProperty("os.name").startsWith("Linux") || System.getProperty("os.arch") in setOf("amd64", "x86_64")

    fun run(): Result {
        if (nativeGraphics()) System.setProperty("robolectric.graphicsMode", "NATIVE")
        return JUnitCore.runClasses(StartApp::class.java)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("start.stdin", "true")
        val result = run()
        result.failures.forEach { println(it.trace) }
        // Robolectric leaves non-daemon threads behind; exec:java would wait for them forever.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
