/*
 * Binds a fixed list index to the toggle callback, so the editor only supplies the checked state.
 */
package com.telrerel.myperfectnotes

internal class ChecklistToggleHandler(
    private val onChecklistToggle: (index: Int, checked: Boolean) -> Unit,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onChecklistToggle(index, checked)
    }
}
