package dislike

import adsdk.FeedAd
import adsdk.FilterWord
import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The feed ad's own "not interested" dialog: one row per reason the ad offers; picking one tells
 * the listener and closes the dialog.
 */
class DislikeDialogBuilder(context: Context, dislikeInfo: FeedAd.DislikeInfo) : Dialog(context) {
    private var filterListener: FilterWordListener? = null

    init {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        for (word in dislikeInfo.filterWords) {
            val row = TextView(context)
            row.text = word.name
            row.setPadding(48, 32, 48, 32)
            row.setOnClickListener {
                filterListener?.onSelected(word)
                dismiss()
            }
            list.addView(row)
        }
        setContentView(list)
    }

    fun setFilterListener(listener: FilterWordListener) {
        filterListener = listener
    }

    interface FilterWordListener {
        fun onSelected(filterWord: FilterWord)
    }
}
