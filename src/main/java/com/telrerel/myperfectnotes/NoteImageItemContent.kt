/*
 * Shows the image URI at a list index in a NoteImagePreview, with an action that removes that URI
 * from the shared imageUris state; the action is rebuilt only when the state or the URI changes.
 */
package com.telrerel.myperfectnotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class NoteImageItemContent(
    private val items: List<String>,
    private val imageUris: MutableState<List<String>>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val uriString = items[index]
        NoteImagePreview(
            uriString,
            remember(imageUris, uriString) {
                RemoveImageUriAction(uriString, imageUris)
            },
        )
    }
}
