/*
 * Serves the nickname and first name for UserNameProvider from the injected DataStorage, reading
 * storage again on every property access.
 */
package br.com.cysanex.dalrolia.commons.features.user.username.data

import dalrolia.DataStorage
import dalrolia.UserNameProvider
import javax.inject.Inject
import dalrolia.firstName

/**
 * Reads the user's nickname and first name from encrypted storage.
 */
class UsernameRepositoryImpl @Inject constructor(
    private val encryptedStorage: DataStorage
) : UserNameProvider {

    override val nickname: String get() = encryptedStorage.getData("NICKNAME_KEY")

    /**
     * Reads a separate key from nickname and passes that stored value through the imported
     * firstName extension.
     */
    override val firstName: String get() = encryptedStorage.getData("USER_NAME_KEY").firstName()
}
