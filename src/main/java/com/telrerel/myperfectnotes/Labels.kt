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
  val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = "Folders")
  }

  /**
   * This has no receiver, so it suits slots such as FloatingActionButton content or
   * DropdownMenuItem text.
   */
  val lambda_2: @Composable () -> Unit = {
    Text(text = "+", fontSize = 26.sp)
  }

  val lambda_3: @Composable RowScope.() -> Unit = {
    Text(text = "Show all")
  }

  /**
   * This repeats lambda_1's text without the RowScope receiver, so it fits slots that take a plain
   * composable.
   */
  val lambda_4: @Composable () -> Unit = {
    Text(text = "Folders")
  }

  val lambda_5: @Composable RowScope.() -> Unit = {
    Text(text = "Back")
  }

  val lambda_6: @Composable RowScope.() -> Unit = {
    Text(text = "Add")
  }

  val lambda_7: @Composable RowScope.() -> Unit = {
    Text(text = "Delete")
  }

  val lambda_8: @Composable () -> Unit = {
    Text(text = "Move note")
  }

  val lambda_9: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
  }

  /**
   * This repeats lambda_5's text as a separate instance, so changing one label leaves the other
   * unchanged.
   */
  val lambda_10: @Composable RowScope.() -> Unit = {
    Text(text = "Back")
  }

  val lambda_11: @Composable () -> Unit = {
    Text(text = "Bullet point")
  }

  val lambda_12: @Composable () -> Unit = {
    Text(text = "Checklist")
  }

  val lambda_13: @Composable () -> Unit = {
    Text(text = "Numbered list")
  }

  val lambda_14: @Composable () -> Unit = {
    Text(text = "Add photo")
  }

  val lambda_15: @Composable RowScope.() -> Unit = {
    Text(text = "Remove")
  }

  val lambda_16: @Composable RowScope.() -> Unit = {
    Text(text = "Move")
  }

  val lambda_17: @Composable RowScope.() -> Unit = {
    Text(text = "Delete")
  }
}
