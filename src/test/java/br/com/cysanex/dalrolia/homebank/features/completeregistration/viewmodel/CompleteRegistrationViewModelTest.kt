package br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationAction
import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Complete registration: the page's primary button (DismissAction) leads on to sending the documents
 * (SuccessResult, which the activity turns into the PWA route), the secondary one (ContinueAction) only closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CompleteRegistrationViewModelTest {
    @Test
    fun primaryButtonGoesOnToTheDocumentsAndLaterCloses() {
        val graph = TestGraph()
        val viewModel = CompleteRegistrationViewModel(graph.analytics)
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(CompleteRegistrationAction.TrackScreen("home"))
        viewModel.dispatch(CompleteRegistrationAction.DismissAction)
        viewModel.dispatch(CompleteRegistrationAction.ContinueAction)
        graph.until("both answers") { results.size == 2 }
        assertEquals(listOf(CompleteRegistrationResult.SuccessResult, CompleteRegistrationResult.LoadingResult), results)
    }
}
