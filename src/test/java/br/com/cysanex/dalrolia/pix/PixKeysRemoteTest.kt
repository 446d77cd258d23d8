package br.com.cysanex.dalrolia.pix

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.pix.di.PixNetworkModule
import dalrolia.PixKeysMapperKt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 39 (Pix keys home), through the deepest layer that compiles at 4096a06: PixNetworkModule's data source and the
 * app's PixKeysMapperKt (PixRepositoryImpl, which joins the two, and the use cases above it are in exclude.txt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PixKeysRemoteTest {
    @Before fun setUp() { graph = StandInGraph.started().logIn() }
    @After fun tearDown() = BackendServer.stop()
    private lateinit var graph: StandInGraph

    @Test fun theClientsKeysAreListedWithTheirTypes() = runBlocking {
        val source = PixNetworkModule.provideRemoteDataSource(PixNetworkModule.providePixApi(graph.retrofit), graph.requestExecutor)
        val keys = PixKeysMapperKt.toDomain(source.getPixKeys().first())
        assertEquals(listOf("11144477735", "ana.demo@example.com"), keys.map { it.chavePix })
        assertEquals(2, keys.mapNotNull { it.tipoChavePix }.distinct().size)
        assertEquals(keys.map { it.chavePix }, PixKeysMapperKt.toDomainClaims(source.getKeysWithClaims().first()).map { it.chavePix })
    }
}
