package com.telrerel.myperfectnotes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

// Shared, stateless label content for the buttons and menu items in MainActivity.
internal object Labels {
  /**
   * The RowScope receiver matches the content slot of Material3 Button and similar row-based
   * buttons, so these labels cannot go where a plain composable is expected.
   */
  val foldersButton: @Composable RowScope.() -> Unit = {
    Text(text = "Folders")
  }

  /**
   * This has no receiver, so it suits slots such as FloatingActionButton content or
   * DropdownMenuItem text.
   */
  val plusLabel: @Composable () -> Unit = {
    Text(text = "+", fontSize = 26.sp)
  }

  val showAllButton: @Composable RowScope.() -> Unit = {
    Text(text = "Show all")
  }

  /**
   * This repeats foldersButton's text without the RowScope receiver, so it fits slots that take a
   * plain composable.
   */
  val foldersTitle: @Composable () -> Unit = {
    Text(text = "Folders")
  }

  val backButton: @Composable RowScope.() -> Unit = {
    Text(text = "Back")
  }

  val addButton: @Composable RowScope.() -> Unit = {
    Text(text = "Add")
  }

  val deleteFolderButton: @Composable RowScope.() -> Unit = {
    Text(text = "Delete")
  }

  val moveNoteTitle: @Composable () -> Unit = {
    Text(text = "Move note")
  }

  val cancelButton: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
  }

  /**
   * This repeats backButton's text as a separate instance, so changing one label leaves the other
   * unchanged.
   */
  val editorBackButton: @Composable RowScope.() -> Unit = {
    Text(text = "Back")
  }

  val bulletPointItem: @Composable () -> Unit = {
    Text(text = "Bullet point")
  }

  val checklistItem: @Composable () -> Unit = {
    Text(text = "Checklist")
  }

  val numberedListItem: @Composable () -> Unit = {
    Text(text = "Numbered list")
  }

  val addPhotoItem: @Composable () -> Unit = {
    Text(text = "Add photo")
  }

  val removeButton: @Composable RowScope.() -> Unit = {
    Text(text = "Remove")
  }

  val moveButton: @Composable RowScope.() -> Unit = {
    Text(text = "Move")
  }

  val deleteNoteButton: @Composable RowScope.() -> Unit = {
    Text(text = "Delete")
  }
}
