// Stand-in for the picture-selector library's picked item: path is the item's content URI as text.
package media

class LocalMedia(val path: String)
