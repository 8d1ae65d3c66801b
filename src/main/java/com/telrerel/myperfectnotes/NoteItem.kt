/*
 * Renders one note from a lazy list as a NoteCard, showing its folder's name and wiring up open,
 * move and delete actions. The actions are remembered per note, so they are rebuilt only when the
 * note (or, for delete, the view model) changes. Moving only records the note in the shared
 * movingNote state.
 */
package com.telrerel.myperfectnotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.telrerel.myperfectnotes.data.Folder
import com.telrerel.myperfectnotes.data.Note

@Composable
fun LazyItemScope.NoteItem(
    index: Int,
    items: List<Note>,
    viewModel: NotesViewModel,
    folders: State<List<Folder>>,
    openNote: MutableState<Note?>,
    isCreatingNote: MutableState<Boolean>,
    movingNote: MutableState<Note?>
) {
    val note = items[index]
    // Null when no currently loaded folder has an id matching the note's folderId.
    val folderName = folders.value.find { it.id == note.folderId }?.name
    val onOpen = remember(note) { OpenNoteAction(note, openNote, isCreatingNote) }
    val onMove = remember(note) { { movingNote.value = note } }
    // Keyed on viewModel too because the lambda captures it.
    val onDelete = remember(viewModel, note) { { viewModel.deleteNote(note) } }
    NoteCard(
        note = note,
        folderName = folderName,
        onOpen = onOpen,
        onMove = onMove,
        onDelete = onDelete
    )
}
