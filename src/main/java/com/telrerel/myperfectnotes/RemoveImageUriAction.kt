/*
 * Replaces imageUris with a new list that lacks the first occurrence of the captured URI.
 */
package com.telrerel.myperfectnotes

import androidx.compose.runtime.MutableState

internal class RemoveImageUriAction(
    private val uriString: String,
    private val imageUris: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        imageUris.value = imageUris.value - uriString
    }
}
