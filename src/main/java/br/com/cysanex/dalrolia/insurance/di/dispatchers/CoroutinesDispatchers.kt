/*
 * Gives Dagger a constructor-injected DispatcherProvider that adds no members of its own.
 */
package br.com.cysanex.dalrolia.insurance.di.dispatchers

import dalrolia.DispatcherProvider
import javax.inject.Inject

class CoroutinesDispatchers @Inject constructor() : DispatcherProvider
