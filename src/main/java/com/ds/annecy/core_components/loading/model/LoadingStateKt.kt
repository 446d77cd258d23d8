/*
 * Creates a LoadingState kept across recompositions. The text argument is read only on the first
 * composition.
 */
@file:JvmName("LoadingStateKt")

package com.ds.annecy.core_components.loading.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLoadingState(text: String = "Carregando..."): LoadingState {
    return remember { LoadingState(text) }
}
