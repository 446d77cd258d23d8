package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel

import backend.BackendServer
import backend.Bank
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.profile.di.ProfileModule
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneResult
import dalrolia.AnalyticsTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * Change cellphone: Edit/ConfirmCellPhoneViewModel over ProfileModule's registration-data
 * repositories and holder -> the stand-in. A valid new number is saved with the PIN step's authorization code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ChangeCellPhoneViewModelsTest {
    private lateinit var app: AppChain
    private val module = ProfileModule()
    private val profile = module.provideProfileInfoProvider()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    private val cardRepository by lazy { module.provideCardRegistrationDataRepository(module.provideCardRegistrationDataApi(app.retrofit), app.requestMaker) }
    private val client get() = BackendServer.bank.client(Bank.DEMO_CPF)!!

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        app = AppChain().apply { login() }
        app.userInfo.userInfo = User(cpf = Bank.DEMO_CPF, customerType = "3", cardAccountNumber = Bank.DEMO_CARD_ACCOUNT,
            selectedCreditCardId = "70001", idDigitalAccount = "9001", digitalAccountNumber = Bank.DEMO_DIGITAL_ACCOUNT)
        // What registration data holds when "edit cellphone" is tapped.
        profile.creditCardAccountInfo = runBlocking { FetchCardRegistrationDataUseCase(cardRepository).execute(Bank.DEMO_CARD_ACCOUNT).first() }
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun validNewNumberIsSavedWithTheAuthorizationCode() {
        val edit = EditCellPhoneViewModel(analytics, profile, app.userInfo)
        val edited = app.record(edit.screen)
        edit.dispatch(EditCellPhoneAction.ConfirmAction)
        assertEquals("11987654321", edit.uiState.value.cellPhoneNumber)
        edit.dispatch(EditCellPhoneAction.ValidateCellPhoneNumber("(21) 99876-5432"))
        assertTrue(edit.uiState.value.hasValidCellphoneNumber)
        edit.dispatch(EditCellPhoneAction.SaveCellPhoneNumberButtonClick(edit.uiState.value.cellPhoneNumber))
        app.until { edited.isNotEmpty() }
        assertEquals(EditCellPhoneResult.IdleResult, edited.single()) // asks for the PIN

        val confirm = ConfirmCellPhoneViewModel(analytics, app.userInfo, SaveCardRegistrationDataUseCase(cardRepository), profile)
        val confirmed = app.record(confirm.screen)
        confirm.dispatch(ConfirmCellPhoneAction.Init(BackendServer.bank.issueAuthCode(Bank.DEMO_CPF))) // the PIN step's code
        confirm.dispatch(ConfirmCellPhoneAction.Other)
        app.until { confirmed.isNotEmpty() && !confirm.uiState.value.isLoading }
        assertEquals(ConfirmCellPhoneResult.Cancelled, confirmed.single()) // opens the success screen
        assertEquals("21" to "998765432", client.ddd to client.cellphone)
    }

    @Test
    fun numberErrorShowsOnlyForACompleteNumberThatIsNotACellphone() {
        val edit = EditCellPhoneViewModel(analytics, profile, app.userInfo)
        val state = { edit.uiState.value }
        edit.dispatch(EditCellPhoneAction.ValidateCellPhoneNumber("(11) 98765-432"))
        assertFalse(state().hasValidCellphoneNumber || state().hasErrorCellphoneNumber)
        edit.dispatch(EditCellPhoneAction.ValidateCellPhoneNumber("(11) 88765-4321"))
        assertTrue(!state().hasValidCellphoneNumber && state().hasErrorCellphoneNumber)
        edit.dispatch(EditCellPhoneAction.ValidateCellPhoneNumber("(01) 98765-4321"))
        assertTrue(state().hasErrorCellphoneNumber)
    }
}
