package com.telrerel.myperfectnotes.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One note. imageUris holds the note's image content URIs, one per line.
 */
@Entity(tableName = "notes")
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val body: String,
    val folderId: Int?,
    val imageUris: String,
)

@Entity(tableName = "folders")
data class Folder(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
)
