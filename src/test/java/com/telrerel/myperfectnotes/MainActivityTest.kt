package com.telrerel.myperfectnotes

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.telrerel.myperfectnotes.data.NotesDatabase
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = ViewModelProvider(rule.activity)[NotesViewModel::class.java]

    private fun waitFor(text: String) = rule.waitUntilAtLeastOneExists(hasText(text), 5000)

    private fun waitGone(text: String) = rule.waitUntilDoesNotExist(hasText(text), 5000)

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun saveNote(title: String, body: String = "", folderId: Int? = null) = viewModel.saveNote(title, body, folderId, "", null)

    // Each test starts on a database of its own.
    @After
    fun forgetDatabase() {
        NotesDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun themeToggles() {
        click("Dark")
        rule.onNodeWithText("Light").assertExists()
    }

    @Test
    fun notesAndFoldersOutliveRecreation() {
        saveNote("Kept")
        waitFor("Kept")
        viewModel.createFolder("Work")
        rule.activityRule.scenario.recreate()
        waitFor("Kept")
        click("Folders")
        waitFor("Work")
    }

    @Test
    fun newNoteIsSavedOnBackAndBlankOneIsNot() {
        click("+")
        click("Back")
        click("+")
        rule.onNodeWithText("Title").performTextInput("Shopping")
        rule.onNodeWithText("Start writing...").performTextInput("eggs")
        click("Back")
        waitFor("Shopping")
        rule.onNodeWithText("eggs").assertExists()
        rule.onAllNodesWithText("Move").assertCountEquals(1)
    }

    @Test
    fun openedNoteIsSavedOverItself() {
        saveNote("Old")
        waitFor("Old")
        click("Old")
        rule.onNodeWithText("Old").performTextReplacement("New")
        click("Back")
        waitGone("Old")
        waitFor("New")
        rule.onAllNodesWithText("Move").assertCountEquals(1)
    }

    @Test
    fun deleteRemovesNote() {
        saveNote("Gone")
        waitFor("Gone")
        click("Delete")
        waitGone("Gone")
    }

    @Test
    fun bodyLineIsEditedInPlace() {
        saveNote("Lines", "one\ntwo")
        waitFor("Lines")
        click("Lines")
        rule.onNodeWithText("two").performTextReplacement("three")
        click("Back")
        waitFor("one\nthree")
    }

    @Test
    fun checklistLineIsTickedAndSaved() {
        click("+")
        click("+")
        click("Checklist")
        rule.onNode(isToggleable()).performClick()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("milk")
        click("Back")
        waitFor("[x] milk")
        click("[x] milk")
        rule.onNode(isToggleable()).assertIsOn()
        rule.onNodeWithText("milk").assertExists()
    }

    @Test
    fun bulletAndNumberedLinesAreAdded() {
        click("+")
        for (item in listOf("Bullet point", "Numbered list", "Numbered list")) {
            click("+")
            click(item)
        }
        click("Back")
        waitFor("• \n1. \n2. ")
    }

    @Test
    fun photoIsAddedSavedAndRemoved() {
        val uri = Uri.parse("content://photos/1")
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        shadowOf(rule.activity.contentResolver).registerInputStream(uri, png.toByteArray().inputStream())
        click("+")
        click("+")
        click("Add photo")
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        rule.onNodeWithContentDescription("Photo").assertExists()
        click("Back")
        waitFor("Move")
        rule.onNodeWithText("Move").onParent().performClick()
        rule.onNodeWithContentDescription("Photo").assertExists()
        // The photo is deleted: its note still opens, with no image and its Remove button.
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(uri) { throw FileNotFoundException() }
        click("Back")
        rule.onNodeWithText("Move").onParent().performClick()
        rule.onNodeWithContentDescription("Photo").assertDoesNotExist()
        click("Remove")
        rule.onAllNodesWithText("Remove").assertCountEquals(0)
    }

    @Test
    fun foldersAreAddedAndDeleted() {
        click("Folders")
        rule.onNodeWithText("Folder name").performTextInput("Work")
        click("Add")
        waitFor("Work")
        click("Delete")
        waitGone("Work")
    }

    @Test
    fun chosenFolderFiltersListAndTakesNewNotes() {
        saveNote("Loose")
        waitFor("Loose")
        viewModel.createFolder("Work")
        click("Folders")
        waitFor("Work")
        click("Work")
        waitGone("Loose")
        click("+")
        rule.onNodeWithText("Title").performTextInput("Report")
        click("Back")
        waitFor("Report")
        click("Show all")
        waitFor("Loose")
    }

    @Test
    fun noteIsMovedIntoFolder() {
        saveNote("Todo")
        waitFor("Todo")
        viewModel.createFolder("Work")
        click("Move")
        waitFor("Work")
        click("Work")
        waitGone("Move note")
        waitFor("Work")
    }

    @Test
    fun noteOutlivesItsFolder() {
        viewModel.createFolder("Work")
        val work = runBlocking { viewModel.folders.first { it.isNotEmpty() } }.single()
        saveNote("Todo", folderId = work.id)
        waitFor("Work")
        click("Folders")
        click("Delete")
        waitGone("Work")
        click("Back")
        rule.onNodeWithText("Todo").assertExists()
        rule.onNodeWithText("Work").assertDoesNotExist()
    }
}
