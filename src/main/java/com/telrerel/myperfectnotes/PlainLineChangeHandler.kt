/*
 * Forwards an edited line unchanged to the callback, together with the fixed index.
 */
package com.telrerel.myperfectnotes

internal class PlainLineChangeHandler(
    private val onLineChange: (index: Int, line: String) -> Unit,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(line: String) {
        onLineChange(index, line)
    }
}
