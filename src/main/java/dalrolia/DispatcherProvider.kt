/*
 * Supplies the IO dispatcher by default; implementers may override it to supply another.
 */
package dalrolia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
