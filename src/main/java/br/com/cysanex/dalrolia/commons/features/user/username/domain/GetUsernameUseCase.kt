package br.com.cysanex.dalrolia.commons.features.user.username.domain

import dalrolia.UserNameProvider
import javax.inject.Inject

/**
 * UseCase for getting username
 */
class GetUsernameUseCase @Inject constructor(
    private val usernameRepository: UserNameProvider
) {

    /**
     * Executes getUserNameUseCase.
     * @return [String] user nick name or user first name
     */
    fun execute(): String = usernameRepository.nickname
        .ifBlank { usernameRepository.firstName }
}
