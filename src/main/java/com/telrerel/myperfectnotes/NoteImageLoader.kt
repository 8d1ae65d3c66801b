/*
 * Decodes the image behind a content URI string into an ImageBitmap, giving null if no stream
 * opens or decoding fails; use closes the stream after reading.
 */
package com.telrerel.myperfectnotes

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.FileNotFoundException

internal class NoteImageLoader(
    private val context: Context,
    private val uriString: String,
) {
    fun load(): ImageBitmap? = try {
        context.contentResolver.openInputStream(Uri.parse(uriString))
            ?.use { input -> BitmapFactory.decodeStream(input)?.asImageBitmap() }
    } catch (e: FileNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
