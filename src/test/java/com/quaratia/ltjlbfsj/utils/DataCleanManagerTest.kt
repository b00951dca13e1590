/*
 * Checks that DataCleanManager adds up the internal cache (including its subfolders) and the
 * external cache, and clears both. A null context yields "0B" and false.
 */
package com.quaratia.ltjlbfsj.utils

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataCleanManagerTest {
    @Test
    fun countsBothCacheFoldersAndClearsThem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        File(context.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1024)) }
        File(context.externalCacheDir, "b.bin").writeBytes(ByteArray(512))
        // 1024 + 512 = 1536 bytes shows as "1.5KB": the file nested in img/ counts, and a KB is
        // 1024 bytes.
        assertEquals("1.5KB", DataCleanManager.getTotalCacheSize(context))

        assertTrue(DataCleanManager.clearAllCache(context))
        assertEquals("0B", DataCleanManager.getTotalCacheSize(context))
        // Clearing removes the img subfolder too, not just the files in it.
        assertEquals(0, context.cacheDir.list()!!.size)

        // The mine tab passes its Fragment's context, which is null once detached.
        assertEquals("0B", DataCleanManager.getTotalCacheSize(null))
        assertFalse(DataCleanManager.clearAllCache(null))
    }
}
