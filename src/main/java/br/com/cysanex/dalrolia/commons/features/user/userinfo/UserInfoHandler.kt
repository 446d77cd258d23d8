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
    override fun getUserInfo(): User {
        return this.user ?: User()
    }

    /**
     * This method set the userInfo.
     * @param userInfo is the value that will be used to set userInfo.
     */
    override fun setUserInfo(userInfo: User?) {
        // Null is stored as is; getUserInfo then builds a new empty User on each call.
        this.user = userInfo
    }

    /**
     * This method get the accountNumber for sms.
     * @return [String] accountNumber
     */
    override fun getAccountNumberForSms(): String {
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
