/*
 * Adapts a flow of installment effects to a navigation callback: each Navigate effect passes its
 * route to onNavigation, and every other effect is ignored.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.installments.presentation.effect.MyInstallmentEffect
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEffectCollector(
    private val onNavigation: (String) -> Unit
) : FlowCollector<MyInstallmentEffect> {
    override suspend fun emit(value: MyInstallmentEffect) {
        when (value) {
            is MyInstallmentEffect.Navigate -> {
                onNavigation(value.route)
            }

            else -> {}
        }
    }
}
