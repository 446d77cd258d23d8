package br.com.cysanex.dalrolia.card.features.common.address

import backend.BackendServer
import backend.Bank
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.card.di.CardModule
import br.com.cysanex.dalrolia.card.features.common.address.confirmation.viewmodel.ConfirmAddressViewModel
import br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel.UpdateAddressViewModel
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressResult
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.SaveCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.updateadress.domain.FetchAddressByZipCodeUseCase
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressResult
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.profile.di.ProfileModule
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
 * Card duplicate (address update and confirmation before the 2nd copy; the screens stop at the hidden loader,
 * so through UpdateAddressViewModel and ConfirmAddressViewModel sharing CardModule's ProfileInfo): a zip code fills
 * the street, continue keeps the edited address and asks for the PIN, and the confirmation shows it with the card's
 * last digits and saves it with the PIN step's authorization code; without a code the bank refuses and the address stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CardAddressViewModelsTest {
    private lateinit var chain: AppChain
    private lateinit var viewModel: ConfirmAddressViewModel
    private lateinit var update: UpdateAddressViewModel
    private val module = ProfileModule()
    private val profile = CardModule().provideProfileInfoProvider()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        chain = AppChain()
        chain.userInfo.userInfo = chain.openSession().copy(selectedCreditCardNumber = "5502000011114321")
        val repository = module.provideCardRegistrationDataRepository(module.provideCardRegistrationDataApi(chain.retrofit), chain.requestMaker)
        profile.creditCardAccountInfo = runBlocking { FetchCardRegistrationDataUseCase(repository).execute(Bank.DEMO_CARD_ACCOUNT).first() }
        val card = CardModule()
        update = UpdateAddressViewModel(chain.analytics, chain.userInfo, FetchAddressByZipCodeUseCase(card.provideAddressRepository(card.provideAddressApi(chain.retrofit), chain.requestMaker)), profile)
        viewModel = ConfirmAddressViewModel(chain.analytics, SaveCardRegistrationDataUseCase(repository), chain.userInfo, profile)
    }
    @After fun tearDown() = BackendServer.stop()

    private fun zip(code: String) {
        update.dispatch(UpdateAddressAction.ZipCodeTextChange(code))
        chain.until("zip lookup") { !update.uiState.value.isLoading && (update.uiState.value.loadedZipCode || update.uiState.value.isZipCodeInvalid) }
    }

    @Test
    fun editedAddressIsShownThenSavedWithTheAuthorizationCode() {
        val asked = chain.record(update.screen)
        update.dispatch(UpdateAddressAction.ConfirmAction)
        zip("00000-000")
        assertTrue(update.uiState.value.isZipCodeInvalid)
        zip("20040-020")
        update.dispatch(UpdateAddressAction.AddressChange(update.uiState.value.cardRegistrationData!!.copy(number = "100", complement = "")))
        update.dispatch(UpdateAddressAction.ContinueClick)
        chain.until("PIN step") { asked.isNotEmpty() }
        assertEquals(listOf(UpdateAddressResult.ShowValidatePin), asked)

        val results = chain.record(viewModel.screen)
        viewModel.dispatch(ConfirmAddressAction.Init(BackendServer.bank.issueAuthCode(Bank.DEMO_CPF)))
        assertEquals("Avenida Modelo, 100, Centro, Rio de Janeiro, RJ", viewModel.uiState.value.fullAddress)
        assertTrue(viewModel.uiState.value.lastNumOfCard, viewModel.uiState.value.lastNumOfCard.endsWith("4321"))

        viewModel.dispatch(ConfirmAddressAction.Reload)
        chain.until("confirmed") { results.isNotEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals(listOf(ConfirmAddressResult.AddressConfirmed), results)
        val saved = BackendServer.bank.client(Bank.DEMO_CPF)!!.address
        assertEquals(listOf("20040020", "Avenida Modelo", "100", "Rio de Janeiro"), listOf(saved.zip, saved.street, saved.number, saved.city))
    }

    @Test
    fun confirmationWithoutTheAuthorizationCodeLeavesTheAddressAndGoingBackAsksFirst() {
        val before = BackendServer.bank.client(Bank.DEMO_CPF)!!.address
        val results = chain.record(viewModel.screen)
        val errors = chain.record(viewModel.genericExceptionsFlow)
        viewModel.dispatch(ConfirmAddressAction.Reload)
        chain.until("refusal") { errors.isNotEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals(before, BackendServer.bank.client(Bank.DEMO_CPF)!!.address)
        assertFalse(ConfirmAddressResult.AddressConfirmed in results)

        viewModel.dispatch(ConfirmAddressAction.Dismiss)
        chain.until("go back sheet") { results.isNotEmpty() }
        assertEquals(listOf(ConfirmAddressResult.ShowConfirmGoBack), results)
    }
}
