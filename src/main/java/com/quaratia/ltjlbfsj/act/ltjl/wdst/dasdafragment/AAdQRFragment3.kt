/*
 * Builds a MECARD contact string from the name, telephone and email fields. Each value is escaped
 * before the string is assembled, and the keyboard is then hidden. The binding is only set in
 * onCreateView.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.quaratia.ltjlbfsj.databinding.FragmentQr3Binding

class AAdQRFragment3 : Fragment() {
    private lateinit var binding: FragmentQr3Binding
    private fun closeKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.txTelphone.windowToken, 0)
        binding.txTelphone.clearFocus() // 取消输入框焦点
    }

    /**
     * Backslash is replaced first so the backslashes added by the later replacements are not
     * doubled again. For example, a;b becomes a\;b.
     */
    private fun escapeMecard(value: String): String =
        value.replace("\\", "\\\\").replace(";", "\\;").replace(":", "\\:")
            .replace(",", "\\,").replace("\"", "\\\"")

    fun getInputText(): String {
        val name = binding.txName.text.toString()
        val telphone = binding.txTelphone.text.toString()
        val email = binding.txEmail.text.toString()
        // With name Ann, phone 123 and email empty, this yields MECARD:N:Ann;TEL:123;EMAIL:;; and
        // empty fields are kept as empty values.
        val input = "MECARD:N:${escapeMecard(name)};TEL:${escapeMecard(telphone)};EMAIL:${escapeMecard(email)};;"
        closeKeyboard()
        return input
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQr3Binding.inflate(layoutInflater)
        return binding.root
    }
}
