// Stand-in name: ZXingLite's multi-format analyzer (scanner.ScanAnalyzer) as the Kotlin screens import it.
package e8

typealias c_2 = scanner.ScanAnalyzer
