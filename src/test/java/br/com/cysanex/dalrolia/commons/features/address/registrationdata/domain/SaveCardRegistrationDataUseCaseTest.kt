package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationDataDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationDataRepositoryImpl
import dalrolia.CardRegistrationDataApi

/**
 * Jobs 46-48 (registration data, change e-mail / cellphone): the card's registration data is read, and saved only
 * with the authorization code of the PIN/SMS step (as ConfirmEmailViewModel calls it: account, code, data, flow).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class SaveCardRegistrationDataUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private val repository by lazy { CardRegistrationDataRepositoryImpl(CardRegistrationDataDataSourceImpl(graph.retrofit.create(CardRegistrationDataApi::class.java), graph.executor)) }

    @Test
    fun newEmailIsSavedWithTheAuthorizationCode() = runBlocking {
        val data = repository.fetchCardRegistrationData(Bank.DEMO_CARD_ACCOUNT).first()
        assertEquals("ana.demo@example.com", data.email)
        val code = BackendServer.bank.issueAuthCode(Bank.DEMO_CPF)
        SaveCardRegistrationDataUseCase(repository).execute(Bank.DEMO_CARD_ACCOUNT, code, data.copy(email = "ana.nova@example.com"), "email").first()
        assertEquals("ana.nova@example.com", BackendServer.bank.client(Bank.DEMO_CPF)!!.email)
        assertEquals("ana.nova@example.com", repository.fetchCardRegistrationData(Bank.DEMO_CARD_ACCOUNT).first().email)
    }

    @Test
    fun saveWithoutAValidCodeIsRefused() = runBlocking {
        val data = repository.fetchCardRegistrationData(Bank.DEMO_CARD_ACCOUNT).first()
        val saved = runCatching { SaveCardRegistrationDataUseCase(repository).execute(Bank.DEMO_CARD_ACCOUNT, "not-a-code", data.copy(email = "x@example.com"), "email").first() }
        assertTrue(saved.isFailure)
        assertEquals("ana.demo@example.com", BackendServer.bank.client(Bank.DEMO_CPF)!!.email)
    }
}
