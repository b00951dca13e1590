package com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.quaratia.ltjlbfsj.databinding.FragmentQr4Binding

/**
 * Builds a WIFI: string from the network name field, the password field and the security type
 * picked in a spinner. The spinner listener writes wifiType, and getInputText reads it together
 * with the escaped text fields.
 */
class AAdQRFragment4 : Fragment() {
    // WIFI
    private lateinit var binding: FragmentQr4Binding

    /**
     * The default matches spinner position 0, so the value is correct even before any selection
     * event arrives.
     */
    private var wifiType = "WPA"

    private fun closeKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.txWifiPwd.windowToken, 0)
        binding.txWifiPwd.clearFocus() // 取消输入框焦点
    }

    fun getInputText(): String {
        val wifiName = binding.txWifiName.text.toString()
        val wifPwd = binding.txWifiPwd.text.toString()
        // For name home, password p;1 and type WPA, this gives WIFI:S:home;T:WPA;P:p\;1.
        val input = "WIFI:S:${escapeWifi(wifiName)};T:$wifiType;P:${escapeWifi(wifPwd)}"
        closeKeyboard()
        return input
    }

    /**
     * Prefixes every backslash, semicolon, comma or colon with a backslash. In the replacement, \\
     * is a literal backslash and $1 is the matched character, so a:b becomes a\:b.
     */
    private fun escapeWifi(value: String): String =
        value.replace(Regex("""([\\;,:])"""), """\\$1""")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQr4Binding.inflate(layoutInflater)


        val spinnerItems = listOf("WPA/WPA2/WPA3", "WEP", "NONE")
        val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,spinnerItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerPwd.adapter = adapter

        binding.spinnerPwd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long

            ) {
                // Position 2, NONE, maps to an empty type, which produces T:; in the output.
                wifiType = when(position){
                    0 -> "WPA"
                    1 -> "WEP"
                    else -> ""
                }
            }

            // Left empty, so wifiType keeps its last selected value.
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }
        return binding.root
    }
}
