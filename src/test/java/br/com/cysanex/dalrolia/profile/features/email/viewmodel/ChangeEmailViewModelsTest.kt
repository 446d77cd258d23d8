package br.com.cysanex.dalrolia.profile.features.email.viewmodel

import backend.BackendServer
import backend.Bank
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.profile.di.ProfileModule
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailResult
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailResult
import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import dalrolia.AnalyticsTracker
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change e-mail: Select/Edit/ConfirmEmailViewModel over ProfileModule's registration-data repositories
 * and holder -> the stand-in. The new e-mail is checked while typed and saved with the PIN step's authorization code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ChangeEmailViewModelsTest {
    private lateinit var app: AppChain
    private val module = ProfileModule()
    private val profile = module.provideProfileInfoProvider()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    private val cardRepository by lazy { module.provideCardRegistrationDataRepository(module.provideCardRegistrationDataApi(app.retrofit), app.requestMaker) }

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        app = AppChain().apply { login() }
        app.userInfo.userInfo = User(cpf = Bank.DEMO_CPF, customerType = "3", cardAccountNumber = Bank.DEMO_CARD_ACCOUNT,
            selectedCreditCardId = "70001", selectedCreditCardNumber = "5502000011114321", idDigitalAccount = "9001", digitalAccountNumber = Bank.DEMO_DIGITAL_ACCOUNT)
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun newEmailIsCheckedThenSavedWithTheAuthorizationCode() {
        // What registration data holds when "edit e-mail" is tapped.
        profile.creditCardAccountInfo = runBlocking { FetchCardRegistrationDataUseCase(cardRepository).execute(Bank.DEMO_CARD_ACCOUNT).first() }
        val edit = EditEmailViewModel(analytics, profile, app.userInfo)
        val edited = app.record(edit.screen)
        edit.dispatch(EditEmailAction.Init)
        assertEquals("ana.demo@example.com", edit.uiState.value.email)
        edit.dispatch(EditEmailAction.OnChangeEmailField("ana.nova@example.com"))
        edit.dispatch(EditEmailAction.ValidateEmail("ana.nova@example.com"))
        assertTrue(edit.uiState.value.hasFieldChanged && edit.uiState.value.hasValidEmail)
        edit.dispatch(EditEmailAction.SaveEmailButtonClick)
        app.until { edited.isNotEmpty() }
        assertEquals(EditEmailResult.DoneResult, edited.single())

        val confirm = ConfirmEmailViewModel(analytics, app.userInfo, SaveCardRegistrationDataUseCase(cardRepository), profile)
        val confirmed = app.record(confirm.screen)
        confirm.dispatch(ConfirmEmailAction.Init(BackendServer.bank.issueAuthCode(Bank.DEMO_CPF))) // the PIN step's code
        confirm.dispatch(ConfirmEmailAction.Confirm)
        app.until { confirmed.isNotEmpty() && !confirm.uiState.value.isLoading }
        assertEquals(ConfirmEmailResult.Failure, confirmed.single()) // opens the success screen
        assertEquals("ana.nova@example.com", BackendServer.bank.client(Bank.DEMO_CPF)!!.email)
    }

    @Test
    fun typingTheSavedEmailBackLeavesNothingChanged() {
        profile.creditCardAccountInfo = CardRegistrationData(email = "ana.demo@example.com")
        val edit = EditEmailViewModel(analytics, profile, app.userInfo)
        edit.dispatch(EditEmailAction.Init)
        edit.dispatch(EditEmailAction.OnChangeEmailField("ana.demo@example.co"))
        edit.dispatch(EditEmailAction.OnChangeEmailField("ana.demo@example.com"))
        assertEquals("ana.demo@example.com", edit.uiState.value.email)
        assertFalse(edit.uiState.value.hasFieldChanged)
    }

    @Test
    fun cardEmailReloadCountsFailuresAndClearsThemOnSuccess() {
        val select = SelectEmailViewModel(analytics, app.userInfo, FetchCardRegistrationDataUseCase(cardRepository),
            FetchAccountRegistrationDataUseCase(module.provideAccountRegistrationDataRepository(module.provideAccountRegistrationDataApi(app.retrofit), app.requestMaker)), profile)
        val state = { select.uiState.value }
        select.dispatch(SelectEmailAction.Init(IOException("card data failed"), null))
        assertEquals(1, state().cardRegistrationDataReloadingAttempt)
        assertTrue(state().isCustomerTypeThree)
        assertEquals("4321", state().lastNumOfCard)
        select.dispatch(SelectEmailAction.ResetAction) // retry the card data
        app.until { !state().isReloadingCardRegistrationData }
        assertEquals("ana.demo@example.com", state().cardEmail)
        assertEquals(0, state().cardRegistrationDataReloadingAttempt)
        assertNull(state().cardRegistrationDataReloadingException)

        BackendServer.stop()
        select.dispatch(SelectEmailAction.ResetAction)
        app.until { state().cardRegistrationDataReloadingException != null && !state().isReloadingCardRegistrationData }
        assertEquals(1, state().cardRegistrationDataReloadingAttempt)
    }
}
