package br.com.cysanex.dalrolia.security.network.request

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.security.network.sms.SmsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the SMS token screen for the step-up the server asked for, then holds the request until
 * that screen stops observing the two-factor result; the caller then repeats the request.
 */
internal class SmsCollector(
    private val call: RequestMakerCall<*>
) : FlowCollector<SmsResponse?> {

    override suspend fun emit(value: SmsResponse?) {
        val sending = value?.smsSending
        call.router.navigate(
            route = Routes.ValidateSmsToken,
            bundle = bundleOf(
                PHONE to sending?.targetCellPhone?.let { "${it.ddd}${it.number}" }.orEmpty(),
                ID_TOKEN to sending?.idToken.orEmpty()
            )
        )
        call.awaitTwoFactorObserver()
    }

    private companion object {
        const val PHONE = "PHONE"
        const val ID_TOKEN = "ID_TOKEN"
    }
}
