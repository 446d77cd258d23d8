/*
 * Holds one composable lambda that draws a full-width header with the deposit screen title and a
 * visible left icon.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.AccountResourceIds

import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

object ComposableSingletons {

    /**
     * Being a val in an object, the lambda is created once and shared by every caller.
     */
    internal val lambda1: @Composable () -> Unit = {
        AnnecyHeaderFlow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(AccountResourceIds.AccountStrings.deposit_screen_title),
            leftIconIsVisible = true,
            // The header's back action does nothing on this screen
            leftClick = {},
        )
    }
}
