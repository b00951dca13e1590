// Stand-in: DialogX's text style as the app's other screens name it; the same type as DialogStyle.
package dialog

typealias DialogConfig = DialogStyle
