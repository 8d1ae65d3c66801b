package com.telrerel.myperfectnotes

/**
 * Gives every index a null content type, yet still reads the item first.
 */
class IndexedItemNullContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // The item is still read, but the result is always null.
    override fun invoke(index: Int): Any? = items[index]
        .let { null }
}
