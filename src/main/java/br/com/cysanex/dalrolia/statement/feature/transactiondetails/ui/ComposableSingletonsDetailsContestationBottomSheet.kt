/*
 * Holds one shared composable lambda with a ColumnScope receiver that only calls bodyContent(),
 * plus a getter returning that same stored instance.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.bodyContent

@Suppress("UnusedReceiverParameter")
object `ComposableSingletons$DetailsContestationBottomSheetKt` {
    @JvmField
    val lambda_1: @Composable ColumnScope.() -> Unit = {
        bodyContent()
    }

    fun `getLambda_1$statement_carrefourPrdRelease`(): @Composable ColumnScope.() -> Unit = lambda_1
}
