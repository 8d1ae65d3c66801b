package com.telrerel.myperfectnotes

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NoteLinesTest {
    @Test
    fun checklistLineIsToldFromPlainOne() {
        assertTrue(isChecklistLine("[ ] milk") && isChecklistLine("[x] milk"))
        assertFalse(isChecklistLine("milk") || isChecklistLine("[ ]milk") || isChecklistLine("- [ ] milk"))
        assertTrue(isCheckedChecklistLine("[x] milk"))
        assertFalse(isCheckedChecklistLine("[ ] milk"))
    }

    @Test
    fun tickingChangesOnlyTheGivenLine() {
        val body = mutableStateOf("[ ] a\n[ ] b")
        UpdateChecklistLineAction(body)(1, true)
        assertEquals("[ ] a\n[x] b", body.value)
        ChecklistToggleHandler(UpdateChecklistLineAction(body), 1)(false)
        assertEquals("[ ] a\n[ ] b", body.value)
    }

    @Test
    fun numberedLineContinuesTheLastNumber() {
        assertEquals("3. ", numberedPrefix("a\n2. b"))
        assertEquals("1. ", numberedPrefix("2. a\nb"))
    }
}
