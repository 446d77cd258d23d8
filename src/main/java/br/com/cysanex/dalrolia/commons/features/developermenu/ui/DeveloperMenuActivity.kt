package br.com.cysanex.dalrolia.commons.features.developermenu.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dalrolia.DeveloperMenuContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeveloperMenuActivity : Hilt_DeveloperMenuActivity() {

    private val viewModel: DeveloperMenuViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val state by viewModel.uiState.collectAsState()
        DeveloperMenuContent(
            state = state,
            onAction = { viewModel.dispatch(it) },
            onCloseClicked = { finish() }
        )
    }
}
