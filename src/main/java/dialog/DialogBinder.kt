package dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

/**
 * Shows an AlertDialog whose content is the view binding of the given class; onBind gets the binding
 * and the dialog before it shows.
 */
class DialogBinder<VB : ViewBinding>(private val bindingClass: Class<VB>) {
    private var binder: ((VB, AlertDialog) -> Unit)? = null

    fun onBind(block: (VB, AlertDialog) -> Unit): DialogBinder<VB> {
        binder = block
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun show(context: Context): AlertDialog {
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as VB
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binder?.invoke(binding, dialog)
        dialog.show()
        return dialog
    }
}
