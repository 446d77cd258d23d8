/*
 * Implements the secure-phone repository by passing both calls unchanged to the injected data
 * source, with no caching, mapping or error handling added.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.data

import javax.inject.Inject
import dalrolia.SecurePhoneDataSource
import dalrolia.SecurePhoneRepository

class SecurePhoneRepositoryImpl @Inject constructor(
    private val securePhoneDataSource: SecurePhoneDataSource
) : SecurePhoneRepository {
    override fun getSecurePhoneNumber() = securePhoneDataSource.getSecurePhoneNumber()
    override fun isSecureDevice() = securePhoneDataSource.isSecureDevice()
}
