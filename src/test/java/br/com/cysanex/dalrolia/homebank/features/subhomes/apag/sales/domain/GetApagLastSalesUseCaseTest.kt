package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesRepositoryImpl
import dalrolia.ApagSalesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 30 (APAG sub-home): recent sales of the acquiring product; a client without it gets an error, not a list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class GetApagLastSalesUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun useCase() = GetApagLastSalesUseCase(ApagSalesRepositoryImpl(ApagSalesDataSourceImpl(graph.retrofit.create(ApagSalesApi::class.java), graph.executor)))

    @Test
    fun subHomeListsTheRecentSales() = runBlocking {
        BackendServer.bank.enableAcquisition(Bank.DEMO_CPF)
        assertEquals(30, useCase().execute().first().filteredDays)
    }

    @Test
    fun noAcquiringProductEndsInAnError() = runBlocking {
        assertTrue(runCatching { useCase().execute().first() }.isFailure)
    }
}
