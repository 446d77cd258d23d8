package br.com.cysanex.dalrolia.insurance.features.hiring

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.insurance.di.module.ShowCaseNetworkModule
import br.com.cysanex.dalrolia.insurance.domain.repository.HireInsuranceRepositoryImpl
import br.com.cysanex.dalrolia.insurance.domain.repository.SearchZipcodeRepositoryImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.HireInsuranceUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.HireInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm
import java.util.Base64
import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.Accession
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.Address
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.CardData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.CustomerData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.MigrationData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.PaymentMethodData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.PlanData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.ProductData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.SalesData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.TraceAdhesion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 34: the showcase's offers and contracted list (ShowCaseNetworkModule's data source: its repository and view models
 * are in exclude.txt at 4096a06) and the hiring steps: hiring (realizar-adesao), the plan term PDF, the zip-code lookup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class InsuranceHiringTest {
    private val cpf = "11144477735"
    private lateinit var graph: StandInGraph
    private lateinit var dataSource: dalrolia.InsuranceDataSource

    @Before fun setUp() {
        graph = StandInGraph.started().logIn()
        dataSource = ShowCaseNetworkModule.provideRemoteDataSource(
            ShowCaseNetworkModule.provideShowCaseApi(graph.retrofit), graph.requestExecutor)
        val card = BackendServer.bank.client(cpf)!!.cards.first()
        card.paidInvoices += card.closedMonth()
    }

    @After fun tearDown() = BackendServer.stop()

    private fun hire(product: Int = 101, plan: Int = 1011, value: Double = 4.9) = runBlocking {
        val accession = Accession(
            cardData = CardData("4000123"), customerData = CustomerData(cpf = cpf), paymentMethodData = PaymentMethodData(),
            migrationData = MigrationData(), planData = PlanData(planId = plan, value = value),
            productData = ProductData(productId = product), salesData = SalesData(), customerAddress = Address(),
            billingAddress = Address(), addressRisk = null, traceAdhesion = TraceAdhesion(),
        )
        HireInsuranceUseCaseImpl(HireInsuranceRepositoryImpl(dataSource))(HireInsuranceUseCase.Params(HireInsurance(accession))).first()
    }

    @Test fun hiringAPlanSucceedsWithTheRequestedPlanValue() {
        val result = hire()
        assertTrue(result.toString(), result is HiringResult.HiredInsuranceResult)
        assertEquals(4.9, (result as HiringResult.HiredInsuranceResult).data.planValue!!, 0.001)
        assertEquals(listOf("101"), BackendServer.bank.client(cpf)!!.cards.first().insurances.map { it.productCode })
    }

    @Test fun showcaseStopsOfferingAHiredProductAndListsItAsContracted() = runBlocking {
        fun offered() = runBlocking { dataSource.getAvailableAccount(AvailableAccountRequest("4000123")).first().products.map { it.productCode } }
        assertEquals(listOf("101", "102"), offered())
        hire()
        assertEquals(listOf("102"), offered())
        assertEquals(listOf(101), dataSource.getInsurances("4000123").first().client!!.products!!.map { it.productId })
    }

    @Test fun hiringAProductAlreadyActiveIsAnError() {
        hire()
        assertEquals(HiringResult.Error, hire(plan = 1012, value = 8.9))
    }

    @Test fun cardInArrearsGivesTheDebtResult() {
        BackendServer.bank.blockCard(cpf, "72")
        assertEquals(HiringResult.InsuranceWithDebt, hire())
    }

    @Test fun termOfTheChosenPlanIsDownloadedAsPdf() = runBlocking {
        val term = InsuranceTermUseCaseImpl(HireInsuranceRepositoryImpl(dataSource))(
            InsuranceTermUseCase.Params(InsuranceTerm(1012, "4000123", 1, 8.9))).first()
        assertEquals(true, term.success)
        assertTrue(String(Base64.getDecoder().decode(term.content)).startsWith("%PDF"))
    }

    @Test fun zipCodeLookupFillsTheAddressAndUnknownZipFails() = runBlocking {
        val useCase = GetAddressZipcodeUseCaseImpl(SearchZipcodeRepositoryImpl(dataSource))
        val address = useCase(GetAddressZipcodeUseCase.Params("20040-020")).first()
        assertEquals("Rio de Janeiro", address.cityName)
        assertEquals("RJ", address.uf)
        assertEquals("Avenida Modelo", address.streetName)
        assertTrue(runCatching { useCase(GetAddressZipcodeUseCase.Params("99999999")).first() }.isFailure)
    }
}
