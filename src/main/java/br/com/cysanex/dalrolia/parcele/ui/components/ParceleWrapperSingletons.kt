/*
 * Holds composable lambdas kept as shared single instances. The second builds a ParceleWrapper at
 * step index 2 with the stepper shown, using string resources for the title and subtitle and the
 * first, empty lambda as its content.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import dalrolia.ParceleWrapper
import dalrolia.R
import com.ds.annecy.core_components.loading.model.rememberLoadingState

internal object `ComposableSingletons$ParceleWrapperKt` {

    /**
     * The body is empty, so the wrapper's content slot adds nothing of its own.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
    }

    // Wrapper with loading finished, showing the closed current invoice texts
    @JvmField
    val lambda_2: @Composable () -> Unit = @Composable {
        val state = rememberLoadingState()
        // This runs before ParceleWrapper is called, so the state it receives already shows the
        // finished loading.
        state.handleLoading(false)
        val parcele_title_closed_current_invoice = R.string.parcele_title_closed_current_invoice
        val parcele_subtitle_these_are_the_purchases_that_go_into_your_installment = R.string.parcele_subtitle_these_are_the_purchases_that_go_into_your_installment
        ParceleWrapper(
            stepIndex = 2,
            showStepper = true,
            loadingState = state,
            title = parcele_title_closed_current_invoice,
            subtitle = parcele_subtitle_these_are_the_purchases_that_go_into_your_installment,
            content = { lambda_1() }
        )
    }
}
