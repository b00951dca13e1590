package com.quaratia.ltjlbfsj

import com.quaratia.ltjlbfsj.act.ltjl.wdst.wnldasd.CalendarActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The README's start command (Launch) from the launcher to the main window, then on by the clicks it is given. */
class StartAppTest {
    @Test
    fun theStartCommandReachesTheMainWindowAndGoesOnByClicks() {
        val out = File("target/start-test")
        out.deleteRecursively()
        System.setProperty("clicks", "工具,关闭,万年历")
        System.setProperty("start.out", out.path)
        val result = Launch.run()
        assertTrue(result.failures.joinToString { it.trace }, result.wasSuccessful())
        val screen = File(out, "screen.txt").readLines()
        assertEquals(CalendarActivity::class.java.name, screen.first())
        // the almanac of the day, from the stand-in server
        assertTrue(screen.toString(), screen.any { it.startsWith("宜：") })
        if (Launch.nativeGraphics()) {
            val png = File(out, "screen.png").readBytes()
            assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        }
    }
}
