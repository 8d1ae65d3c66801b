/*
 * Adapts updateNoteChecklistLine on the body state to a callback that takes an index and a checked
 * flag.
 */
package com.telrerel.myperfectnotes

import androidx.compose.runtime.MutableState

internal class UpdateChecklistLineAction(
    private val body: MutableState<String>,
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        body.updateNoteChecklistLine(index, checked)
    }
}
