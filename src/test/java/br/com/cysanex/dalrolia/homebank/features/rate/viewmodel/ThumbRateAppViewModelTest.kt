package br.com.cysanex.dalrolia.homebank.features.rate.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import dalrolia.R
import dalrolia.ThumbRateBottomSheet
import org.robolectric.annotation.Config
import backend.BackendServer
import br.com.cysanex.dalrolia.commons.features.evaluate.data.EvaluateAppDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppAction
import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppResult
import dalrolia.EvaluateAppApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rate the app from the menu: thumbs up opens the store and sends a positive rating; thumbs down sends none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ThumbRateAppViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: ThumbRateAppViewModel

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        viewModel = ThumbRateAppViewModel(graph.analytics).apply {
            router = graph.router
            evaluateAppUseCase = EvaluateAppUseCase(EvaluateAppRepositoryImpl(EvaluateAppDataSourceImpl(
                graph.retrofit.create(EvaluateAppApi::class.java), graph.executor, graph.auditInfo, graph.config, graph.storage)), graph.prefs)
        }
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun thumbsUpOpensTheStoreAndSendsThePositiveRating() {
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(ThumbRateAppAction.PositiveReview)
        graph.until("evaluation sent") { results.isNotEmpty() }
        assertEquals(ThumbRateAppResult.EvaluationFinished, results.single())
        assertEquals(listOf<Any>("market"), graph.routes)
        assertEquals(1, BackendServer.bank.evaluations.single().get("evaluation").asInt)
    }

    @Test
    fun thumbsDownSendsNothing() {
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(ThumbRateAppAction.NegativeReview)
        graph.until("negative result") { results.isNotEmpty() }
        assertEquals(ThumbRateAppResult.NegativeRated, results.single())
        assertTrue(BackendServer.bank.evaluations.isEmpty())
    }

    @Test
    fun rateSheetShowsTheDescriptionAndItsThumbsUpReachesTheCallback() {
        val overlay = OverlayState().apply { display() }
        var positive = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ThumbRateBottomSheet(overlay, { positive++ }, {}, {}) }
        ScreenReader.settle(1)
        assertTrue(ScreenReader.dialogTexts().toString(), ScreenReader.dialogTexts().contains(activity.getString(R.string.evaluate_app_description)))
        ScreenReader.clickInDialog(activity.getString(R.string.evaluate_app_positive_label_accessibility))
        assertEquals(1, positive)
    }
}
