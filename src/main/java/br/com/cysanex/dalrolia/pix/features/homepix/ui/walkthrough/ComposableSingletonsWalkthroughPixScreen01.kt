/*
 * Holds one reusable composable lambda that draws WalkthroughPixScreen01, passing a no-op lambda
 * argument.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.ui.walkthrough

import androidx.compose.runtime.Composable
import dalrolia.WalkthroughPixScreen01

internal val walkthroughPixScreen01Lambda: @Composable () -> Unit = { WalkthroughPixScreen01({}) }
