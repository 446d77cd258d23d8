/*
 * Suspending source of a recaptcha string, so it must be called from a coroutine.
 */
package dalrolia

interface RecaptchaProvider {
    suspend fun getRecaptcha() : String
}
