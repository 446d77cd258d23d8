package br.com.cysanex.dalrolia.virtualcard.domain.usecase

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
import br.com.cysanex.dalrolia.virtualcard.di.VirtualCardModule
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody

/** Job 38 (virtual card): list + daily limits, create after the SMS step (authorization code), then delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class GetVirtualCardUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun useCase(): GetVirtualCardUseCase {
        val module = VirtualCardModule()
        return GetVirtualCardUseCase(module.provideVirtualCardRepository(module.provideVirtualCardApi(graph.retrofit), graph.executor))
    }

    @Test
    fun createdCardIsListedAndCanBeDeleted() = runBlocking {
        val code = BackendServer.bank.issueAuthCode(Bank.DEMO_CPF)
        val card = useCase().generateVirtualCard(GenerateVirtualCardBody(Bank.DEMO_CARD_ACCOUNT, "U", "70001", code)).first()
        assertEquals(ETypeVirtualCard.U, card.type)
        val listed = useCase().getVirtualCard(Bank.DEMO_CARD_ACCOUNT, "70001").first()
        assertEquals(1, listed.cards!!.size)
        assertTrue(listed.dailyLimits!!.isNotEmpty())
        useCase().deleteVirtualCard(listed.cards!!.single().id!!).first()
        assertTrue(useCase().getVirtualCard(Bank.DEMO_CARD_ACCOUNT, "70001").first().cards.orEmpty().isEmpty())
    }

    @Test
    fun creationWithoutTheSmsStepIsRefused() = runBlocking {
        assertTrue(runCatching { useCase().generateVirtualCard(GenerateVirtualCardBody(Bank.DEMO_CARD_ACCOUNT, "U", "70001", "bad")).first() }.isFailure)
    }
}
