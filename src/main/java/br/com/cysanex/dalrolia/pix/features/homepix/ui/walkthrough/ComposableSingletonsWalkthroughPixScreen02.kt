/*
 * Stores a composable lambda rendering WalkthroughPixScreen02 whose only argument is an empty
 * lambda.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.ui.walkthrough

import androidx.compose.runtime.Composable
import dalrolia.WalkthroughPixScreen02

internal val walkthroughPixScreen02Lambda: @Composable () -> Unit = { WalkthroughPixScreen02({}) }
