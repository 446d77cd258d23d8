/*
 * Injectable class that receives a PixKeysRepository through its constructor and keeps it as a
 * private reference.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.domain.usecase

import javax.inject.Inject
import dalrolia.MarkerInterface
import dalrolia.PixKeysRepository

class GetPixKeysUseCaseImpl @Inject constructor(
    private val repository: PixKeysRepository
) : MarkerInterface
