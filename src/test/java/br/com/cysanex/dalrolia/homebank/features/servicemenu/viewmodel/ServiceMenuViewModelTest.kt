package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.logout.data.InvalidateTokenDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.logout.data.InvalidateTokenRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase
import br.com.cysanex.dalrolia.commons.features.user.status.account.DigitalAccountStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.acquisition.AcquisitionStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.creditcard.CreditCardStatusInfoHandler
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuResult
import dalrolia.InvalidateTokenApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Services menu: the cards entry honours a blocked card; "exit" ends the session on the server and leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ServiceMenuViewModelTest {
    private lateinit var graph: TestGraph
    private val cardStatus = CreditCardStatusInfoHandler()
    private lateinit var viewModel: ServiceMenuViewModel

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val logout = LogoutUseCase(InvalidateTokenRepositoryImpl(InvalidateTokenDataSourceImpl(graph.retrofit.create(InvalidateTokenApi::class.java), graph.executor)), graph.prefs, graph.router)
        viewModel = ServiceMenuViewModel(graph.userInfo, cardStatus, graph.remoteConfig, graph.config, logout).apply {
            digitalAccountStatusInfo = DigitalAccountStatusInfoHandler()
            acquisitionStatusInfo = AcquisitionStatusInfoHandler()
            router = graph.router
            isSecurePhoneUseCase = graph.securePhone
            analytics = graph.analytics
        }
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun cardsEntryShowsTheBlockedSheetOnlyForABlockedCard() {
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(ServiceMenuAction.CardsClick)
        cardStatus.creditCardStatusInfo = CreditCardStatus(isBlockedProduct = true)
        viewModel.dispatch(ServiceMenuAction.CardsClick)
        graph.until("two results") { results.size == 2 }
        assertEquals(listOf(ServiceMenuResult.OnGoToCarrefourCreditCard, ServiceMenuResult.OnShowBlockedCreditCardBottomSheet), results)
    }

    @Test
    fun exitEndsTheSessionAndGoesToFirstAccess() {
        val token = graph.authInfo.authInfo!!.accessToken
        viewModel.dispatch(ServiceMenuAction.ExitAppConfirmClick)
        assertEquals(listOf<Any>(Routes.FirstAccess), graph.routes)
        graph.until("session closed") { BackendServer.bank.session(token) == null }
    }
}
