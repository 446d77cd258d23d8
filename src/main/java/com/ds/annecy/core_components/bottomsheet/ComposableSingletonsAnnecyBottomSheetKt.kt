/*
 * Builds two sample bottom sheets from composable lambdas. lambda-2 shows a sheet with a "Test"
 * header above lambda-1's radio group. lambda-5 shows a sheet whose content is lambda-3's
 * illustration, heading and long centered text, with lambda-4's button as its footer. Each sheet
 * remembers its own overlay state and calls display() on it while composing, so it is open from
 * its first frame. Neither sheet's dismiss listener nor the footer button does anything.
 */
package com.ds.annecy.core_components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioGroup
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Sample content shown inside AnnecyBottomSheet.
object ComposableSingletonsAnnecyBottomSheetKt {
    /**
     * Lays out a radio group over four fixed item labels that keeps its own selection.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        var selected by remember {
            mutableStateOf("")
        }
        val items: List<String> = listOf(
            "Item 1",
            "Item 2", "Item 3", "Item 4"
        )
        AnnecyRadioGroup(items, selected) { selected = it }
    }

    /**
     * Calls display() on every composition, not only the first, so the state is told to show each
     * time this lambda recomposes.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val state = rememberOverlayState()
        state.display()
        AnnecyBottomSheet(
            state = state,
            onDismissListener = { }
        ) {
            // The header is added before the content, and the title is a fixed literal.
            header("Test")
            // Passes lambda-1 as the sheet's content, so the radio group's selection lives inside
            // the sheet's composition.
            contentBased(`lambda-1`)
        }
    }

    /**
     * Centers every child horizontally and stacks them from the top, across the full width the
     * sheet gives it.
     */
    internal val `lambda-3`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loads the bell asset from the design system's illustration set and draws it with the
            // DOTED scene.
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationAssets.bell),
                sceneType = SceneType.DOTED)
            // The 24 dp vertical padding sets the gap between the illustration and the text below.
            AnnecyHeading(
                "Título",
                modifier = Modifier.padding(vertical = 24.dp),
                textAlign = TextAlign.Center
            )
            // Three long placeholder paragraphs separated by blank lines, enough text to test how
            // the sheet handles tall content.
            val text: String =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus urna tellus, molestie id dolor eget, bibendum sodales odio. Etiam maximus nisi eu magna ultrices tempor. In hac habitasse platea dictumst. Nulla sed orci non elit tempus vestibulum. Duis placerat suscipit magna non porta. Curabitur luctus varius commodo. Donec blandit dui dapibus, ornare nibh non, ornare quam.\n\nIn convallis arcu pretium luctus tincidunt. In at iaculis nisl. Integer eget est condimentum, molestie quam pulvinar, fringilla arcu. Pellentesque ac odio ullamcorper, eleifend turpis non, accumsan libero. Integer fringilla nulla id lectus dapibus luctus. Curabitur viverra lacus quis finibus pharetra. Aenean et ipsum molestie, congue lacus vitae, vestibulum risus. Pellentesque eu luctus turpis. Donec elementum posuere nisl, vitae fringilla turpis sagittis sit amet. Praesent et consequat neque. Mauris sed massa enim. Maecenas mollis risus ut scelerisque ultricies. Vestibulum ut tristique mauris. Pellentesque venenatis orci nunc, eu auctor justo tristique scelerisque. Nulla nec mi eros.\n\nUt sed tristique nibh. Ut malesuada risus nec nisi ornare, non laoreet tellus semper. Curabitur elementum massa eget orci luctus, eget posuere massa porttitor. Vestibulum sit amet lorem purus. Morbi vitae elit eu nunc pretium lobortis et et orci. Vestibulum lobortis maximus dapibus. Proin et consectetur ante, ut congue massa. Duis pulvinar est vel nibh vestibulum, ac ornare elit suscipit. Proin bibendum faucibus mi, a pharetra ante scelerisque et. Proin ornare leo ac finibus porttitor."
            AnnecyBody(
                text,
                BodyType.BODY,
                Modifier.padding(vertical = 16.dp),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The click handler is empty, so pressing "Fechar" does not close the sheet.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        AnnecyButton(
            Modifier.fillMaxWidth().padding(16.dp),
            "Fechar"
        ) { }
    }

    /**
     * Uses the same open-on-compose pattern as lambda-2, but with its own overlay state.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        val state = rememberOverlayState()
        state.display()
        AnnecyBottomSheet(
            state = state,
            onDismissListener = { }
        ) {
            // Passes true together with lambda-3, the column holding the illustration, heading and
            // body text.
            contentFull(true, `lambda-3`)
            // Added after the content, so the sheet receives the full-width button as its footer.
            footer(footerContent = `lambda-4`)
        }
    }
}
