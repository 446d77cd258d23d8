package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import backend.BackendServer
import backend.Bank
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.profile.di.ProfileModule
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataAction
import br.com.cysanex.dalrolia.profile.features.registrationdata.mvi.RegistrationDataResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Registration data hub (RegistrationDataActivity stops at the hidden loader, so through its ViewModel): a
 * tap loads the data the customer type has (1 card, 2 digital account, 3 both) into the shared holder before the
 * matching edit or select screen opens; a type-3 client whose card data fails still gets the select screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class RegistrationDataViewModelTest {
    private lateinit var chain: AppChain
    private val module = ProfileModule()
    private val holder = module.provideProfileInfoProvider()

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); chain = AppChain().apply { openSession() } }
    @After fun tearDown() = BackendServer.stop()

    private fun tap(customerType: String, action: RegistrationDataAction, cardAccount: String = Bank.DEMO_CARD_ACCOUNT): Pair<RegistrationDataViewModel, List<RegistrationDataResult>> {
        chain.userInfo.userInfo = chain.userInfo.userInfo!!.copy(customerType = customerType, cardAccountNumber = cardAccount)
        val viewModel = RegistrationDataViewModel(chain.analytics, chain.userInfo,
            FetchCardRegistrationDataUseCase(module.provideCardRegistrationDataRepository(module.provideCardRegistrationDataApi(chain.retrofit), chain.requestMaker)),
            FetchAccountRegistrationDataUseCase(module.provideAccountRegistrationDataRepository(module.provideAccountRegistrationDataApi(chain.retrofit), chain.requestMaker)),
            holder)
        val results = chain.record(viewModel.screen)
        viewModel.dispatch(action)
        chain.until("result of $customerType") { results.isNotEmpty() && !viewModel.uiState.value.isLoading }
        return viewModel to results
    }

    @Test
    fun eachCustomerTypeLoadsItsDataBeforeTheEditScreenOpens() {
        assertEquals(listOf(RegistrationDataResult.ShowEditAddress), tap("1", RegistrationDataAction.AddressClick).second)
        assertEquals("ana.demo@example.com", holder.creditCardAccountInfo.email)

        assertEquals(listOf(RegistrationDataResult.ShowSelectAddress), tap("2", RegistrationDataAction.AddressClick).second)
        assertEquals(Bank.DEMO_DIGITAL_ACCOUNT to "ana.demo@example.com", holder.digitalAccountInfo.accountNumber to holder.digitalAccountInfo.email)

        val (both, results) = tap("3", RegistrationDataAction.EmailClick)
        assertEquals(listOf(RegistrationDataResult.ShowSelectEmail), results)
        assertNull(both.uiState.value.cardRegistrationDataLoadingException)
        assertNull(both.uiState.value.accountRegistrationDataLoadingException)
    }

    @Test
    fun typeThreeWithFailingCardDataStillOpensTheSelectScreenAndKeepsTheFailure() {
        val (viewModel, results) = tap("3", RegistrationDataAction.PhoneClick, cardAccount = "000000000")
        assertEquals(listOf(RegistrationDataResult.ShowSelectCellPhone), results)
        assertNotNull(viewModel.uiState.value.cardRegistrationDataLoadingException)
        assertNull(viewModel.uiState.value.accountRegistrationDataLoadingException)
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
