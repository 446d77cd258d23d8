/*
 * Stores the Authentication handed to AuthInfoHolder and substitutes a default when it is null.
 */
package br.com.cysanex.dalrolia.security.network.authentication

import br.com.cysanex.dalrolia.core.authentication.Authentication
import dalrolia.AuthInfoHolder

class AuthenticationInfoHandler : AuthInfoHolder {

    private var authentication: Authentication? = Authentication()

    /**
     * After null is set, each read builds a new, separate Authentication.
     */
    override var authInfo: Authentication?
        get() = this.authentication ?: Authentication()
        set(authentication) {
            this.authentication = authentication
        }

}
