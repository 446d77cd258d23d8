/*
 * Keeps a single composable lambda that shows WalkthroughPixScreen03 with a do-nothing lambda
 * argument.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.ui.walkthrough

import androidx.compose.runtime.Composable
import dalrolia.WalkthroughPixScreen03

internal val walkthroughPixScreen03Lambda: @Composable () -> Unit = { WalkthroughPixScreen03({}) }
