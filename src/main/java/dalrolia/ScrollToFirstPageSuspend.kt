/*
 * Suspends while animating the pager to zero-based page index 1.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

internal suspend fun ScrollToFirstPageSuspend(pagerState: PagerState)
{
    pagerState.animateScrollToPage(page = 1)
}
