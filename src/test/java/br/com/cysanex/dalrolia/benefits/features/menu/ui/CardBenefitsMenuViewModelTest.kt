package br.com.cysanex.dalrolia.benefits.features.menu.ui

import androidx.lifecycle.SavedStateHandle
import backend.BackendServer
import br.com.cysanex.dalrolia.benefits.BenefitsGraph
import br.com.cysanex.dalrolia.benefits.features.menu.di.CardBenefitsMenuModule
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuAction
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card benefits menu: built from the sections the home stored (HomeBenefitsRepositoryImpl -> local data source). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CardBenefitsMenuViewModelTest {
    private lateinit var g: BenefitsGraph

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        g = BenefitsGraph().logIn()
        runBlocking { g.homeBenefitsLoader.loadBenefits("4000123", 1).first() }
    }

    @After fun tearDown() = BackendServer.stop()

    private fun menu(type: String?, graph: BenefitsGraph = g) = CardBenefitsMenuViewModel(
        SavedStateHandle(type?.let { mapOf(CardBenefitsMenuViewModel.BENEFIT_TYPE to it) } ?: emptyMap()),
        CardBenefitsMenuModule().bindGetMenuOptionsUseCase(graph.benefitsRepository), graph.benefitsAnalytics,
    ).also { vm -> graph.until("menu") { vm.uiState.value.items != null } }

    @Test fun `a benefit type shows its section and the other sections as shortcuts`() {
        val items = menu("1").uiState.value.items!!
        assertEquals("Para voce", items.screenHeader)
        assertEquals(listOf(listOf(1, 2)), items.sections.map { s -> s.items.map { it.benefitId } })
        assertEquals(listOf(2), items.shortCuts.map { it.id })
    }

    @Test fun `no type shows every section and no shortcut`() {
        val items = menu(null).uiState.value.items!!
        assertEquals(2, items.sections.size)
        assertEquals(0, items.shortCuts.size)
    }

    @Test fun `a menu opened before its section is stored shows no section and then the section once the home stores it`() {
        val fresh = BenefitsGraph(g.chain)
        val vm = menu("1", fresh)
        assertEquals(0, vm.uiState.value.items!!.sections.size)
        runBlocking { fresh.homeBenefitsLoader.loadBenefits("4000123", 1).first() }
        fresh.until("the stored section") { vm.uiState.value.items!!.sections.isNotEmpty() }
        assertEquals(listOf(listOf(1, 2)), vm.uiState.value.items!!.sections.map { s -> s.items.map { it.benefitId } })
    }

    @Test fun `clicking an item opens its details`() {
        val vm = menu("2")
        val results = g.record(vm.screen)
        vm.dispatch(CardBenefitsMenuAction.OnMenuClicked(3, "Parceiro", "Parceiros"))
        g.until("result") { results.isNotEmpty() }
        assertEquals(listOf(CardBenefitsMenuResult.OpenDetails(3)), results)
    }
}
