/*
 * Holds two composable lambdas: one draws a square warning-sign illustration, and the other
 * remembers a sheet state, expands it and renders BlockedDigitalAccountBottomSheet with fixed
 * Portuguese texts and empty callbacks.
 */
package br.com.cysanex.dalrolia.commons.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import dalrolia.BlockedDigitalAccountBottomSheet
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Passing an empty block to clearAndSetSemantics removes the illustration and its children from
 * the accessibility tree, so screen readers skip it.
 */
internal val lambda1: @Composable () -> Unit = {
        AnnecyBaseIllustration(
            painter = AnnecyIcons.toPainter(AnnecyDesignSystem.illustrationBrand.warningSign),
            sceneType = SceneType.SQUARE,
            modifier = Modifier.clearAndSetSemantics {},
        )
    }
/**
 * Both onCloseClick and onButtonClick are empty lambdas, so tapping close or the button runs no
 * code of its own here.
 */
internal val lambda2: @Composable () -> Unit = {
        val sheetState = rememberSheetState()
        sheetState.expand()
        BlockedDigitalAccountBottomSheet(
            sheetState = sheetState,
            headingText = "Sua APAG e Conta digital foram canceladas por desinteresse comercial",
            bodyText = "Por este motivo, solicitamos que você vá até a loja Atacadãomais próxima para fazer a devolução da máquina.",
            buttonText = "Ok, entendi",
            onCloseClick = {},
            onButtonClick = {},
        )
    }
