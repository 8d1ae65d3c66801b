package com.telrerel.myperfectnotes.data

import kotlinx.coroutines.flow.Flow

class NotesRepository(
    private val noteDao: NoteDao,
    private val folderDao: FolderDao,
) {
    val allNotes: Flow<List<Note>> = noteDao.getAll()
    val allFolders: Flow<List<Folder>> = folderDao.getAll()

    /** Adds a new note when editingNote is null, else writes the values over that note. */
    suspend fun saveNote(title: String, body: String, folderId: Int?, imageUris: String, editingNote: Note?) {
        noteDao.upsert(Note(editingNote?.id ?: 0, title, body, folderId, imageUris))
    }

    suspend fun createFolder(name: String) = folderDao.upsert(Folder(name = name))

    suspend fun deleteFolder(folder: Folder) = folderDao.delete(folder)

    suspend fun moveNote(note: Note, folderId: Int?) = noteDao.upsert(note.copy(folderId = folderId))

    suspend fun deleteNote(note: Note) = noteDao.delete(note)
}
