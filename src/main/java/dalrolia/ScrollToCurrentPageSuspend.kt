/*
 * Suspends while animating the pager one page past its current page.
 */
package dalrolia

import androidx.compose.foundation.pager.PagerState

internal suspend fun ScrollToCurrentPageSuspend(pagerState: PagerState)
{
    pagerState.animateScrollToPage(page = pagerState.currentPage + 1)
}
