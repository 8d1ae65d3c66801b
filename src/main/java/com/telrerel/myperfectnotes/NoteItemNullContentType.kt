/*
 * A content type function that returns null for every item it is given.
 */
package com.telrerel.myperfectnotes

object NoteItemNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
