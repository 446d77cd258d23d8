package dalrolia

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val PAGE_HOME_SCREEN = 0
private const val PAGE_EDIT_SCREEN = 1
private const val PAGE_MODULES_SCREEN = 2
private const val PAGE_SHORTCUTS_SCREEN = 3

private const val MAXIMUM_PAGE_INDEX = PAGE_SHORTCUTS_SCREEN

@Composable
fun OnBoarding(model: OnBoardingViewModel) {

    // Page count is MAXIMUM_PAGE_INDEX + 1, which is four pages for indices 0 to 3.
    val state = rememberPagerState { MAXIMUM_PAGE_INDEX + 1 }

    val scope: CoroutineScope = rememberCoroutineScope()

    // Scrolls the pager in response to the view model's screen events.
    LaunchedEffect(model.screen) {
        model.screen.collect {
            // Launched separately so collecting the next event does not wait for the scroll
            // animation to finish.
            scope.launch {
                state.animateScrollToPage(state.currentPage + 1)
            }
        }
    }

    // Reports the visible page to the view model.
    LaunchedEffect(state) {
        // snapshotFlow emits the starting page and then only changes, so fetchUser runs when the
        // pager opens on page 0 and each time the user returns there.
        snapshotFlow { state.currentPage }
            .collect { pageIndex ->
                when (pageIndex) {
                    PAGE_HOME_SCREEN -> {
                        model.fetchUser()
                    }
                }
            }
        }

    HorizontalPager(state,
        modifier = Modifier,
        userScrollEnabled = true) { pageIndex ->
        when (pageIndex) {
            PAGE_HOME_SCREEN -> OnBoardingHome(model, state)
            PAGE_EDIT_SCREEN -> OnBoardingEdit(model, state)
            PAGE_MODULES_SCREEN -> OnBoardingModules(model, state)
            PAGE_SHORTCUTS_SCREEN -> OnBoardingShortcuts(model, state)
        }
    }
  }
