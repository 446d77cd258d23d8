package br.com.cysanex.dalrolia.benefits.features.details.ui

import androidx.lifecycle.SavedStateHandle
import backend.BackendServer
import br.com.cysanex.dalrolia.benefits.BenefitsGraph
import br.com.cysanex.dalrolia.benefits.features.details.di.BenefitsDetailsModule
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitLinkTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsAction
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsResult
import dalrolia.AppResources
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.benefits.data.remote.model.BenefitDetailsResponse
import br.com.cysanex.dalrolia.benefits.data.remote.model.LayoutInfoResponse
import br.com.cysanex.dalrolia.benefits.features.details.domain.GetBenefitsDetailsUseCaseImpl
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import dalrolia.BenefitsRepository
import dalrolia.toDomain
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

/** Card benefit details: BenefitsDetailsViewModel -> GetBenefitsDetailsUseCaseImpl -> BenefitsRepositoryImpl -> stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class BenefitsDetailsViewModelTest {
    private lateinit var g: BenefitsGraph

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        g = BenefitsGraph().logIn()
    }

    @After fun tearDown() = BackendServer.stop()

    private fun open(benefitId: Int) = BenefitsDetailsViewModel(
        SavedStateHandle(mapOf(BenefitsDetailsViewModel.BENEFIT_ID to benefitId.toString())),
        BenefitsDetailsModule().bindGetBenefitDetailsUseCase(g.benefitsRepository),
        g.benefitsToggle, g.benefitsAnalytics, g.router,
    ).also { vm -> g.until("details") { vm.uiState.value.title.isNotEmpty() || vm.uiState.value.exception != null } }

    @Test fun `shopping benefit with its toggle on opens the shopping link in the web view`() {
        g.remoteOn("ft_card_mall_details"); g.toggle("tgl_per_integracaositeecomm_android_csf", true)
        val vm = open(1)
        val state = vm.uiState.value
        assertEquals(CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING, state.cardBenefitType)
        assertEquals(AppResources.Strings.benefits_shopping_button, state.buttonTitle)
        vm.dispatch(BenefitsDetailsAction.OnButtonClicked("Comprar"))
        assertEquals(listOf<Any>("shopping"), g.routes)
    }

    @Test fun `shopping benefit with its toggle off shows the work-in-progress modal`() {
        val vm = open(1)
        val results = g.record(vm.screen)
        vm.dispatch(BenefitsDetailsAction.OnButtonClicked("Comprar"))
        g.until("result") { results.isNotEmpty() }
        assertEquals(listOf(BenefitsDetailsResult.ShowShoppingWorkInProgress), results)
        assertTrue(g.routes.isEmpty())
    }

    @Test fun `external link asks first and redirects only after the user accepts`() {
        val vm = open(3)
        assertEquals(CardBenefitLinkTypeEnum.EXTERNAL, vm.uiState.value.cardBenefitLinkType)
        val results = g.record(vm.screen)
        vm.dispatch(BenefitsDetailsAction.OnButtonClicked("Ver parceiro"))
        assertTrue(vm.uiState.value.showRedirectInfo)
        assertTrue(results.isEmpty())
        vm.dispatch(BenefitsDetailsAction.OnAcceptToBeRedirectedClicked("Ir"))
        g.until("redirect") { results.isNotEmpty() }
        assertEquals(false, vm.uiState.value.showRedirectInfo)
        assertEquals(listOf(BenefitsDetailsResult.OnRedirectUserToLink("https://partner.example/")), results)
    }

    @Test fun `unknown benefit keeps the error in the state`() {
        assertNotNull(open(99).uiState.value.exception)
    }

    // Details of benefit 1, whose layout (6) is the shopping one.
    private fun shoppingDetails() = BenefitDetailsResponse(6, "Compras online", "Ofertas", "Compras online", listOf(), null,
        "shopping", "interno", LayoutInfoResponse(1, "", "Compras online"), "")

    @Test fun `benefit type comes from the layout id of the details`() {
        assertEquals(CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING, shoppingDetails().toDomain().cardBenefitType)
    }

    @Test fun `button text follows the layout id of the details`() {
        val repository = object : BenefitsRepository {
            override fun getBenefitDetails(benefitId: Int) = flowOf(shoppingDetails().toDomain())
            override fun getCachedBenefits() = emptyFlow<List<HomeBenefit>>()
        }
        val details = runBlocking { GetBenefitsDetailsUseCaseImpl(repository)(1).first() }
        assertEquals(AppResources.Strings.benefits_shopping_button, details.buttonText)
    }
}
