/*
 * Adapts updateNoteBodyLine on the body state to a callback that takes an index and a line.
 */
package com.telrerel.myperfectnotes

import androidx.compose.runtime.MutableState

internal class UpdateBodyLineAction(
    private val body: MutableState<String>,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, line: String) {
        body.updateNoteBodyLine(index, line)
    }
}
