package br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingResult
import br.com.cysanex.dalrolia.core.router.Routes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding: Routes.Home opens it while ONBOARDING_SKIP_COUNT < 2; each "begin" counts and goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class OnBoardingViewModelTest {
    private val graph = TestGraph()
    private val viewModel = OnBoardingViewModel(graph.storage, graph.prefs, graph.router, graph.analytics)

    @Test
    fun beginCountsTheSkipAndOpensTheHome() {
        viewModel.dispatch(OnBoardingAction.Begin)
        viewModel.dispatch(OnBoardingAction.Begin)
        assertEquals(2, graph.prefs.getInt("ONBOARDING_SKIP_COUNT", 0))
        assertEquals(listOf<Any>(Routes.HomeMultiProduct, Routes.HomeMultiProduct), graph.routes)
    }

    @Test
    fun skipStepsBackOnePageUntilTheNameScreen() {
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(OnBoardingAction.SetCurrentPage(2))
        viewModel.dispatch(OnBoardingAction.Skip)
        graph.until("pager result") { results.isNotEmpty() }
        assertEquals(OnBoardingResult.OnSetPager(1), results.single())
        viewModel.dispatch(OnBoardingAction.Next)
        viewModel.dispatch(OnBoardingAction.Skip)
        assertEquals(listOf<Any>(Routes.HomeMultiProduct), graph.routes)
    }
}
