package br.com.cysanex.dalrolia.insurance.di.dispatchers

import dalrolia.DispatcherProvider
import dalrolia.Inject

class CoroutinesDispatchers @Inject constructor() : DispatcherProvider
