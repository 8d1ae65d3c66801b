/*
 * Builds a repository from the database's note and folder DAOs, obtains a NotesViewModel through a
 * factory, and hosts the Compose UI under a theme whose dark mode is toggled manually by the user.
 */
package com.telrerel.myperfectnotes

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.telrerel.myperfectnotes.data.NotesDatabase
import com.telrerel.myperfectnotes.data.NotesRepository
import com.telrerel.myperfectnotes.ui.theme.MyPerfectNotesTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Passing the application context rather than the activity keeps the database from holding
        // onto an activity that may be destroyed.
        val database = NotesDatabase.getDatabase(applicationContext)
        val repository = NotesRepository(
            noteDao = database.noteDao(),
            folderDao = database.folderDao()
        )
        val factory = NotesViewModelFactory(repository)
        // The factory is needed because the view model takes the repository as a constructor
        // argument.
        val viewModel = ViewModelProvider(this, factory).get(NotesViewModel::class.java)

        setContent {
            // rememberSaveable keeps the choice when the activity is recreated; it starts false,
            // so the first launch is light.
            var manualDarkTheme by rememberSaveable { mutableStateOf(false) }

            MyPerfectNotesTheme(darkTheme = manualDarkTheme, dynamicColor = false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Flipping the flag recomposes the theme above, so the whole surface switches
                    // colours at once.
                    QuickJotApp(
                        viewModel = viewModel,
                        isDarkTheme = manualDarkTheme,
                        onToggleTheme = { manualDarkTheme = !manualDarkTheme }
                    )
                }
            }
        }
    }
}
