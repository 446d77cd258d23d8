package dalrolia

import br.com.cysanex.dalrolia.parcele.pix.presentation.effect.MyPixEffect
import kotlinx.coroutines.flow.FlowCollector

internal class PixNavigationEffectCollector<T : Any>(
    private val onNavigation: (String) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a MyPixEffect, or this cast throws.
        emit(value as MyPixEffect)
    }

    suspend fun emit(effect: MyPixEffect) {
        // Other effect types are ignored.
        if (effect is MyPixEffect.Navigate) {
            onNavigation(effect.route)
        }
    }
}
