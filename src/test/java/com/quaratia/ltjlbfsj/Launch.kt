package com.quaratia.ltjlbfsj

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * Entry of the start command: Robolectric needs its own sandbox class loader, so StartApp runs through JUnit.
 * mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.quaratia.ltjlbfsj.Launch
 *     -Drobolectric.usePreinstrumentedJars=false [-Dclicks=工具,分贝仪]
 */
object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartApp::class.java)
        result.failures.forEach { println(it.trace) }
        // Robolectric leaves non-daemon threads behind; exec:java would wait for them forever.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
