package br.com.cysanex.dalrolia.card.features.addressconfirmation.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import br.com.cysanex.dalrolia.card.di.CardModule
import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo

/** Card duplicate: blocking the card ending 4321 cancels it and issues a duplicate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class RequestCardDuplicateAndBlockingUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun useCase(): RequestCardDuplicateAndBlockingUseCase {
        val module = CardModule()
        return RequestCardDuplicateAndBlockingUseCase(module.provideAddressConfirmationRepository(module.provideAddressConfirmationApi(graph.retrofit), graph.executor), graph.userInfo)
    }

    @Test
    fun lostCardIsCancelledAndADuplicateIssued() = runBlocking {
        useCase().execute(CardInfo(cardStatus = "LOST", cardSuffix = "4321")).first()
        val cards = BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first().physicalCards
        assertEquals("CANCELED", cards.single { it.last4 == "4321" }.group)
        assertEquals("SECOND_COPY", cards.last().group)
    }
}
