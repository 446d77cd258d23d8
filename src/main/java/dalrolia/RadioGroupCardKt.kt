/*
 * Renders a list of insurance plans as single-choice cards, each with a radio row, a coverage info
 * block and a learn-more button. RadioGroupCard holds the chosen plan name in one remembered
 * string state and passes that state to RadioGroupCardItem, which writes it on tap and reports the
 * choice through onItemSelected. Every card reads the same state to pick its background colour, so
 * one tap recomposes all cards. The learn-more button reports its plan through onItemClick, and
 * the private helpers draw fixed coverage texts tagged for UI tests.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun RadioGroupCard(modifier: Modifier = Modifier, list: List<PlanCoverage>, onItemSelected: (PlanCoverage, Boolean) -> Unit, onItemClick: (PlanCoverage) -> Unit) {
    // Selection is keyed by plan name, not by index, so plans sharing a name are highlighted
    // together. It uses remember, not rememberSaveable, so it resets when the composition is
    // recreated.
    val selectedOption = remember { mutableStateOf("") }
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda further down, which only builds a plain string.
    val planDetailsClickDescription = stringResource(R.string.insurance_accessibility_learn_more_about_the)
    Spacer(modifier.padding(top = AnnecyDimens.spacingXXXS))
    list.forEach {
        // For example, after the plan "Plano A" is tapped the state holds "Plano A", so only cards
        // with that name get the brand background.
        val selected = (it.planName == selectedOption.value)
        // The caller's modifier is the base of this card and also of the inner columns and
        // spacers, so anything the caller sets is applied to each of them.
        val cardModifier = modifier.fillMaxWidth()
            .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = 0.dp).resourceId(TEST_TAG_CARD_PLAN)
        AnnecyCardBase(
            modifier = cardModifier,
            backgroundColor = if (selected) annecyTheme.colors.brandPrimary01 else annecyTheme.colors.neutralLightPure
        ) {
            Column (
                modifier = modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val name = it.planName
                // The radio row receives the shared state so that it can change the selection for
                // the whole group.
                name.IfNotNullOrEmpty { _ -> RadioGroupCardItem(modifier, onItemSelected, it, selectedOption) }
                Column (
                    modifier = modifier.fillMaxWidth().semantics(mergeDescendants = true) {
                        role = Role.RadioButton
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // first() throws NoSuchElementException when coverageList is empty, so every
                    // plan needs at least one coverage. The title and description values only
                    // decide whether each block is shown; the texts drawn come from the helpers
                    // below.
                    val title = it.coverageList.first().title
                    title.IfNotNullOrEmpty { PlanInfoTitleContent(modifier) }
                    val description = it.coverageList.first().description
                    description.IfNotNullOrEmpty { PlanDescriptionContent(modifier) }
                }
                // The button gets onItemClick both through this clickable and through its own
                // onClick parameter.
                val clickableModifier = modifier.clickable(
                    role = Role.Button,
                    onClickLabel = stringResource(R.string.insurance_accessibility_learn_more),
                    enabled = true,
                    onClick = { onItemClick(it)}
                )
                AnnecyButton(
                    text = stringResource(R.string.learn_more),
                    type = ButtonType.TERTIARY,
                    onClick = { onItemClick(it) },
                    modifier = clickableModifier.clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = "$planDetailsClickDescription ${it.planName}"
                    }.resourceId(TEST_TAG_BUTTON_LEARN_MORE)
                )
            }
        }
        Spacer(modifier.padding(top = AnnecyDimens.spacingXXXS))
    }
}

@Composable
private fun PlanDescriptionContent(modifier: Modifier) {
    // Draws a fixed bullet line followed by two dash items, each row padded from the start. No
    // coverage data is read here.
    Column(
        modifier = modifier
            .testTag(TEST_TAG_PLAN_INFO_DESCRIPTION)
            .padding(horizontal = AnnecyDimens.spacingXXXS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = modifier
            .padding(start = AnnecyDimens.spacingXXXS)) {
            Text(text = "\u2022 ")
            Text(text = "O plano básico cobre os imóveis e seus moradores contra:")
        }
        Row(modifier = modifier
            .padding(start = AnnecyDimens.spacingXXXS)) {
            Text(text = " - ")
            Text(text = "Danos elétricos;")
        }
        Row(modifier = modifier
            .padding(start = AnnecyDimens.spacingXXXS)) {
            Text(text = " - ")
            Text(text = "Danos causados por vendavais;")
        }
        Spacer(modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS))
    }
}

@Composable
private fun PlanInfoTitleContent(modifier: Modifier) {
    Text(
        text = "Como funciona a cobertura?",
        fontWeight = FontWeight.Normal,
        modifier = modifier
            .testTag(TEST_TAG_PLAN_INFO_TITLE)
            .padding(bottom = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXXS)
            .semantics(true, {
                testTag = TEST_TAG_PLAN_INFO_TITLE
                contentDescription = "Info da cobertura selecionada: Como funciona a cobertura? Detalhes: O plano básico cobre os imóveis e seus moradores contra: Danos elétricos; Danos causados por vendavais.."
            })
    )
}

@Composable
private fun RadioGroupCardItem(modifier: Modifier, onItemSelected: (PlanCoverage, Boolean) -> Unit, coverage: PlanCoverage, selectedOption: MutableState<String>) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {  }
            .selectable(
                selected = (selectedOption.value == coverage.planName), onClick = {
                    selectedOption.value = coverage.planName.orEmpty()
                    onItemSelected(coverage, coverage.planName == selectedOption.value)
                }, role = Role.RadioButton
            )
    ) {
        RadioButton(
            modifier = Modifier
                .testTag(TEST_TAG_PLAN_NAME)
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .clearAndSetSemantics { },
            selected = (selectedOption.value == coverage.planName),
            onClick = null
        )
        Text(
            coverage.planName.orEmpty(),
            modifier = Modifier
                .weight(WEIGHT_1F)
                .padding(AnnecyDimens.spacingXXXS)
        )
    }
}
/**
 * Tags used by UI tests to find the card, radio, texts and button.
 */
private const val TEST_TAG_CARD_PLAN = "vgrpCardPlan"
private const val TEST_TAG_PLAN_NAME = "lblPlanName"
private const val TEST_TAG_PLAN_INFO_TITLE = "lblPlanInfoTitle"
private const val TEST_TAG_PLAN_INFO_DESCRIPTION = "lblPlanDescription"
private const val TEST_TAG_BUTTON_LEARN_MORE = "btnButtonLearnMore"
private const val WEIGHT_1F = 1f
