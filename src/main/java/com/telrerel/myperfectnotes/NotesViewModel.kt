/*
 * Exposes the repository's note and folder streams and forwards each edit to the repository in a
 * coroutine on viewModelScope, so pending work is tied to the view model's lifetime. The write
 * methods return as soon as the coroutine is launched and give callers no result. Changes show up
 * through the notes and folders flows.
 */
package com.telrerel.myperfectnotes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrerel.myperfectnotes.data.Folder
import com.telrerel.myperfectnotes.data.Note
import com.telrerel.myperfectnotes.data.NotesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NotesViewModel(private val repository: NotesRepository) : ViewModel() {

    /**
     * Passed straight through from the repository, with no caching or mapping here.
     */
    val notes: Flow<List<Note>> = repository.allNotes
    val folders: Flow<List<Folder>> = repository.allFolders

    fun saveNote(
        title: String,
        body: String,
        folderId: Int?,
        imageUris: String,
        editingNote: Note?
    ) {
        // Nothing is saved when title, body and image URIs are all empty or whitespace, e.g. "  ",
        // "", "". This holds even when editingNote is set.
        if (title.isBlank() && body.isBlank() && imageUris.isBlank()) return

        viewModelScope.launch {
            repository.saveNote(title, body, folderId, imageUris, editingNote)
        }
    }

    fun createFolder(name: String) {
        viewModelScope.launch {
            repository.createFolder(name)
        }
    }

    fun deleteFolder(folder: Folder) {
        viewModelScope.launch {
            repository.deleteFolder(folder)
        }
    }

    fun moveNote(note: Note, folderId: Int?) {
        viewModelScope.launch {
            repository.moveNote(note, folderId)
        }
    }

    fun deleteNote(note: Note) {
        viewModelScope.launch {
            repository.deleteNote(note)
        }
    }
}
