package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.features.dirtystate.DirtyStateHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObservableImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.domain.MyCardsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.domain.GetRecentActivitiesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Credit-card sub-home: on resume the card settings entry is offered for a card the server reports active,
 * and the account's cards are listed from the server; a blocked card hides the settings; a failed card list counts
 * attempts and keeps the error for the retry card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CreditCardSubHomeViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: CreditCardSubHomeViewModel

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val module = HomeBankModule()
        val myCards = MyCardsUseCase(module.provideMyCardsRepository(module.providesMyCardsApi(graph.retrofit), graph.executor), graph.userInfo)
        viewModel = CreditCardSubHomeViewModel(graph.prefs, myCards, graph.cardStatus, IncrementEvaluateAppUseCase(graph.prefs), graph.userInfo, graph.personalization).also {
            it.analytics = graph.analytics; it.refreshObservable = RefreshObservableImpl(); it.dirtyState = DirtyStateHandler()
            it.router = graph.router; it.isSecurePhoneUseCase = graph.securePhone
        }
    }
    @After fun tearDown() = BackendServer.stop()

    /** The login/home identification call, which fills the card status the sub-home reads. */
    private fun identify() = runBlocking { graph.clientIdentification.execute() }

    @Test
    fun resumeOffersSettingsAndListsTheAccountsCards() {
        identify()
        viewModel.dispatch(CreditCardSubHomeAction.CheckCardSettingsAvailable)
        viewModel.dispatch(CreditCardSubHomeAction.FetchCardsIfEmpty)
        graph.until("cards") { viewModel.uiState.value.creditCards.isNotEmpty() }
        assertEquals(true, viewModel.uiState.value.isCardSettingsAvailable)
        assertEquals(listOf("4321"), viewModel.uiState.value.creditCards.map { it.lastFourDigits })
    }

    @Test
    fun blockedCardHidesSettingsAndFailedListCountsAttempts() {
        BackendServer.bank.blockCard(Bank.DEMO_CPF)
        identify()
        viewModel.dispatch(CreditCardSubHomeAction.CheckCardSettingsAvailable)
        assertEquals(false, viewModel.uiState.value.isCardSettingsAvailable)
        graph.userInfo.userInfo = graph.userInfo.userInfo!!.copy(cardAccountNumber = "9999999")
        viewModel.dispatch(CreditCardSubHomeAction.FetchCardsIfEmpty)
        graph.until("failure") { viewModel.uiState.value.attemptsLoadingCreditCards == 1 && !viewModel.uiState.value.isLoadingCreditCards }
        assertEquals(true, viewModel.uiState.value.hasErrorLoadCreditCards)
        assertEquals(emptyList<Any>(), viewModel.uiState.value.creditCards)
    }

    @Test
    fun aClearedInvoiceBlockNoLongerListensToTheSubHomeRefresh() {
        val module = HomeBankModule()
        val refresh = RefreshObservableImpl()
        val invoice = InvoiceViewModel(graph.analytics, GetCreditCardUseCase(module.provideCreditCardRepository(module.provideCreditCardApi(graph.retrofit), graph.executor), graph.userInfo, module.provideCreditCardMapper()), refresh, graph.router, graph.remoteConfig)
        graph.clear(invoice) // the sub-home went away
        assertFalse(refresh.observers[RefreshObserverKey.CREDIT_CARD_KEY]!!.contains(invoice))
    }

    @Test
    fun aClearedRecentActivitiesBlockNoLongerListensToTheSubHomeRefresh() {
        val module = HomeBankModule()
        val refresh = RefreshObservableImpl()
        val activities = RecentActivitiesViewModel(graph.analytics, GetRecentActivitiesUseCase(module.provideRecentActivitiesRepository(module.provideRecentActivitiesApi(graph.retrofit), graph.executor, graph.userInfo)), refresh)
        graph.clear(activities) // the sub-home went away
        assertFalse(refresh.observers[RefreshObserverKey.CREDIT_CARD_KEY]!!.contains(activities))
    }
}
