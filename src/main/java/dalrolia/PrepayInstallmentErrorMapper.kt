package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.ErrorResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayInstallmentErrorModel
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Network loss and other non-HTTP failures never read a body; a null body is parsed as empty and
 * ends as ServiceUnavailable (the generic "service unavailable" error).
 */
fun Throwable.toInstallmentAdvanceError(): PrepayInstallmentError {
    return if (this is NoNetworkException) {
        PrepayInstallmentError.NoNetwork
    } else if (this is ForbiddenException) {
        parseErrorResponse(this.body ?: "")
    } else if (this is HttpClientErrorException) {
        parseErrorResponse(this.body ?: "")
    } else {
        PrepayInstallmentError.ServiceUnavailable
    }
}

// Any malformed or unexpected error body falls back to the generic error
private fun parseErrorResponse(json: String): PrepayInstallmentError {
    return try {
        // Gson returns null for an empty body, so !! throws NullPointerException, which the catch
        // below turns into ServiceUnavailable.
        Gson().fromJson(json, ErrorResponse::class.java)!!.toErrorModel()
    } catch (exception: JsonSyntaxException) {
        SafeLogger.safePrintStacktrace(exception)
        PrepayInstallmentError.ServiceUnavailable
    } catch (exception: IndexOutOfBoundsException) {
        SafeLogger.safePrintStacktrace(exception)
        PrepayInstallmentError.ServiceUnavailable
    } catch (exception: NullPointerException) {
        SafeLogger.safePrintStacktrace(exception)
        PrepayInstallmentError.ServiceUnavailable
    }
}

fun ErrorResponse.toErrorModel(): PrepayInstallmentError {
    // Expects "title|message": "Oops|Try later" gives title "Oops" and message "Try later"; with
    // no delimiter parts[1] throws IndexOutOfBoundsException.
    val parts = description.split(DELIMITER)
    val errorModel = PrepayInstallmentErrorModel(
        code = code,
        category = category,
        title = parts[0],
        description = parts[1]
    )
    // Only code 901 maps to InvalidDiscount.
    return if (code == INVALID_DISCOUNT_CODE) {
        PrepayInstallmentError.InvalidDiscount(errorModel)
    } else {
        PrepayInstallmentError.Mapped(errorModel)
    }
}

private const val INVALID_DISCOUNT_CODE = 901

private const val DELIMITER = "|"
