package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import dalrolia.ErrorComponent

object `ComposableSingletons$ErrorComponentKt` {
    /**
     * Lambdas 1 to 3 emit no UI, so a slot given one of them renders empty.
     */
    internal var lambda_1: @Composable () -> Unit = {
    }

    internal var lambda_2: @Composable () -> Unit = {
    }

    internal var lambda_3: @Composable () -> Unit = {
    }

    /**
     * Always shows the generic (service unavailable) error, whatever the actual failure was.
     */
    internal var lambda_4: @Composable ColumnScope.() -> Unit = {
        // Both callbacks are no-ops
        ErrorComponent(PrepayInstallmentError.ServiceUnavailable, {}, {})
    }
}
