package dalrolia

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.ErrorRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import dalrolia.ParcelErrorMapper.errorHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How a parcele service error (code, category, "title|description") becomes the error screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ParcelErrorMapperTest {
    private fun map(code: Int, category: Int, message: String?) = ErrorParcele().errorHandler(code, category, message)

    @Test fun code35RestartsTheInstallmentChoiceWithTheServerTexts() {
        val e = map(35, 4, "Entrada alterada|Simule de novo")
        assertEquals("Entrada alterada", e.title)
        assertEquals("Simule de novo", e.description)
        assertEquals(ErrorRoute.QuantityOfInstallments.route, e.routeMainButton)
        assertEquals(HomeRoute.HomeParceleScreen.route, e.routeSecondaryButton)
    }

    @Test fun profileCode1HidesPhonesAndCode2ShowsThem() {
        assertEquals(false, map(1, 2, "a|b").showPhones)
        assertEquals(true, map(2, 2, "a|b").showPhones)
        assertEquals(2, map(2, 2, "a|b").errorCategory)
    }

    @Test fun messageWithoutDelimiterOrUnknownCategoryGivesTheDefault() {
        for (e in listOf(map(7, 4, "no delimiter"), map(0, 9, "a|b"), map(0, 3, null), map(5, 1, "a|b"))) {
            assertNull(e.errorCode)
            assertEquals(HomeRoute.ParceleBack.route, e.routeMainButton)
        }
        assertEquals(ErrorRoute.Home.route, map(0, 1, "a|b").routeMainButton)
    }

    @Test fun noNetworkIsTheTimeoutDefaultAndOtherFailuresTheGenericOne() {
        assertTrue(NoNetworkException().toErrorParcele().isNetworkError)
        assertEquals(false, IllegalStateException().toErrorParcele().isNetworkError)
        assertEquals(HomeRoute.ParceleBack.route, IllegalStateException().toErrorParcele().routeMainButton)
    }
}
