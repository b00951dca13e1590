package com.quaratia.ltjlbfsj

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.support.MmkvStore
import com.quaratia.ltjlbfsj.act.ltjl.myutil.FakeMediaProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import server.TestServer
import java.io.File
import java.net.URI
import java.net.URL
import java.time.Duration

/**
 * Runs the app as a person does, with Robolectric as the host: starts the manifest's LAUNCHER activity with the
 * stand-in server running, follows every activity the app starts (handing results back when one finishes), and
 * clicks what the screen shows by its text. Used by the start command (StartApp) and the tests of the main window.
 */
object AppRun {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var host: Application? = null
    /** The system's permission dialog asked for, with the activity that asked: answer it with [permissions]. */
    var permissionRequest: Pair<Activity, Intent>? = null
        private set
    /** Another app's screen that covers the app until answered (the all-files access page, the picker), with the activity that opened it. */
    var outside: Pair<Activity, Intent>? = null
        private set
    /** The phone's shared storage volume (/storage/emulated/0): the public folders lie inside it. */
    lateinit var volume: File
        private set
    private lateinit var media: FakeMediaProvider
    val top: Activity get() = stack.last().get()
    /** Whether an activity of the app is open (Back from the main window closes the app). */
    val running: Boolean get() = stack.isNotEmpty()

    /** The host is a phone: its shared storage volume with the public folders inside, the media provider indexing it, a back camera. */
    fun host() {
        if (host === app) return
        volume = ShadowEnvironment.addExternalDir("emulated")
        ShadowEnvironment.setExternalStorageDirectory(volume.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(volume.toPath())
        media = Robolectric.buildContentProvider(FakeMediaProvider::class.java).create(MediaStore.AUTHORITY).get()
        media.volume = volume
        // All-files access not yet given, as after an install.
        allFilesAccess(AppOpsManager.MODE_DEFAULT)
        // A back camera with what CameraX reads of it: it binds a preview to it (it gives no frames).
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(1280, 720)).addOutputSize(ImageFormat.YUV_420_888, Size(1280, 720)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        host = app
    }

    /** A cold start from the launcher icon: whatever ran before is closed first. */
    fun launch(): Activity {
        host()
        val server = TestServer.start()
        // The other hosts the code names (almanac, image API, cloud-disk object store) are settings: this server too.
        for (key in listOf("juheUrl", "imageApiUrl", "ossEndpoint")) MmkvStore.putOrRemove(key, server.baseUrl())
        close()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        open(main.setClassName(info.packageName, info.name))
        settle()
        return top
    }

    /** From the launcher to the main window: agrees to the privacy dialog if it shows, waits out the splash. */
    fun toMain(): Activity {
        val splash = launch().javaClass
        if ("同意" in texts()) click("同意")
        await { top.javaClass != splash }
        settle()
        return top
    }

    fun close() {
        while (stack.isNotEmpty()) end(stack.removeAt(stack.size - 1))
        shadowOf(app).clearNextStartedActivities()
    }

    /** Clicks the visible text (or content description) label: the view itself or the nearest clickable parent. */
    fun click(label: String) {
        val shown = roots().flatMap { find(it, label) }.ifEmpty { error("\"$label\" is not on the screen: ${texts()}") }
        val target = shown.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }
            ?: error("\"$label\" takes no click")
        target.performClick()
        settle()
    }

    /** Taps the n-th item (1 = the first shown) of the list on the screen: the item or its first clickable part, else the list's item click. */
    fun item(n: Int) {
        val shown = roots().firstNotNullOfOrNull { root ->
            first(root) { v -> (v as? ViewGroup)?.takeIf { it.isShown && ((it is RecyclerView && it.parent !is ViewPager2) || it is AdapterView<*>) } }
        } ?: error("no list on the screen: ${texts()}")
        val item = shown.getChildAt(n - 1) ?: error("the list shows ${shown.childCount} items")
        val part = first(item) { it.takeIf { it.isClickable } }
        if (part == null && shown is AdapterView<*>) shown.performItemClick(item, shown.firstVisiblePosition + n - 1, 0)
        else (part ?: error("item $n takes no click")).performClick()
        settle()
    }

    /** Types text into the field that shows hint; with an empty hint, key by key at the cursor of the field focused at that moment, as a keyboard does. */
    fun type(hint: String, text: String) {
        if (hint.isEmpty()) return text.forEach { key ->
            val field = roots().firstNotNullOfOrNull { it.findFocus() as? EditText } ?: error("no field has focus: ${texts()}")
            field.text.insert(field.selectionStart.coerceAtLeast(0), key.toString())
            settle(500)
        }
        (roots().firstNotNullOfOrNull { root -> first(root) { v -> (v as? EditText)?.takeIf { it.isShown && it.hint?.toString() == hint } } } ?: error("no field \"$hint\": ${texts()}")).setText(text)
    }

    /**
     * Starts an activity the manifest declares (as `am start` does), by its full name or a dotted end of it, with
     * extras: strings, or typed as `key:int` (a number) or `key:uri` (a file of the shared storage: its content Uri).
     */
    fun start(name: String, extras: Map<String, String>) {
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!.map { it.name }
        val named = declared.filter { it == name || it.endsWith(".$name") }
        val cls = named.singleOrNull() ?: error("$name names ${named.size} declared activities: $named")
        val intent = Intent().setClassName(app.packageName, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        extras.forEach { (key, value) ->
            val extra = key.substringBefore(':')
            when (key.substringAfter(':', "")) {
                "" -> intent.putExtra(extra, value)
                "int" -> intent.putExtra(extra, value.toInt())
                "uri" -> intent.putExtra(extra, media.uriOf(File(volume, value)))
                else -> error("$key: the types are int and uri")
            }
        }
        open(intent)
        settle()
    }

    /**
     * Answers the open picker with the file at path in the shared storage volume (its content Uri, as the picker
     * gives), or the folder picker with that folder (its tree Uri on the primary volume; made if missing, as the
     * picker's new-folder button does).
     */
    fun pick(path: String) {
        val picked = when (outside?.second?.action) {
            Intent.ACTION_GET_CONTENT -> media.uriOf(File(volume, path))
            Intent.ACTION_OPEN_DOCUMENT_TREE -> {
                File(volume, path).mkdirs()
                DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:$path")
            }
            else -> error("no picker is open")
        }
        answer(Activity.RESULT_OK, Intent().setData(picked))
    }

    /** A press and release at (x, y) dp from the top left of the top activity's screen. */
    fun touch(x: Float, y: Float) {
        val density = app.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            top.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * density, y * density, 0))
        }
        settle()
    }

    /**
     * Answers the system's permission dialog: allow or deny all it asks for. With no dialog, the open all-files access
     * page: its switch grants or refuses the app-op MANAGE_EXTERNAL_STORAGE, then back to the app.
     */
    fun permissions(allow: Boolean) {
        if (permissionRequest == null && outside?.second?.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) {
            allFilesAccess(if (allow) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
            return answer(Activity.RESULT_CANCELED, null)
        }
        val (activity, request) = permissionRequest ?: error("no permission is asked for")
        permissionRequest = null
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (allow) shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
        // The dialog closes: the screen under it resumes.
        stack.last().resume()
        settle()
    }

    /** Closes the interstitial placeholders that cover the screen. */
    fun closeAds() {
        while ("关闭" in texts()) click("关闭")
    }

    fun back() {
        if (outside != null) return answer(Activity.RESULT_CANCELED, null)
        val dialog = shownDialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else (top as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Home button, then back to the app from the recent list. */
    fun background() {
        stack.last().pause().stop()
        settle()
    }

    fun foreground() {
        stack.last().restart().resume()
        settle()
    }

    /** Visible texts: the showing dialogs first, then the top activity. */
    fun texts(): List<String> = (dialogs() + top.window.decorView).flatMap { texts(it) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Draws the top activity and its showing dialogs into a PNG (real drawing needs GraphicsMode NATIVE). */
    fun screenshot(file: File) {
        val root = top.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        for (d in dialogs()) {
            canvas.save()
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Lets ms of clock (and some real time, for the server's answers) pass, following what the app starts. */
    fun settle(ms: Long = 1500) {
        var t = 0L
        while (t < ms) {
            step()
            t += 50
        }
    }

    /** Lets ms of real time pass with the clock held, running what other threads hand the main thread (a phone's moment). */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            follow()
        }
    }

    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${top.javaClass.simpleName}: ${texts()}" }
            step()
        }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
        follow()
    }

    private fun follow() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                open(next)
                return@repeat
            }
            stack.filter { it !== stack.last() && it.get().isFinishing }.forEach { stack.remove(it); end(it) }
            val done = stack.lastOrNull()?.takeIf { it.get().isFinishing } ?: return
            stack.remove(done)
            val below = stack.lastOrNull()
            if (below != null) {
                val child = shadowOf(done.get())
                runCatching { shadowOf(below.get()).receiveResult(done.get().intent, child.resultCode, child.resultIntent) }
            }
            // As on a device: the one below comes back before the finished one stops.
            runCatching { done.pause() }
            below?.restart()?.resume()
            end(done)
        }
        error("the app keeps starting activities: ${stack.map { it.get().javaClass.simpleName }}")
    }

    /** Back from another app's screen: the app comes to the front and gets the screen's result. */
    private fun answer(code: Int, data: Intent?) {
        val (activity, intent) = outside!!
        outside = null
        val c = stack.last()
        c.restart()
        runCatching { shadowOf(activity).receiveResult(intent, code, data) }
        c.resume()
        settle()
    }

    private fun open(intent: Intent) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            permissionRequest = top to intent
            // The system's permission dialog is an activity over the app: the screen that asked pauses under it.
            stack.last().pause()
            return
        }
        if (intent.action in setOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT_TREE)) {
            // The system's all-files access page or its pickers cover the app until answered.
            outside = top to intent
            stack.last().pause().stop()
            return
        }
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val cls = name?.let { runCatching { Class.forName(it).asSubclass(Activity::class.java) }.getOrNull() }
        if (cls == null) {
            // Another app's screen (system settings, a picker, a viewer): the host has none.
            println("[app] not opened (no such screen here): $intent")
            return
        }
        // As on a device, what the new activity covers (or clears) stops only once it runs.
        val cleared = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList() else emptyList()
        val below = stack.lastOrNull()
        below?.pause()
        val started = Robolectric.buildActivity(cls, intent).setup()
        if (cleared.isEmpty()) below?.stop() else stack.clear()
        cleared.asReversed().forEach { end(it) }
        stack += started
    }

    private fun end(c: ActivityController<out Activity>) {
        runCatching { c.pause() }
        runCatching { c.stop() }
        runCatching { c.destroy() }
    }

    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)

    /** The first view of v's tree (v itself first, depth first) that pick gives a value for. */
    private fun <T : Any> first(v: View, pick: (View) -> T?): T? =
        pick(v) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), pick) } }

    /** The showing dialogs, the last shown last; a closed activity's dialogs went with its window. */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity?.isDestroyed != true }

    private fun dialogs(): List<View> = shownDialogs().reversed().map { it.window!!.decorView }

    private fun roots(): List<View> = dialogs().ifEmpty { listOf(top.window.decorView) }

    private fun find(view: View, label: String): List<View> = when {
        !view.isShown -> emptyList()
        (view as? TextView)?.text?.toString() == label || view.contentDescription?.toString() == label -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), label) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is WebView -> shadowOf(view).lastLoadedUrl?.let { page(it) }.orEmpty()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A web view's page as the phone shows it: its texts, fetched from this machine only (no other host is reached). */
    private fun page(url: String): List<String> {
        if (Uri.parse(url).host !in setOf("127.0.0.1", "localhost")) return listOf("[page $url: not fetched, not on this machine]")
        val html = runCatching { URL(URI(url).toASCIIString()).readText() }.getOrElse { return listOf("[page $url: $it]") }
        return listOf("[page $url]") + html.replace(Regex("(?s)<(script|style)\\b.*?</\\1>|<[^>]+>"), "\n").lines().map { it.trim() }.filter { it.isNotEmpty() }
    }
}
