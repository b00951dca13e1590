/*
 * Fragment with a single text field whose content the host reads through getInputText. That method
 * first hides the soft keyboard and clears focus. binding is assigned in onCreateView, so
 * getInputText throws UninitializedPropertyAccessException if it is called before the view exists.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.quaratia.ltjlbfsj.databinding.FragmentQr1Binding

class AAdQRFragment1 : Fragment() {

    lateinit var binding: FragmentQr1Binding

    private fun closeKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
        binding.etInput.clearFocus() // 取消输入框焦点
    }

    /**
     * Returns the raw text unchanged; an empty field yields an empty string.
     */
    fun getInputText(): String {
        closeKeyboard()
        return binding.etInput.text.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQr1Binding.inflate(layoutInflater)
        return binding.root
    }
}
