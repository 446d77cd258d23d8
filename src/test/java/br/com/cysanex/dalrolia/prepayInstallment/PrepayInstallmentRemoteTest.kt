package br.com.cysanex.dalrolia.prepayInstallment

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.prepayInstallment.di.DataSourceModule
import br.com.cysanex.dalrolia.prepayInstallment.di.NetworkModule
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Prepay card installments, through the deepest layer that compiles: the remote data source of
 * DataSourceModule over NetworkModule's InstallmentApi (the repository and use cases above it are in exclude.txt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PrepayInstallmentRemoteTest {
    private val account = "4000123"
    private lateinit var graph: StandInGraph

    @Before fun setUp() { graph = StandInGraph.started().logIn() }
    @After fun tearDown() = BackendServer.stop()

    @Test fun listSimulateAndPrepayWithPix() = runBlocking {
        val remote = DataSourceModule.provideRemoteDataSource(NetworkModule.provideInstallmentAdvanceApi(graph.retrofit), graph.requestExecutor)
        val plan = remote.fetchInstallments(account).single()
        assertEquals(10, plan.installmentTotalNumber)
        val simulations = remote.simulate(3, plan.id, account)
        assertEquals(listOf(1, 2, 3), simulations.map { it.prepayInstallments.size })
        val two = simulations[1]
        val done = remote.anticipate(plan.id, account, AnticipationRequest(2, two.discount.value, "PIX"))
        assertEquals(2, done.installmentNumber)
        assertTrue(done.pix!!.copyPaste.isNotEmpty())
        assertNull(done.bankSlip)
        assertEquals(plan.remainingInstallment - 2, remote.fetchInstallment(account, plan.id).remainingInstallment)
    }
}
