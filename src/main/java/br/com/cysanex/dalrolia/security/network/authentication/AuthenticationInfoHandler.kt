package br.com.cysanex.dalrolia.security.network.authentication

import br.com.cysanex.dalrolia.core.authentication.Authentication
import dalrolia.AuthInfoHolder

/**
 * Never returns null: a new Authentication() is returned whenever setAuthInfo(null) has cleared
 * the stored one.
 */
class AuthenticationInfoHandler : AuthInfoHolder {

    private var authentication: Authentication? = Authentication()

    override fun getAuthInfo(): Authentication {
        return this.authentication ?: Authentication()
    }

    override fun setAuthInfo(authentication: Authentication?) {
        this.authentication = authentication
    }
}
