/*
 * Supplies the account number from the user info holder so callers pass only the keyboard id and
 * hash; the data source's Flow is returned as is.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.data

import javax.inject.Inject
import dalrolia.PinValidator
import dalrolia.ShortPinValidator
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow

class ValidatePinRepositoryImpl @Inject constructor(
    private val validatePinDataSource: PinValidator,
    private val userInfo: UserInfoHolder
) : ShortPinValidator {

    override fun validate(
        virtualKeyboardId: String,
        passwordHash: String
    ): Flow<ValidatePinResponse> {
        // The account number is read when validate is called, not when the flow is collected.
        return validatePinDataSource.validate(
            userInfo.accountNumberForSms,
            virtualKeyboardId,
            passwordHash
        )
    }
}
