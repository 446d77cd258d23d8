package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.MyCardsDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.MyCardsRepositoryImpl
import dalrolia.MyCardsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25 (credit card sub-home, "my cards"): physical cards of the account mapped for the carousel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class MyCardsUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun subHomeListsThePhysicalCards() = runBlocking {
        val useCase = MyCardsUseCase(MyCardsRepositoryImpl(MyCardsDataSourceImpl(graph.retrofit.create(MyCardsApi::class.java), graph.executor)), graph.userInfo)
        val card = useCase.execute().cards.single()
        assertEquals("4321", card.lastFourDigits)
        assertFalse("the holder's card is not an additional one", card.isAdditional)
    }
}
