/*
 * Maps a list index to the content type of the item at that index.
 */
package com.telrerel.myperfectnotes

class NoteItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
