/*
 * Collects a flow of MyKeyResult values, forwards each NavigateTo result's route destination to
 * the navigation callback and ignores every other result.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyResult
import kotlinx.coroutines.flow.FlowCollector

internal class MyKeyNavigationCollector<T>(val onNavigation: (String) -> Unit) : FlowCollector<MyKeyResult> {
    override suspend fun emit(result: MyKeyResult) {
        when (result) {
            is MyKeyResult.NavigateTo -> onNavigation.invoke(result.routeDestination)
            else -> {}
        }
    }
}
