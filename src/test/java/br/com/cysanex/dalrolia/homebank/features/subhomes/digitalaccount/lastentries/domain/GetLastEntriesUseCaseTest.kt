package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesRepositoryImpl
import dalrolia.LastEntriesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Digital account sub-home: the last entries list, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class GetLastEntriesUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun subHomeShowsTheNewestEntryFirst() = runBlocking {
        BackendServer.bank.addEntry(Bank.DEMO_CPF, "-42.50", "Padaria Aurora")
        val useCase = GetLastEntriesUseCase(LastEntriesRepositoryImpl(LastEntriesDataSourceImpl(graph.retrofit.create(LastEntriesApi::class.java), graph.executor)))
        val entry = useCase.execute().first().lastEntries.first()
        assertEquals("Padaria Aurora", entry.description)
        assertEquals("debito", entry.transactionType)
    }
}
