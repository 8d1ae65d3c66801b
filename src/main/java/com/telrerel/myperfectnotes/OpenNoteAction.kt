/*
 * Sets openNote to the captured note, then sets isCreatingNote to false, each time it is invoked.
 */
package com.telrerel.myperfectnotes

import androidx.compose.runtime.MutableState
import com.telrerel.myperfectnotes.data.Note

internal class OpenNoteAction(
    private val note: Note,
    private val openNote: MutableState<Note?>,
    private val isCreatingNote: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openNote.value = note
        isCreatingNote.value = false
    }
}
