/*
 * Fragment with a single text field, etInputUrl, whose text the host reads through getInputText
 * after the keyboard is hidden and focus cleared. binding is only assigned in onCreateView, so
 * calling getInputText before the view is created throws UninitializedPropertyAccessException.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.quaratia.ltjlbfsj.databinding.FragmentQr2Binding

class AAdQRFragment2 : Fragment() {
    lateinit var binding: FragmentQr2Binding


    private fun closeKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etInputUrl.windowToken, 0)
        binding.etInputUrl.clearFocus() // 取消输入框焦点
    }

    /**
     * No trimming or validation is done; an empty field returns an empty string.
     */
    fun getInputText(): String {
        closeKeyboard()
        return binding.etInputUrl.text.toString()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQr2Binding.inflate(layoutInflater)
        return binding.root
    }
}
