/*
 * Builds a NotesViewModel around the given repository for ViewModelProvider, because that view
 * model has no no-argument constructor. Any other requested class throws IllegalArgumentException.
 */
package com.telrerel.myperfectnotes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telrerel.myperfectnotes.data.NotesRepository

class NotesViewModelFactory(
    private val repository: NotesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for supertypes such as ViewModel itself, so the cast to T holds.
        if (modelClass.isAssignableFrom(NotesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NotesViewModel(repository) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
