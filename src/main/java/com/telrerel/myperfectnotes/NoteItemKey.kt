/*
 * Maps a list index to the key of the item there.
 */
package com.telrerel.myperfectnotes

class NoteItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
