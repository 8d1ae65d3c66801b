/*
 * Maps an index to a key by passing both that index and its item.
 */
package com.telrerel.myperfectnotes

class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
