/*
 * Renders one body line of a lazy list by index, sending checklist lines to a checklist editor and
 * all other lines to a plain editor, each with callbacks bound to that index. Handlers are
 * remembered per callback and index; the prefix handler also keys on the line, because it captures
 * that line's prefix when it is built.
 */
package com.telrerel.myperfectnotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle

class BodyLinesItemContent(
    private val items: List<String>,
    private val value: String,
    private val textStyle: TextStyle,
    private val onChecklistToggle: (index: Int, checked: Boolean) -> Unit,
    private val onLineChange: (index: Int, line: String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val line = items[index]
        if (isChecklistLine(line)) {
            ChecklistLineEditor(
                line,
                isCheckedChecklistLine(line),
                textStyle,
                remember(onChecklistToggle, index) { ChecklistToggleHandler(onChecklistToggle, index) },
                remember(onLineChange, index, line) { LineChangeWithPrefixHandler(onLineChange, index, line) },
            )
        } else {
            // The placeholder shows only at index 0, and only while the whole value is blank.
            PlainBodyLineEditor(
                line,
                if (value.isBlank() && index == 0) "Start writing..." else "",
                textStyle,
                remember(onLineChange, index) { PlainLineChangeHandler(onLineChange, index) },
            )
        }
    }
}
