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

    /**
     * Returned as stored; GetUsernameUseCase falls back to the first name when this is blank.
     */
    override fun getNickname(): String = encryptedStorage.getData("NICKNAME_KEY")

    override fun getFirstName(): String = encryptedStorage.getData("USER_NAME_KEY").firstName()
}
