/*
 * Holds a composable lambda that renders HelpTalkToUs with a click handler that does nothing.
 */
package br.com.cysanex.dalrolia.pix.ui.screens

import androidx.compose.runtime.Composable
import dalrolia.HelpTalkToUs

internal val `lambda-1`: @Composable () -> Unit = {
    HelpTalkToUs(onClickTalkToCapitals = { })
}
