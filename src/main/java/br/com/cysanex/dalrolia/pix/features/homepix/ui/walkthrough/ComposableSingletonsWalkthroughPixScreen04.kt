/*
 * Provides a composable lambda that renders WalkthroughPixScreen04, giving it an empty lambda
 * argument.
 */
package br.com.cysanex.dalrolia.pix.features.homepix.ui.walkthrough

import androidx.compose.runtime.Composable
import dalrolia.WalkthroughPixScreen04

internal val walkthroughPixScreen04Lambda: @Composable () -> Unit = { WalkthroughPixScreen04({}) }
