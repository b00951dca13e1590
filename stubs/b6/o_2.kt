// Stand-in name: the decoded code (barcode.Result) as the Kotlin screens import it.
package b6

typealias o_2 = barcode.Result
