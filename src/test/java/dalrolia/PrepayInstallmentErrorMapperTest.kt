package dalrolia

import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** Which error the prepay screens get for a failed installment-service call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PrepayInstallmentErrorMapperTest {
    private fun body(code: Int, message: String) = """{"codigoErro":$code,"categoriaErro":"ANTECIPACAO","mensagem":"$message"}"""
    private fun clientError(body: String) =
        HttpClientErrorException("422", HttpException(Response.error<Any>(422, body.toResponseBody())), 422, body)

    @Test fun code901IsAnInvalidDiscountWithTitleAndDescription() {
        val error = ForbiddenException("403", 403, body(901, "Desconto mudou|Simule de novo")).toInstallmentAdvanceError()
        assertTrue(error.toString(), error is PrepayInstallmentError.InvalidDiscount)
        val model = (error as PrepayInstallmentError.InvalidDiscount).errorException
        assertEquals("Desconto mudou", model.title)
        assertEquals("Simule de novo", model.description)
    }

    @Test fun otherCodesAreMappedWithTheirCode() {
        val error = clientError(body(2, "Nao foi possivel|Tente depois")).toInstallmentAdvanceError()
        assertEquals(2, (error as PrepayInstallmentError.Mapped).errorException.code)
    }

    @Test fun noNetworkUnreadableBodyAndOtherFailuresHaveConstantErrors() {
        assertEquals(PrepayInstallmentError.NoNetwork, NoNetworkException().toInstallmentAdvanceError())
        assertEquals(PrepayInstallmentError.ServiceUnavailable, clientError(body(2, "sem delimitador")).toInstallmentAdvanceError())
        assertEquals(PrepayInstallmentError.ServiceUnavailable, clientError("").toInstallmentAdvanceError())
        assertEquals(PrepayInstallmentError.ServiceUnavailable, IllegalStateException().toInstallmentAdvanceError())
    }
}
