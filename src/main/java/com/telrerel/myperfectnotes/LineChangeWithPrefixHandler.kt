/*
 * Forwards edited text for a fixed index, prepending the checklistPrefix of the line captured when
 * the handler was built.
 */
package com.telrerel.myperfectnotes

internal class LineChangeWithPrefixHandler(
    private val onLineChange: (index: Int, line: String) -> Unit,
    private val index: Int,
    private val line: String,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onLineChange(index, checklistPrefix(line) + text)
    }
}
