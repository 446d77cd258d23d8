package br.com.cysanex.dalrolia.profile.features.address.domain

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
import br.com.cysanex.dalrolia.profile.features.address.data.AddressDataSourceImpl
import br.com.cysanex.dalrolia.profile.features.address.data.AddressRepositoryImpl
import dalrolia.AddressService

/** Job 49 (change address): the zip code lookup that fills the update-address form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class FetchAddressByZipCodeUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    private fun useCase() = FetchAddressByZipCodeUseCase(AddressRepositoryImpl(AddressDataSourceImpl(graph.retrofit.create(AddressService::class.java), graph.executor)))

    @Test
    fun knownZipCodeFillsCityAndState() = runBlocking {
        val address = useCase().execute("20040020").first()
        assertEquals("Rio de Janeiro", address.city)
        assertEquals("RJ", address.state)
    }

    @Test
    fun unknownZipCodeFails() = runBlocking {
        assertTrue(runCatching { useCase().execute("99999999").first() }.isFailure)
    }
}
