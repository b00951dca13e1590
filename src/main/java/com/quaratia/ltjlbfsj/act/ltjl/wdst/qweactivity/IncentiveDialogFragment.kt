/*
 * A centered, full-width dialog on a transparent background that offers an unlock button and a
 * close button. newInstance stores a state string in the arguments, and onViewCreated reads it
 * back. Tapping unlock notifies the registered listener, or else the hosting activity if it
 * implements OnUnlockListener, then dismisses; tapping close only dismisses.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quaratia.ltjlbfsj.R

class IncentiveDialogFragment : DialogFragment() {

    companion object {
        private const val STATE = "state"

        fun newInstance(state: String): IncentiveDialogFragment {
            val fragment = IncentiveDialogFragment()
            val args = Bundle()
            args.putString(STATE, state)
            fragment.arguments = args
            return fragment
        }
    }

    private var listener: OnUnlockListener? = null
    /**
     * Overwritten in onViewCreated with the argument, or "" when it is absent.
     */
    private var state = "1"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_incentive, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it gives full width and
        // content height.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background and shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        state = arguments?.getString(STATE) ?: ""
        val btnUnlock = view.findViewById<TextView>(R.id.tv_unlock)
        btnUnlock.setOnClickListener {
            // The listener is only held in a field; after recreation the hosting activity answers.
            (listener ?: activity as? OnUnlockListener)?.onUnlock()
            dismiss()
        }

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
    }


    /**
     * Holds the listener for the current instance only.
     */
    fun setOnUnlockListener(listener: OnUnlockListener) {
        this.listener = listener
    }

    interface OnUnlockListener {
        fun onUnlock()
    }
}
