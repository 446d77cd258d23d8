package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.mapper.CreditCardMapperImpl
import dalrolia.CreditCardService
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home: the credit card block's summary, use case -> repository -> CreditCardService -> stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class GetCreditCardUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun useCase() = GetCreditCardUseCase(
        CreditCardRepositoryImpl(CreditCardDataSourceImpl(graph.retrofit.create(CreditCardService::class.java), graph.executor)),
        graph.userInfo, CreditCardMapperImpl(),
    )

    @Test
    fun homeCardShowsLimitsOfTheSelectedCard() = runBlocking {
        val model = useCase().execute()
        assertEquals(5000f, model.totalLimitValue)
        val available = BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first().available()
        assertEquals("R$ " + "%,.2f".format(Locale("pt", "BR"), available), model.availableLimit)
        assertEquals(5000f - available.toFloat(), model.usedLimit, 0.01f)
    }
}
