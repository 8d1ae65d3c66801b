package com.telrerel.myperfectnotes.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

interface EntityDao<T> {
    /** Inserts a row whose id is 0, else updates the row with that id. */
    @Upsert
    suspend fun upsert(item: T)

    @Delete
    suspend fun delete(item: T)
}

@Dao
interface NoteDao : EntityDao<Note> {
    @Query("SELECT * FROM notes ORDER BY id DESC")
    fun getAll(): Flow<List<Note>>
}

@Dao
interface FolderDao : EntityDao<Folder> {
    @Query("SELECT * FROM folders ORDER BY name")
    fun getAll(): Flow<List<Folder>>
}
