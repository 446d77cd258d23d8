/*
 * Draws the personal insurance section as Compose pieces: a skeleton placeholder, a header, an
 * offer card and the list of contracted insurances. None of them keeps state beyond remembered
 * callbacks. They only read their parameters and report taps through callbacks. InsuranceList
 * wraps item and toggle taps in PersonalInsuranceAction values for onUiEvent, so the caller owns
 * flags such as whether every contract is shown. For accessibility, each block replaces its
 * children's semantics with a single description, role and, where tappable, click action. Each
 * block also passes a fixed string tag to resourceId.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceOffer
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import androidx.compose.ui.semantics.onClick
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mapper.InsuranceMapperHelper
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.mvi.PersonalInsuranceAction

private const val VIEW_INSURANCE = "viewInsurance"

private const val ERROR_INSURANCE = "errorInsurance"

private const val SHIMMER_INSURANCE = "shimmerInsurance"

private const val HEADER_INSURANCE = "headerInsurance"

private const val HEADER_CHEVRON_INSURANCE = "headerChevronInsurance"

private const val HEADER_ICON_INSURANCE = "headerIconInsurance"

private const val HEADER_TITLE_INSURANCE = "headerTitleInsurance"

private const val OFFER_INSURANCE = "offerInsurance"

private const val OFFER_BODY_INSURANCE = "offerBodyInsurance"

private const val OFFER_LINK_INSURANCE = "offerLinkInsurance"

private const val LIST_INSURANCE = "listInsurance"

private const val LIST_ITEM_INSURANCE = "listItemInsurance"

private const val LIST_TITLE_INSURANCE = "listTitleInsurance"

private const val LIST_LINK_INSURANCE = "listLinkInsurance"

private var currentState = 1
private var dispatchState = 0

@Composable
internal fun InsuranceShimmer() {
    // Loading placeholder of three skeleton bars stacked with nano spacing, matching the
    // horizontal padding used by the other blocks.
    Column(
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .resourceId("shimmerInsurance"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        horizontalAlignment = Alignment.Start
    ) {
        // A tall full-width bar, then a thin full-width bar and a thin half-width bar, so the last
        // line looks shorter, like wrapped text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AnnecyDimens.spacingXXL)
                .annecySkeleton(true)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AnnecyDimens.spacingXXS)
                .annecySkeleton(true)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(AnnecyDimens.spacingXXS)
                .annecySkeleton(true)
        )
    }
}

@Composable
internal fun InsuranceOffer(
	insuranceOffer: PersonalInsuranceOffer,
	hasInsuranceContracted: Boolean,
	onClick: () -> Unit
) {
	// Modifier order matters in the contracted case. The first padding sits outside the card,
	// background and border are drawn on the area that remains, and the last padding insets the
	// content inside the border. With no contract there is no card, only horizontal padding.
	Column(
		modifier = (
			if (hasInsuranceContracted) Modifier
				.padding(
					horizontal = AnnecyDimens.spacingXXXS
				)
				.background(
					annecyColors.neutralLight01,
					shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
				)
				.border(
					width = AnnecyDimens.borderWidthHairline,
					color = annecyColors.neutralLight03,
					shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
				)
				.padding(
					start = AnnecyDimens.spacingXXXS,
					top = AnnecyDimens.spacingXXXS,
					end = AnnecyDimens.spacingXXXS,
					bottom = AnnecyDimens.spacingQuarck
				) else Modifier.padding(
				start =AnnecyDimens.spacingXXXS,
				top = AnnecyDimens.noneDp,
				end = AnnecyDimens.spacingXXXS,
				bottom = AnnecyDimens.noneDp
			)
			).resourceId("offerInsurance"),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// A "generic" offer highlights in the same neutralDark03 as the body text, so its
		// highlighted span differs only by text style. Any other productId gets the brand
		// highlight colour.
		val textColor = when (insuranceOffer.productId) {
			"generic" -> annecyColors.neutralDark03
			else -> annecyColors.brandHighlight03
		}
		// The trailing chevron appears only when nothing is contracted. When a contract exists,
		// the button is rendered without an icon.
		val cta = when (hasInsuranceContracted) {
			false -> AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright)
			else -> null
		}
		AnnecyFormattedText(
			text = insuranceOffer.bodyText,
			modifier = Modifier.resourceId("offerBodyInsurance"),
			formattedAreas = listOf(insuranceOffer.run {
				// The run receiver is the offer, so bodyTextHighlight is the span inside bodyText
				// that is restyled with bodyHighLight in textColor.
				FormattedArea(
					text = bodyTextHighlight,
					textStyle = annecyTheme.bodyHighLight.copy(color = textColor)
				)
			}),
			style = annecyTheme.bodyText,
			color = annecyColors.neutralDark03,
		)
		// The same onClick fires in both cases; hasInsuranceContracted changes only the container
		// styling and the icon.
		AnnecyButton(
			modifier = Modifier.resourceId("offerLinkInsurance"),
			text = insuranceOffer.linkText,
			type = ButtonType.TERTIARY,
			icon = cta,
			iconPosition = ButtonIconPosition.RIGHT,
			onClick = onClick
		)
	}
}

@Composable
internal fun InsuranceHeader(onClick: () -> Unit, isClickable: Boolean) {
    // Read once and captured by both semantics branches, so the spoken label always equals the
    // visible heading text.
    var headerText = stringResource(id = R.string.insurance_header)

    // Both branches drop the children's semantics and expose headerText. A clickable header is
    // announced as a button, and a static one is marked as a heading so screen readers can jump to
    // it.
    var modifier = if (isClickable) Modifier
        .clickable(
            enabled = true,
            onClick = onClick
        )
        .resourceId("headerInsurance")
        .clearAndSetSemantics {
            contentDescription = headerText
            role = Role.Button
        }
    else Modifier
        .resourceId("headerInsurance")
        .clearAndSetSemantics {
            contentDescription = headerText
            heading()
        }
    Row(
        modifier = modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Empty description because the icon is decorative. The parent's clearAndSetSemantics
        // already hides it from accessibility services.
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.outline.insuranceshield),
            contentDescription = "",
            modifier = Modifier
                .size(AnnecyDimens.spacingXXS)
                .resourceId("headerIconInsurance"),
            tint = annecyColors.brandPrimaryPure
        )

        AnnecyHeading(
            text = stringResource(id = R.string.insurance_header),
            type = HeadingType.MD,
            modifier = Modifier.resourceId("headerTitleInsurance"),
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Start
        )

        // The chevron is drawn only in the clickable variant, so the visual cue matches the Button
        // role set above.
        if (isClickable) {
            Icon(
                painter = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                contentDescription = "",
                modifier = Modifier
                    .size(AnnecyDimens.spacingXXXS)
                    .resourceId("headerChevronInsurance"),
                tint = annecyColors.brandPrimaryPure
            )
        }
    }
}

// Shows a single contracted insurance row with its title, icon and a click action.
@Composable
private fun InsuranceItem(
    insuranceContracted: PersonalInsuranceContracted,
    insuranceIndex: Int,
    insuranceSize: Int,
    onInsuranceClick: () -> Unit
) {
    // The string resource receives three positional arguments in this order: product name, the
    // 1-based position and the total count. For example, the second of three items passes (name,
    // 2, 3).
    val insuranceContentDescription = stringResource(
        id = R.string.insurance_contracts_content_description
    ).format(insuranceContracted.productName, insuranceIndex, insuranceSize)
    // The badge depends only on the list size. With two or more contracts every row shows it, and
    // a single contract shows none.
    val hasBadge = insuranceSize > 1
    // The productId is mapped through InsuranceMapperHelper to choose the leading icon, so the
    // icon depends only on the product type.
    val icon = AnnecyIcons.toPainter(InsuranceMapperHelper.from(insuranceContracted.productId).icon)
    val iconColor = annecyColors.brandPrimaryPure
    // Because clearAndSetSemantics removes the list component's own click semantics, an onClick is
    // re-added here. It returns true to report the action as handled, so accessibility taps reach
    // the same callback as touch.
    AnnecyLists.Navigation(
        modifier = Modifier
            .resourceId("listItemInsurance-$insuranceIndex")
            .clearAndSetSemantics {
                contentDescription = insuranceContentDescription
                role = Role.Button
                onClick {
                    onInsuranceClick()
                    true
                }
            },
        headline = insuranceContracted.productName,
        headlineMaxLines = 1,
        iconLeft = icon,
        iconLeftColor = iconColor,
        isNew = hasBadge,
        onClick = onInsuranceClick
    )
}

@Composable
internal fun InsuranceList(
    insuranceContracted: List<PersonalInsuranceContracted>,
    isShowAllInsuranceContracted: Boolean,
    hasExceededMinLimitToShow: Boolean,
    onUiEvent: (PersonalInsuranceAction) -> Unit,
) {
    Column(
        modifier = Modifier.resourceId("listInsurance"),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
    ) {
        AnnecyHeading(
            text = stringResource(R.string.insurance_contracts_header),
            type = HeadingType.SM,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("listTitleInsurance"),
            color = annecyColors.neutralDark03,
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Remembering on onUiEvent and the item keeps each lambda the same instance across
            // recompositions until either key changes. This lets InsuranceItem skip recomposition
            // when nothing about its row changed.
            insuranceContracted.forEachIndexed { index, personalInsuranceContracted ->
                val onItemInsuranceClick =
                    remember(onUiEvent, personalInsuranceContracted) {
                        { onUiEvent(PersonalInsuranceAction.InsuranceContractedClick(personalInsuranceContracted)) }
                    }
                // Items are numbered from 1
                InsuranceItem(
                    insuranceContracted = personalInsuranceContracted,
                    insuranceIndex = index + 1,
                    insuranceSize = insuranceContracted.size,
                    onInsuranceClick = onItemInsuranceClick,
                )
            }
        }

        // The show/hide toggle exists only when the caller says the contract count passed its
        // threshold. Otherwise just the heading and rows are drawn.
        if (hasExceededMinLimitToShow) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Label and icon follow the same flag. When not all contracts are shown, the show
                // text pairs with a down chevron; when they are all shown, the hide text pairs
                // with an up chevron.
                val buttonText = if (!isShowAllInsuranceContracted) {
                    stringResource(R.string.insurance_contracts_show_link)
                } else {
                    stringResource(R.string.insurance_contracts_hide_link)
                }

                val icon = if (!isShowAllInsuranceContracted) {
                    AnnecyIcons.toPainter(AnnecyIcons.outline.chevrondown)
                } else {
                    AnnecyIcons.toPainter(AnnecyIcons.outline.chevronup)
                }

                val type = ButtonType.TERTIARY

                val position = ButtonIconPosition.RIGHT

                // Keyed on buttonText, so the semantics block is rebuilt when the label flips. The
                // assertive live region makes screen readers announce the new label at once after
                // a toggle.
                val buttonSemantics: SemanticsPropertyReceiver.() -> Unit = remember(buttonText, onUiEvent) {
                    {
                        contentDescription = buttonText
                        role = Role.Button
                        liveRegion = LiveRegionMode.Assertive
                        // The semantics click and the button's touch click both send
                        // InsuranceContractsLinkClick. Either path asks the caller to flip
                        // isShowAllInsuranceContracted, and this composable redraws from the new
                        // value.
                        onClick {
                            onUiEvent(PersonalInsuranceAction.InsuranceContractsLinkClick)
                            true
                        }
                    }
                }

                // Remembered on onUiEvent only, because the dispatched action carries no data that
                // changes between recompositions.
                val onTriggerInsurance = remember(onUiEvent) {
                    { onUiEvent(PersonalInsuranceAction.InsuranceContractsLinkClick) }
                }

                AnnecyButton(
                    modifier = Modifier
                        .resourceId("listLinkInsurance")
                        .clearAndSetSemantics(buttonSemantics),
                    text = buttonText,
                    type = type,
                    icon = icon,
                    iconPosition = position,
                    onClick = onTriggerInsurance,
                )
            }
        }
    }
}
