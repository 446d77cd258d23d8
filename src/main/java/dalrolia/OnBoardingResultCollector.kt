/*
 * Animates the pager to the page named by each OnSetPager result and ignores all other results.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class OnBoardingResultCollector(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : FlowCollector<OnBoardingResult> {

    override suspend fun emit(value: OnBoardingResult) {
        when (value) {
            is OnBoardingResult.OnSetPager -> {
                // Launched separately so emit returns at once, rather than holding up the flow
                // until the animation finishes.
                scope.launch {
                    pagerState.animateScrollToPage(value.currentPage)
                }
            }
            else -> {}
        }
    }
}
