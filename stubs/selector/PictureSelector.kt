// Stand-in for the picture-selector library (PictureSelector, its packages stripped): picks through the system
// picker (the host answers it) and hands the picked items back as LocalMedia.
package selector

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import callback.OnResultCallback
import media.LocalMedia
import selectconfig.SelectMimeType

class PictureSelector private constructor(private val activity: ComponentActivity) {
    companion object {
        @JvmStatic
        fun create(activity: ComponentActivity): PictureSelector = PictureSelector(activity)
    }

    fun openGallery(mimeType: Int): PictureSelectionModel = PictureSelectionModel(activity, mimeType)
}

class PictureSelectionModel(private val activity: ComponentActivity, private val mimeType: Int) {
    private var maxSelectNum = 1

    /** The library's thumbnail loader; the system picker draws its own. */
    fun setImageEngine(engine: Any?): PictureSelectionModel = this

    fun setMaxSelectNum(num: Int): PictureSelectionModel = apply { maxSelectNum = num }

    /** 1 = one item, 2 = several (with setMaxSelectNum). */
    fun setSelectionMode(mode: Int): PictureSelectionModel = apply { if (mode == 1) maxSelectNum = 1 }

    fun forResult(callback: OnResultCallback<LocalMedia>) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (mimeType == SelectMimeType.ofImage()) "image/*" else "*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1)
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(
            "PictureSelector#" + System.nanoTime(), ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            val data = result.data
            val picked = ArrayList<LocalMedia>()
            data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) picked.add(LocalMedia(clip.getItemAt(i).uri.toString())) }
            if (picked.isEmpty()) data?.data?.let { picked.add(LocalMedia(it.toString())) }
            if (result.resultCode == Activity.RESULT_OK && picked.isNotEmpty()) {
                // Picks beyond maxSelectNum are dropped here, after the system picker returns,
                // whereas PictureSelector's own gallery stops the user at the limit while they are
                // choosing.
                callback.onResult(ArrayList(picked.take(maxSelectNum)))
            } else {
                callback.onCancel()
            }
        }
        launcher.launch(intent)
    }
}
