package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.Composable

// Recomposes the footer with the same click handlers.
@Composable
fun FingerprintPermissionFooterContentHost(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) = FingerprintPermissionFooterContent(onPrimaryClick, onSecondaryClick)
