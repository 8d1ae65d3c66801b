package com.telrerel.myperfectnotes

import androidx.compose.runtime.MutableState

// A note body is plain text; each line may start with a checklist, bullet or number prefix.
internal const val UNCHECKED = "[ ] "
private const val CHECKED = "[x] "

fun isChecklistLine(line: String): Boolean = line.startsWith(UNCHECKED) || line.startsWith(CHECKED)

fun isCheckedChecklistLine(line: String): Boolean = line.startsWith(CHECKED)

/** The checklist prefix that the line starts with, or "" for any other line. */
fun checklistPrefix(line: String): String = if (isChecklistLine(line)) line.take(CHECKED.length) else ""

fun MutableState<String>.updateNoteBodyLine(index: Int, line: String) {
    value = value.lines().toMutableList().also { it[index] = line }.joinToString("\n")
}

fun MutableState<String>.updateNoteChecklistLine(index: Int, checked: Boolean) {
    val line = value.lines()[index]
    updateNoteBodyLine(index, (if (checked) CHECKED else UNCHECKED) + line.removePrefix(checklistPrefix(line)))
}

/** The prefix of a numbered line that follows the body's last line, continuing its number if it has one. */
fun numberedPrefix(body: String): String = "${(body.lines().last().substringBefore(". ").toIntOrNull() ?: 0) + 1}. "

fun MutableState<String>.addNoteLine(prefix: String) {
    value = if (value.isEmpty()) prefix else value + "\n" + prefix
}
