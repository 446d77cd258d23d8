package br.com.cysanex.dalrolia.insurance.features.hiring

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableIntStateOf
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.insurance.di.module.ShowCaseNetworkModule
import br.com.cysanex.dalrolia.insurance.domain.repository.HireInsuranceRepositoryImpl
import br.com.cysanex.dalrolia.insurance.domain.repository.SearchZipcodeRepositoryImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionList
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Coverage
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm
import dalrolia.CoverageItemsLambda
import java.util.Base64
import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The showcase's offers (ShowCaseNetworkModule's data source: its repository and view models are in exclude.txt)
 * and the hiring steps beside the hiring itself (HiringViewModelTest): the plan term PDF, the zip-code lookup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class InsuranceHiringTest {
    private lateinit var graph: StandInGraph
    private lateinit var dataSource: dalrolia.InsuranceDataSource

    @Before fun setUp() {
        graph = StandInGraph.started().logIn()
        dataSource = ShowCaseNetworkModule.provideRemoteDataSource(
            ShowCaseNetworkModule.provideShowCaseApi(graph.retrofit), graph.requestExecutor)
    }

    @After fun tearDown() = BackendServer.stop()

    @Test fun showcaseListsTheOffersOfTheCard() = runBlocking {
        val offers = dataSource.getAvailableAccount(AvailableAccountRequest("4000123")).first().products
        assertEquals(listOf("101", "102"), offers.map { it.productCode })
    }

    @Test fun termOfTheChosenPlanIsDownloadedAsPdf() = runBlocking {
        val term = InsuranceTermUseCaseImpl(HireInsuranceRepositoryImpl(dataSource))(
            InsuranceTermUseCase.Params(InsuranceTerm(1012, "4000123", 1, 8.9))).first()
        assertEquals(true, term.success)
        assertTrue(String(Base64.getDecoder().decode(term.content)).startsWith("%PDF"))
    }

    @Test fun zipCodeLookupFillsTheAddress() = runBlocking {
        val useCase = GetAddressZipcodeUseCaseImpl(SearchZipcodeRepositoryImpl(dataSource))
        val address = useCase(GetAddressZipcodeUseCase.Params("20040-020")).first()
        assertEquals("Rio de Janeiro", address.cityName)
        assertEquals("RJ", address.uf)
        assertEquals("Avenida Modelo", address.streetName)
    }

    @Test fun eachCoverageIsListedOnceWhenTheListIsDrawnAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shared = arrayListOf<AccordionList>()
        val pass = mutableIntStateOf(0)
        activity.setContent {
            LazyColumn { items(1) { pass.intValue; CoverageItemsLambda(listOf(Coverage(title = "Roubo")), shared, "CSF")(this, it) } }
        }
        ScreenReader.settle(1)
        pass.intValue = 1
        ScreenReader.settle(1)
        activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))) }
        assertEquals(1, ScreenReader.texts(activity).count { it == "Roubo" })
    }
}
