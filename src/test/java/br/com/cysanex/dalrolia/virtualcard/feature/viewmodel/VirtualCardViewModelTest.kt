package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import backend.BackendServer
import backend.Bank
import backend.VirtualCard
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.ValidateSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel.ValidateSmsTokenViewModel
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.features.dynatrace.DynatraceHandler
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.virtualcard.di.VirtualCardModule
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.usecase.GetVirtualCardUseCase
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.result.VirtualCardResult
import br.com.cysanex.dalrolia.virtualcard.feature.ui.SmsTokenResult
import dalrolia.AnalyticsTracker
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Virtual card through VirtualCardViewModel, with the SMS step done by the app's
 * ValidateSmsTokenViewModel as the activity chains them: create, view and delete a card on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class VirtualCardViewModelTest {
    private lateinit var app: AppChain
    private lateinit var viewModel: VirtualCardViewModel
    private lateinit var results: List<VirtualCardResult>
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    private val card get() = BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first()
    private val state get() = viewModel.uiState.value

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        app = AppChain().apply { login() }
        app.userInfo.userInfo = User(cpf = Bank.DEMO_CPF, customerType = "1", cardAccountNumber = Bank.DEMO_CARD_ACCOUNT, selectedCreditCardId = "70001")
        val module = VirtualCardModule()
        viewModel = VirtualCardViewModel(GetVirtualCardUseCase(module.provideVirtualCardRepository(module.provideVirtualCardApi(app.retrofit), app.requestMaker)),
            GetSmsTokenLoggedInUseCase(smsRepository()), app.userInfo, app.prefs, analytics)
        results = app.record(viewModel.screen)
    }
    @After fun tearDown() = BackendServer.stop()

    private fun smsRepository() = CommonsModule().run { provideSmsTokenLoggedInRepository(provideSmsTokenLoggedInApi(app.retrofit), app.requestMaker) }

    /** What the SMS token screen does with the code that reached the phone: its authorization code. */
    private fun smsStep(): String {
        app.until { results.lastOrNull() is VirtualCardResult.GetSmsToken }
        val asked = results.last() as VirtualCardResult.GetSmsToken
        val repository = smsRepository()
        val sms = ValidateSmsTokenViewModel(ValidateSmsTokenLoggedInUseCase(repository), GetSmsTokenLoggedInUseCase(repository),
            DynatraceHandler(app.context, app.appConfig), analytics, app.twoFactor, app.userInfo, app.authInfo)
        val smsResults = app.record(sms.screen)
        sms.dispatch(ValidateSmsTokenAction.Init(ValidateSmsTokenScreenModel(phone = asked.phoneNumber, idToken = asked.idToken)))
        sms.dispatch(ValidateSmsTokenAction.FilledSmsTokenEvent(BackendServer.bank.lastSmsToken!!))
        sms.dispatch(ValidateSmsTokenAction.ConfirmSmsTokenClickEvent)
        app.until { smsResults.any { it is ValidateSmsTokenResult.OnConfirmedSmsToken } }
        return smsResults.filterIsInstance<ValidateSmsTokenResult.OnConfirmedSmsToken>().single().authorizationCode
    }

    private fun openChooser() {
        viewModel.dispatch(VirtualCardAction.ShowChooser)
        app.until { !state.isLoading }
    }

    @Test
    fun cardIsCreatedAfterTheSmsStepThenViewedAndDeleted() {
        openChooser()
        viewModel.dispatch(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.U))
        viewModel.onSmsTokenResult(SmsTokenResult(smsStep()))
        app.until { VirtualCardResult.ShowDetails in results }
        val created = state.detailsState.cardDetails
        assertEquals(ETypeVirtualCard.U, created.type)
        assertEquals(card.virtualCards.single().number, created.cardNumber)

        openChooser()
        val listed = state.cards!!.single()
        viewModel.dispatch(VirtualCardAction.OpenVirtualCard(listed.id!!))
        viewModel.onSmsTokenResult(SmsTokenResult(smsStep()))
        app.until { results.count { it == VirtualCardResult.ShowDetails } == 2 }
        assertEquals(created.cardNumber, state.detailsState.cardDetails.cardNumber)

        viewModel.dispatch(VirtualCardAction.ShowDeleteCardBottomSheet(created.cardNumber!!, ETypeVirtualCard.U, 1))
        viewModel.dispatch(VirtualCardAction.DeleteCard(1))
        app.until { VirtualCardResult.ShowDeletedVirtualCardToast(ETypeVirtualCard.U) in results }
        assertNotNull(card.virtualCards.single().deletedAt)
    }

    @Test
    fun reachedDailyLimitShowsTheNoticeWithoutAskingForAnSms() {
        repeat(5) { card.virtualCards += VirtualCard("v$it", "5000000000000$it", "123", "U", LocalDateTime.now()) }
        openChooser()
        viewModel.dispatch(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.U))
        app.until { results.isNotEmpty() }
        assertEquals(VirtualCardResult.ShowLimitExceededScreen(ETypeVirtualCard.U), results.single())
        assertNull(BackendServer.bank.lastSmsToken)
    }

    @Test
    fun aTypeWithoutADailyLimitShowsTheNoticeWithoutAskingForAnSms() {
        openChooser()
        viewModel.dispatch(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.O))
        app.until { results.isNotEmpty() }
        assertEquals(VirtualCardResult.ShowLimitExceededScreen(ETypeVirtualCard.O), results.single())
        assertNull(BackendServer.bank.lastSmsToken)
    }

    @Test
    fun refusedAuthorizationCodeShowsTheErrorAndCreatesNothing() {
        openChooser()
        viewModel.dispatch(VirtualCardAction.GenerateVirtualCard(ETypeVirtualCard.R))
        app.until { results.lastOrNull() is VirtualCardResult.GetSmsToken }
        viewModel.onSmsTokenResult(SmsTokenResult("not-a-code"))
        app.until { state.exception != null }
        assertTrue(state.exception is ForbiddenException)
        assertFalse(state.isLoading)
        assertFalse(VirtualCardResult.ShowDetails in results)
        assertTrue(card.virtualCards.isEmpty())
    }
}
