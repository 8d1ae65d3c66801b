package com.telrerel.myperfectnotes

/**
 * Key function that ignores its argument and always yields null.
 */
private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
