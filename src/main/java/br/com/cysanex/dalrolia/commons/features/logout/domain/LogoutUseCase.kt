/*
 * Logs the user out by starting token invalidation on an IO coroutine and, without waiting for it,
 * routing to a start screen picked from a stored flag.
 */
package br.com.cysanex.dalrolia.commons.features.logout.domain

import br.com.cysanex.dalrolia.core.router.Routes
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.Router
import dalrolia.TokenInvalidationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LogoutUseCase @Inject constructor(
    private val invalidateTokenRepository: TokenInvalidationListener,
    private val customSharedPreferences: PreferencesStorage,
    private val router: Router
) {
    fun execute() {
        // Token invalidation runs in the background; its failures are ignored
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // Collecting with no action is what makes the flow run; its values are discarded.
                invalidateTokenRepository.invalidateToken().collect()
            }
        }
        // A missing key reads as false, so the user goes to FirstAccess.
        if (customSharedPreferences.getBoolean(
                "REMEMBER_USER_CPF_KEY",
                false
            )
        ) {
            router.navigate(Routes.PreLogin, true)
        } else {
            router.navigate(Routes.FirstAccess, true)
        }
    }
}
