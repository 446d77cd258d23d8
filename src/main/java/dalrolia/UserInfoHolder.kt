/*
 * Mutable, nullable User slot, plus a non-null read-only account number string used for SMS.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.user.User

interface UserInfoHolder {
    var userInfo: User?
    val accountNumberForSms: String
}
