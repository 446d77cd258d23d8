package br.com.cysanex.dalrolia.benefits.features.home.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.benefits.BenefitsGraph
import br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel.BenefitsViewModel
import br.com.cysanex.dalrolia.benefits.features.home.domain.HomeBenefitsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import br.com.cysanex.dalrolia.LaunchApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card benefits home: HomeBenefitsViewModel -> HomeBenefitsUseCase -> repositories -> BenefitsApi -> stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class HomeBenefitsViewModelTest {
    private lateinit var g: BenefitsGraph

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        g = BenefitsGraph().logIn()
    }

    @After fun tearDown() = BackendServer.stop()

    private fun homeViewModel() = HomeBenefitsViewModel(
        HomeBenefitsUseCase(g.homeBenefitsLoader, g.userInfo, g.config), g.benefitsToggle, g.homeBenefitsAnalytics)

    @Test fun `home loads sections, highlights and banner and caches the sections for the menu`() {
        g.remoteOn("ft_card_benefits_central"); g.toggle("tgl_per_centralbeneficios_android_csf", true)
        val vm = homeViewModel()
        g.until("benefits") { vm.uiState.value.benefitsList.isNotEmpty() }
        val state = vm.uiState.value
        assertFalse(state.isHomeLoading)
        assertEquals(true, state.isBenefitsCentralEnabled)
        assertEquals(listOf("Para voce", "Parceiros"), state.benefitsList.map { it.titleLayout })
        assertEquals(2, state.highlightedBenefits.size)
        assertEquals(2, runBlocking { g.benefitsRepository.getCachedBenefits().first() }.size)
    }

    @Test fun `a refused request ends loading with the error and no data`() {
        g.userInfo.userInfo = g.userInfo.userInfo!!.copy(cardAccountNumber = "9999999")
        val vm = homeViewModel()
        g.until("error") { vm.uiState.value.exception != null }
        assertFalse(vm.uiState.value.isHomeLoading)
        assertTrue(vm.uiState.value.benefitsList.isEmpty())
    }

    @Test fun `benefits centre toggle off for the account or in remote config gates the screen`() {
        g.remoteOn("ft_card_benefits_central")
        g.toggle("tgl_per_centralbeneficios_android_csf", false)
        assertFalse(BenefitsViewModel(g.benefitsToggle, g.benefitsAnalytics).uiState.value.isCardBenefitsToggle)
        assertEquals(false, homeViewModel().uiState.value.isBenefitsCentralEnabled)

        g.toggle("tgl_per_centralbeneficios_android_csf", true)
        assertTrue(BenefitsViewModel(g.benefitsToggle, g.benefitsAnalytics).uiState.value.isCardBenefitsToggle)
        g.remoteOn()
        assertFalse(BenefitsViewModel(g.benefitsToggle, g.benefitsAnalytics).uiState.value.isCardBenefitsToggle)
    }
}
