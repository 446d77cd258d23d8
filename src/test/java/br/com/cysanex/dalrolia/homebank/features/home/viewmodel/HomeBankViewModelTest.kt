package br.com.cysanex.dalrolia.homebank.features.home.viewmodel

import backend.Bank
import backend.BackendServer
import backend.HiredInsurance
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.features.dirtystate.DirtyStateHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObservableImpl
import br.com.cysanex.dalrolia.homebank.features.home.data.HomeBankProduct
import br.com.cysanex.dalrolia.homebank.features.home.domain.FetchHomeBankProductsOrderUseCase
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel
import br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel.ShortcutViewModel
import br.com.cysanex.dalrolia.homebank.features.personalcredit.domain.PersonalCreditUseCase
import br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel.PersonalCreditViewModel
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchNextInsuranceOfferUseCase
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchPersonalInsuranceContractedUseCase
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain.FetchPersonalInsuranceLimitUseCase
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel.PersonalInsuranceViewModel
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi.PersonalInsuranceAction
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase
import br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel.CreditCardViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/**
 * Home: the blocks in the remote-config order for the user's products, the stored nickname; a home marked
 * dirty reloads the client identification from the server once (a card blocked meanwhile reaches the card status).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class HomeBankViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: HomeBankViewModel
    private val dirtyState = DirtyStateHandler()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        viewModel = HomeBankViewModel(graph.remoteConfig, graph.personalization).also {
            it.fetchHomeBankProductsOrderUseCase = FetchHomeBankProductsOrderUseCase(graph.remoteConfig, graph.userInfo)
            it.clientIdentificationUseCase = graph.clientIdentification
            it.encryptedStorage = graph.storage; it.customSharedPreferences = graph.prefs
            it.refreshObservable = RefreshObservableImpl(); it.dirtyState = dirtyState
            it.deepLinkHandler = DeepLinkHandler(graph.router, graph.prefs, graph.remoteConfig, graph.authInfo, DefaultLoadingProvider(), graph.securePhone)
            it.userInfo = graph.userInfo; it.analytics = graph.analytics; it.router = graph.router
        }
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun homeShowsTheBlocksOrderedForTheUsersProducts() {
        val order = """[{"condicao":{"produtos":["CREDIT_CARD"]},"ordem":["SHORTCUTS","CREDIT_CARD"]},
            {"condicao":{"produtos":["CREDIT_CARD","DIGITAL_ACCOUNT"]},"ordem":["DIGITAL_ACCOUNT","NOT_A_BLOCK","CREDIT_CARD","SHORTCUTS"]}]"""
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("rc_core_home_order" to order))
        graph.until("remote config defaults") { defaults.isComplete }
        graph.storage.saveData("NICKNAME_KEY", "Aninha")
        viewModel.dispatch(HomeBankAction.Initialize)
        val state = viewModel.uiState.value
        assertEquals(listOf(HomeBankProduct.DIGITAL_ACCOUNT, HomeBankProduct.CREDIT_CARD, HomeBankProduct.SHORTCUTS), state.productsOrders.map { it.product })
        assertEquals("Aninha", state.nickname)
    }

    @Test
    fun productsListedInAnotherOrderStillPickTheirHomeOrder() {
        val order = """[{"condicao":{"produtos":["DIGITAL_ACCOUNT","CREDIT_CARD"]},"ordem":["SHORTCUTS","CREDIT_CARD"]}]"""
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("rc_core_home_order" to order))
        graph.until("remote config defaults") { defaults.isComplete }
        viewModel.dispatch(HomeBankAction.Initialize)
        assertEquals(listOf(HomeBankProduct.SHORTCUTS, HomeBankProduct.CREDIT_CARD), viewModel.uiState.value.productsOrders.map { it.product })
    }

    @Test
    fun dirtyHomeReloadsTheClientFromTheServerOnce() {
        BackendServer.bank.blockCard(Bank.DEMO_CPF)
        dirtyState.putState(DirtyStateKey.HOME_KEY, true)
        viewModel.dispatch(HomeBankAction.ScreenResumed)
        graph.until("card status reloaded") { graph.cardStatus.creditCardStatusInfo?.isBlockedProduct == true }
        assertFalse(dirtyState.getState(DirtyStateKey.HOME_KEY))
    }

    @Test
    fun aClearedHomeApagCardNoLongerKeepsTheHomeRefreshing() {
        val module = HomeBankModule()
        val homeRefresh = RefreshObservableImpl()
        val summary = GetApagSummaryUseCase(module.provideApagRepository(module.provideApagApi(graph.retrofit), graph.executor), graph.userInfo)
        val card = ApagViewModel(summary, GetApagStatusUseCase(graph.acquisitionStatus), graph.router, homeRefresh, graph.securePhone, graph.analytics)
        graph.clear(card) // the home screen went away
        homeRefresh.sendRefreshEvent(RefreshObserverKey.HOME_KEY, RefreshObserverEvent.PRODUCT_STATUS_START_REFRESH) {}
        assertFalse(homeRefresh.isRefreshing(RefreshObserverKey.HOME_KEY))
    }

    @Test
    fun aClearedHomeShortcutsBlockNoLongerListensToTheHomeRefresh() {
        val homeRefresh = RefreshObservableImpl()
        val shortcuts = ShortcutViewModel(homeRefresh)
        graph.clear(shortcuts) // the home screen went away
        assertFalse(homeRefresh.observers[RefreshObserverKey.HOME_KEY]!!.contains(shortcuts))
    }

    @Test
    fun aClearedHomePersonalCreditCardNoLongerListensToTheHomeRefresh() {
        val module = HomeBankModule()
        val homeRefresh = RefreshObservableImpl()
        val credit = PersonalCreditUseCase(module.providePersonalCreditRepository(module.providePersonalCreditApi(graph.retrofit), graph.executor))
        val card = PersonalCreditViewModel(graph.analytics, credit, graph.userInfo, graph.remoteConfig, graph.router, graph.securePhone, homeRefresh)
        graph.clear(card) // the home screen went away
        assertFalse(homeRefresh.observers[RefreshObserverKey.HOME_KEY]!!.contains(card))
    }

    /** The home's insurance block as HomeBankModule wires it. */
    private fun insuranceBlock(homeRefresh: RefreshObservableImpl): PersonalInsuranceViewModel {
        val module = HomeBankModule()
        val repository = module.providePersonalInsuranceRepository(module.providePersonalInsuranceApi(graph.retrofit), graph.executor, graph.remoteConfig, graph.prefs, graph.userInfo)
        return PersonalInsuranceViewModel(FetchPersonalInsuranceContractedUseCase(repository), FetchNextInsuranceOfferUseCase(repository),
            FetchPersonalInsuranceLimitUseCase(repository), graph.router, graph.analytics, homeRefresh)
    }

    @Test
    fun aClearedHomeInsuranceBlockNoLongerListensToTheHomeRefresh() {
        val homeRefresh = RefreshObservableImpl()
        val block = insuranceBlock(homeRefresh)
        graph.clear(block) // the home screen went away
        assertFalse(homeRefresh.observers[RefreshObserverKey.HOME_KEY]!!.contains(block))
    }

    @Test
    fun insurancesPastTheRemoteLimitWaitBehindSeeAll() {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("rcn_card_home_insurance_min_limit_to_show" to 1L))
        graph.until("remote config defaults") { defaults.isComplete }
        BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first().insurances += listOf(
            HiredInsurance(7001, "101", "1011", Bank.money("4.90"), LocalDateTime.now()),
            HiredInsurance(7002, "102", "1021", Bank.money("12.90"), LocalDateTime.now()))
        val block = insuranceBlock(RefreshObservableImpl())
        graph.until("contracted insurances") { block.uiState.value.allInsuranceContracted.isNotEmpty() }
        assertEquals(listOf("101"), block.uiState.value.insuranceContracted.map { it.productId })
        block.dispatch(PersonalInsuranceAction.InsuranceContractsLinkClick) // see all
        assertEquals(listOf("101", "102"), block.uiState.value.insuranceContracted.map { it.productId })
        block.dispatch(PersonalInsuranceAction.InsuranceContractsLinkClick) // see less
        assertEquals(listOf("101"), block.uiState.value.insuranceContracted.map { it.productId })
    }

    @Test
    fun aClearedHomeCreditCardBlockNoLongerListensToTheHomeRefresh() {
        val module = HomeBankModule()
        val homeRefresh = RefreshObservableImpl()
        val cards = GetCreditCardUseCase(module.provideCreditCardRepository(module.provideCreditCardApi(graph.retrofit), graph.executor), graph.userInfo, module.provideCreditCardMapper())
        val block = CreditCardViewModel(cards, graph.router, graph.remoteConfig, graph.userInfo, graph.cardStatus, graph.config, graph.securePhone, graph.analytics, homeRefresh)
        graph.clear(block) // the home screen went away
        assertFalse(homeRefresh.observers[RefreshObserverKey.HOME_KEY]!!.contains(block))
    }
}
