package com.telrerel.myperfectnotes

/**
 * Content type function that ignores its argument and always yields null.
 */
private object NullItemContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
