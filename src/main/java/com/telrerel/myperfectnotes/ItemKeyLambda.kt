/*
 * Maps a list index to that item's key via the given key function.
 */
package com.telrerel.myperfectnotes

private class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
