package com.telrerel.myperfectnotes

/**
 * Key function that ignores its argument and always yields null.
 */
private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(index: Any?): Nothing? = null
}
