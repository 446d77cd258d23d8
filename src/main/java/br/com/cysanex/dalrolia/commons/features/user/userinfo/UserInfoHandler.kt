package br.com.cysanex.dalrolia.commons.features.user.userinfo

import br.com.cysanex.dalrolia.core.user.User
import dalrolia.UserInfoHolder

/**
 * User info implementation.
 */
class UserInfoHandler : UserInfoHolder {
    private var user: User? = User()

    /**
     * This method get the userInfo, falling back to an empty [User] when none is set.
     * @return [User] userInfo
     */
    override var userInfo: User?
        get() = this.user ?: User()
        // Sets the userInfo.
        set(userInfo) {
            // Null is stored as is; the getter then builds a new empty User on each read.
            this.user = userInfo
        }

    /**
     * This method get the accountNumber for sms.
     * @return [String] accountNumber
     */
    override val accountNumberForSms: String get() {

        // Customer type "2", or a null or empty card account number, falls back to
        // idDigitalAccount; a null user yields an empty string.
        return this.user?.let {
            it
                .takeUnless { it.customerType == "2" }
                ?.cardAccountNumber
                .takeUnless { it.isNullOrEmpty() }
                ?: it.idDigitalAccount
        }.orEmpty()
    }
}
