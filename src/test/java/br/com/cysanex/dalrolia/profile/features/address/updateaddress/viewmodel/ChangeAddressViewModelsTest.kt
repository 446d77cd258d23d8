package br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel

import backend.BackendServer
import backend.Bank
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressResult
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressResult
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.profile.di.ProfileModule
import br.com.cysanex.dalrolia.profile.features.address.confirmaddress.viewmodel.ConfirmAddressViewModel
import br.com.cysanex.dalrolia.profile.features.address.domain.FetchAddressByZipCodeUseCase
import dalrolia.AnalyticsTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change address in profile: UpdateAddressViewModel (zip lookup through ProfileModule's address repository)
 * and ConfirmAddressViewModel (save with the PIN step's authorization code) over the registration-data holder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ChangeAddressViewModelsTest {
    private lateinit var app: AppChain
    private lateinit var update: UpdateAddressViewModel
    private val module = ProfileModule()
    private val profile = module.provideProfileInfoProvider()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    private val cardRepository by lazy { module.provideCardRegistrationDataRepository(module.provideCardRegistrationDataApi(app.retrofit), app.requestMaker) }
    private val state get() = update.uiState.value

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        app = AppChain().apply { login() }
        app.userInfo.userInfo = User(cpf = Bank.DEMO_CPF, customerType = "1", cardAccountNumber = Bank.DEMO_CARD_ACCOUNT, selectedCreditCardId = "70001")
        // What registration data holds when "edit address" is tapped.
        profile.creditCardAccountInfo = runBlocking { FetchCardRegistrationDataUseCase(cardRepository).execute(Bank.DEMO_CARD_ACCOUNT).first() }
        update = UpdateAddressViewModel(analytics, app.userInfo,
            FetchAddressByZipCodeUseCase(module.provideAddressRepository(module.provideAddressApi(app.retrofit), app.requestMaker)), profile)
        update.dispatch(UpdateAddressAction.ConfirmAction) // the form opens with the held address
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun zipLookupFillsTheFormAndTheAddressIsSavedWithTheCode() {
        val updated = app.record(update.screen)
        update.dispatch(UpdateAddressAction.ZipCodeTextChange("20040-020"))
        app.until { state.loadedZipCode && !state.isLoading }
        val filled = state.cardRegistrationData!!
        assertEquals(listOf("20040020", "Rio de Janeiro", "RJ"), listOf(filled.zipCode, filled.city, filled.state))
        update.dispatch(UpdateAddressAction.AddressChange(filled.copy(number = "100", complement = "")))
        assertTrue(state.isAddressComplete)
        update.dispatch(UpdateAddressAction.ContinueClick)
        app.until { updated.isNotEmpty() }
        assertEquals(UpdateAddressResult.ShowValidatePin, updated.single())

        val confirm = ConfirmAddressViewModel(analytics, SaveCardRegistrationDataUseCase(cardRepository), app.userInfo, profile)
        val confirmed = app.record(confirm.screen)
        confirm.dispatch(ConfirmAddressAction.Init(BackendServer.bank.issueAuthCode(Bank.DEMO_CPF))) // the PIN step's code
        confirm.dispatch(ConfirmAddressAction.Reload)
        app.until { confirmed.isNotEmpty() && !confirm.uiState.value.isLoading }
        assertTrue(confirmed.single() === ConfirmAddressResult.AddressConfirmed)
        val saved = BackendServer.bank.client(Bank.DEMO_CPF)!!.address
        assertEquals(listOf("20040020", "Rio de Janeiro", "100"), listOf(saved.zip, saved.city, saved.number))
    }
}
