// Stand-in for the picture-selector library's result callback.
package callback

import java.util.ArrayList

interface OnResultCallback<T> {
    fun onResult(result: ArrayList<T>)

    fun onCancel()
}
