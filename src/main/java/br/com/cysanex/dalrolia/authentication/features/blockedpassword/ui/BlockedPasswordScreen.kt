package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Blocked-password notice: illustration, heading and body stacked above a footer card whose
 * button calls onBtnClick.
 */
@Composable
fun BlockedPasswordScreen(onBtnClick: () -> Unit) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (illustrationRef, headingRef, bodyRef, footerRef) = createRefs()
        BlockedPasswordScreenConstraintLayoutLambda(
            this, 0, {}, illustrationRef, headingRef, bodyRef, footerRef, onBtnClick, 0
        )()
    }
}

/**
 * Content of the footer card: the reset button. changed is the caller's Compose change mask.
 */
@Composable
internal fun cardContent(onBtnClick: () -> Unit, changed: Int) {
    BlockedPasswordScreenButton(onBtnClick)
}
