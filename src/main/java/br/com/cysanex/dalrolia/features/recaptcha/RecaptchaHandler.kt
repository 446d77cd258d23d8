package br.com.cysanex.dalrolia.features.recaptcha

import android.content.Context
import br.com.cysanex.dalrolia.security.network.exceptions.HttpServerErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import dalrolia.AppConfig
import dalrolia.RecaptchaProvider
import javax.inject.Inject
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaClient
import com.google.android.gms.recaptcha.RecaptchaHandle
import kotlinx.coroutines.tasks.await

/**
 * Supplies reCAPTCHA tokens from a client initialised at construction with the configured key,
 * and initialised again on request if that did not succeed.
 */
public class RecaptchaHandler @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfig,
) : RecaptchaProvider {

    private lateinit var recaptchaHandle: RecaptchaHandle
    private var recaptchaClient: RecaptchaClient

    init {
        recaptchaClient = Recaptcha.getClient(context)
        recaptchaClient.init(appConfig.recaptchaToken)
            .addOnSuccessListener {
                // The handle exists only after init succeeds. If it is still missing,
                // getRecaptcha initialises the client again before requesting a token.
                recaptchaHandle = it
            }
    }

    override suspend fun getRecaptcha(): String {
        try {
            if (!::recaptchaHandle.isInitialized) {
                recaptchaHandle = recaptchaClient.init(appConfig.recaptchaToken).await()
            }
            // Every token is requested for the "login" action.
            val action = RecaptchaAction(RecaptchaActionType("login"))
            val token = recaptchaClient
                .execute(recaptchaHandle, action)
                .await()
                .tokenResult

            return token
        } catch (ex: Exception) {
            throw ex.translateError()
        }
    }

    // Maps a failure to the app's network exceptions; always throws.
    private fun Exception.translateError(): Exception {
        if (this is ApiException) {
            val statusCodeString = CommonStatusCodes.getStatusCodeString(this.statusCode)
            // A network status becomes NoNetworkException. Any other API status is kept as the
            // error's status code.
            if (statusCodeString === "NETWORK_ERROR") {
                throw NoNetworkException()
            }
            throw HttpServerErrorException(this.message.toString(), this, this.statusCode, null)
        }
        // Non-API failures carry the exception's hashCode in the status-code slot.
        throw HttpServerErrorException(this.message.toString(), this, this.hashCode(), null)
    }
}
