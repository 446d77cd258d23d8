package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.di.AppModule
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.domain.GetCreditCardSettingsUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Credit card settings (no in-tree caller opens the screen, so through its ViewModel): the settings load from
 * the account; each edit leaves the screen for its PWA route and marks home and card data stale; the limit increase
 * passes the secure-phone check first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CreditCardSettingsViewModelTest {
    private lateinit var chain: AppChain
    private lateinit var viewModel: CreditCardSettingsViewModel
    private val dirty = AppModule().provideDirtyState()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        chain = AppChain().apply { openSession() }
        val module = HomeBankModule()
        val settings = GetCreditCardSettingsUseCase(module.provideMyCardsRepository(module.providesMyCardsApi(chain.retrofit), chain.requestMaker), chain.remoteConfig, chain.userInfo)
        viewModel = CreditCardSettingsViewModel(settings, chain.router, dirty, chain.securePhone, chain.analytics)
    }
    @After fun tearDown() = BackendServer.stop()

    private fun routes() = chain.router.routes.map { it.first to it.second?.getString("route") }

    @Test
    fun loadedSettingsOpenTheDueDayEditorAndMarkHomeAndCardStale() {
        val results = chain.record(viewModel.screen)
        viewModel.dispatch(CreditCardSettingsAction.InvoiceDueDayClick) // not loaded yet: nothing is editable
        assertEquals(emptyList<Any>(), routes())

        viewModel.dispatch(CreditCardSettingsAction.GetCreditCardSettings)
        chain.until("settings") { viewModel.uiState.value.creditCardSettingsModel.invoiceDueDay == "15" && !viewModel.uiState.value.isLoading }
        viewModel.dispatch(CreditCardSettingsAction.InvoiceDueDayClick)
        chain.until("finish") { results.isNotEmpty() }
        assertEquals(listOf(CreditCardSettingsResult.FinishActivity), results)
        assertEquals(listOf(Routes.WebView to "perfil/data-vencimento"), routes())
        assertTrue(dirty.getState(DirtyStateKey.HOME_KEY) && dirty.getState(DirtyStateKey.CREDIT_CARD_KEY))
    }

    @Test
    fun limitIncreaseOpensItsRouteAfterTheSecurePhoneCheck() {
        viewModel.dispatch(CreditCardSettingsAction.IncreaseLimitClick)
        chain.until("limit route") { routes().isNotEmpty() && !viewModel.uiState.value.isLoadingSecurePhone }
        assertEquals(listOf(Routes.WebView to "cartao-gestaolimite"), routes())
    }

    @Test
    fun aRefusedLoadTurnsTheLoaderOffAndOffersARetry() {
        val errors = chain.record(viewModel.genericExceptionsFlow)
        chain.userInfo.userInfo = chain.userInfo.userInfo!!.copy(cardAccountNumber = "") // a client without a card account
        viewModel.dispatch(CreditCardSettingsAction.GetCreditCardSettings)
        chain.until("the load error") { errors.isNotEmpty() }
        assertTrue(errors.single() is GenericExceptionResult.GenericOffSystem)
        assertFalse("loader still on after the failed load", viewModel.uiState.value.isLoading)
    }
}
