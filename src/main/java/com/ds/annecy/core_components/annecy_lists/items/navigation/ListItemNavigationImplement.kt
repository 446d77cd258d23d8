package com.ds.annecy.core_components.annecy_lists.items.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.annecy_badge.model.BadgeItem
import com.ds.annecy.core_components.annecy_lists.items.generic.ListItemGenericImp
import com.ds.annecy.core_components.annecy_lists.items.generic.getLabelColor
import com.ds.annecy.core_components.annecy_lists.items.generic.getTintColor
import com.ds.annecy.core_components.annecy_lists.models.ListItemModel
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.icon.AnnecyAsset
import com.ds.annecy.core_components.icon.AssetType
import com.ds.annecy.core_components.utils.NoRippleInteractionSource
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Composable que renderiza um item de lista de navegação com ícone no lado esquerdo.
 * @param modifier Modificador para customização adicional do componente.
 * @param isEnabled Define se o componente está habilitado. O padrão é `true`.
 * @param headline Texto principal exibido no item.
 * @param headlineStyle Estilo do texto principal. O padrão é `AnnecyDesignSystem.theme.body100HighLight`.
 * @param headlineMaxLines Máximo de linhas para o headline. O padrão é `null`.
 * @param support Texto de suporte exibido abaixo do texto principal.
 * @param supportStyle Estilo do texto de suporte. O padrão é `AnnecyDesignSystem.theme.caption100`.
 * @param supportMaxLines Número máximo de linhas do texto de suporte. O valor padrão é `null`.
 * @param isNew Indica se o item está marcado como novo. Quando `true`, um badge "Novo" será exibido. O padrão é `false`.
 * @param actionDescription Descrição da ação do item. O padrão é `"Ativar"`.
 * @param iconLeft [Painter] opcional para o ícone exibido à esquerda.
 * @param iconLeftColor Cor do ícone à esquerda. O padrão é `annecyColors.brandPrimaryPure`.
 * @param iconRight [Painter] opcional para o ícone exibido à direita.
 * @param switchOrder Permite inverter a ordem entre o texto principal e o texto de suporte.
 * @param showDivider Define se o divisor inferior do item deve ser exibido. O padrão é `true`.
 * @param onClick Callback opcional acionado ao clicar no item. Ignorado quando o item está desabilitado.
 */
@Composable
fun ListItemNavigationImplementWithIcon(
    modifier: Modifier,
    isEnabled: Boolean = true,
    headline: String,
    headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
    headlineMaxLines: Int? = null,
    support: String? = null,
    supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
    supportMaxLines: Int? = null,
    isNew: Boolean = false,
    actionDescription: String = "Ativar",
    iconLeft: Painter? = null,
    iconLeftColor: Color = annecyColors.brandPrimaryPure,
    iconRight: Painter? = null,
    switchOrder: Boolean = false,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // One instance is shared by the badge (while enabled) and by ListItemGenericImp, so both
    // report interactions through the same source.
    val interactionSource = remember { MutableInteractionSource() }

    // The text column is built as a slot and placed by ListItemGenericImp inside its row, with the
    // badge as the right-hand content of the same ListItemModel.
    val listItem: @Composable (RowScope.() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When switchOrder is true, support is drawn above the headline. Otherwise the
            // headline comes first. Each text keeps its own style, maxLines and test tag in either
            // order.
            if (switchOrder) {
                // Support is skipped only when it is null. An empty string still emits an
                // AnnecyText.
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
                // The headline is always emitted, so the column is never empty.
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
            } else {
                // Every text overrides lineBreak and hyphens from the caller's style, so values
                // set there for these two fields are replaced. The color is read from the same
                // style and passed separately.
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
                // The same null-only check as the switched branch, so support is drawn below the
                // headline when present.
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
            }
        }
    }

    // When isNew is false the badge is null, so ListItemGenericImp gets no right-hand content for
    // the row.
    val badge = if (isNew) {
        val badge: @Composable RowScope.() -> Unit = {
            AnnecyBadge(
                modifier = Modifier,
                label = "Novo",
                labelColor = annecyColors.neutralLightPure,
                backgroundColor = getTintColor(isEnabled),
                borderColor = getTintColor(isEnabled),
                interactionSource = if (isEnabled) {
                    // While enabled, the badge shares the row's interaction source.
                    interactionSource
                } else {
                    // While disabled, the badge gets its own NoRippleInteractionSource instead of
                    // the shared one.
                    NoRippleInteractionSource()
                }
            )
        }
        badge
    } else {
        null
    }

    // A null iconLeft gives a null slot rather than an empty composable, so ListItemGenericImp
    // receives nothing for the left side.
    val renderedIconLeft = iconLeft?.let { painter ->
        @Composable {
            // contentDescription is null, so the icon adds no label of its own. The row is
            // described through actionDescription.
            AnnecyAsset(
                modifier = Modifier,
                painter = painter,
                contentDescription = null,
                tint = iconLeftColor,
                isEnabled = isEnabled,
                assetType = AssetType.ICON
            )
        }
    }

    // No iconColor is passed here, so the right icon uses AnnecyAsset's default color, unlike the
    // left icon, which uses iconLeftColor.
    val renderedIconRight = iconRight?.let { painter ->
        @Composable {
            // The enabled state is forwarded so the icon follows the row's enabled or disabled
            // look.
            AnnecyAsset(
                modifier = Modifier,
                painter = painter,
                contentDescription = null,
                isEnabled = isEnabled,
                assetType = AssetType.ICON
            )
        }
    }

    // The click handler is dropped while disabled. ListItemGenericImp receives null even when the
    // caller supplied onClick.
    ListItemGenericImp(
        modifier = modifier,
        isEnabled = isEnabled,
        headlineModel = listOf(
            ListItemModel(
                key = listItem,
                value = badge
            )
        ),
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = renderedIconLeft,
        iconRight = renderedIconRight,
        actionDescription = actionDescription,
        interactionSource = interactionSource,
        showDivider = showDivider,
        onClick = if (isEnabled) onClick else null
    )
}

/**
 * Composable que renderiza um item de lista de navegação com imagem no lado esquerdo.
 * @param modifier Modificador para customização adicional do componente.
 * @param isEnabled Define se o componente está habilitado. O padrão é `true`.
 * @param headline Texto principal exibido no item.
 * @param headlineStyle Estilo do texto principal. O padrão é `AnnecyDesignSystem.theme.body100HighLight`.
 * @param headlineMaxLines Máximo de linhas para o headline. O padrão é `null`.
 * @param support Texto de suporte exibido abaixo do texto principal.
 * @param supportStyle Estilo do texto de suporte. O padrão é `AnnecyDesignSystem.theme.caption100`.
 * @param supportMaxLines Número máximo de linhas do texto de suporte. O valor padrão é `null`.
 * @param isNew Indica se o item está marcado como novo. Quando `true`, um badge "Novo" será exibido. O padrão é `false`.
 * @param actionDescription Descrição da ação do item. O padrão é `"Ativar"`.
 * @param imageLeft [Painter] opcional para a imagem exibida à esquerda.
 * @param iconRight [Painter] opcional para o ícone exibido à direita.
 * @param switchOrder Permite inverter a ordem entre o texto principal e o texto de suporte.
 * @param showDivider Define se o divisor inferior do item deve ser exibido. O padrão é `true`.
 * @param onClick Callback opcional acionado ao clicar no item. Ignorado quando o item está desabilitado.
 */
@Composable
fun ListItemNavigationImplementWithImage(
    modifier: Modifier,
    isEnabled: Boolean = true,
    headline: String,
    headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
    headlineMaxLines: Int? = null,
    support: String? = null,
    supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
    supportMaxLines: Int? = null,
    isNew: Boolean = false,
    actionDescription: String = "Ativar",
    imageLeft: Painter? = null,
    iconRight: Painter? = null,
    switchOrder: Boolean = false,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Shared between the badge (while enabled) and ListItemGenericImp, as in
    // ListItemNavigationImplementWithIcon.
    val interactionSource = remember { MutableInteractionSource() }

    // This matches the column in ListItemNavigationImplementWithIcon. switchOrder puts support
    // first, and support is omitted only when null.
    val listItem: @Composable (RowScope.() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (switchOrder) {
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
            } else {
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
            }
        }
    }

    // The "Novo" badge appears only when isNew is true. Both its background and its border take
    // getTintColor(isEnabled).
    val badge = if (isNew) {
        val badge: @Composable RowScope.() -> Unit = {
            AnnecyBadge(
                modifier = Modifier,
                label = "Novo",
                labelColor = annecyColors.neutralLightPure,
                backgroundColor = getTintColor(isEnabled),
                borderColor = getTintColor(isEnabled),
                interactionSource = if (isEnabled) {
                    interactionSource
                } else {
                    NoRippleInteractionSource()
                }
            )
        }
        badge
    } else {
        null
    }

    // A null imageLeft leaves the left slot null.
    val renderedImageLeft = imageLeft?.let { painter ->
        @Composable {
            // The image is drawn with Image directly rather than AnnecyAsset, so the disabled look
            // is applied here through alpha.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.semantics { contentDescription = "" },
                alpha = if (isEnabled) {
                    // Fully opaque while enabled.
                    WITHOUT_OPACITY
                } else {
                    // While disabled, the image is drawn at the design system's medium opacity
                    // level.
                    AnnecyDimens.opacityLevelMedium
                }
            )
        }
    }

    // Like the other variants, the right icon uses AnnecyAsset's default color.
    val renderedIconRight = iconRight?.let { painter ->
        @Composable {
            AnnecyAsset(
                modifier = Modifier,
                painter = painter,
                contentDescription = null,
                isEnabled = isEnabled,
                assetType = AssetType.ICON
            )
        }
    }

    // onClick is forwarded only while enabled. A disabled row gets null.
    ListItemGenericImp(
        modifier = modifier,
        isEnabled = isEnabled,
        headlineModel = listOf(
            ListItemModel(
                key = listItem,
                value = badge
            )
        ),
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = renderedImageLeft,
        iconRight = renderedIconRight,
        actionDescription = actionDescription,
        interactionSource = interactionSource,
        showDivider = showDivider,
        onClick = if (isEnabled) onClick else null
    )
}

/**
 * Composable que renderiza um item de lista navigation com ícone no lado esquerdo.
 * @param modifier Modificador para customização adicional do componente.
 * @param isEnabled Define se o componente está habilitado. O padrão é `true`.
 * @param headline Texto principal exibido no item.
 * @param headlineStyle Estilo do texto principal. O padrão é `AnnecyDesignSystem.theme.body100HighLight`.
 * @param headlineMaxLines Máximo de linhas para o headline. O padrão é `null`.
 * @param support Texto de suporte exibido abaixo do texto principal.
 * @param supportStyle Estilo do texto de suporte. O padrão é `AnnecyDesignSystem.theme.caption100`.
 * @param supportMaxLines Número máximo de linhas do texto de suporte. O valor padrão é `null`.
 * @param badgeItem Representa o badge exibido no item.
 * Quando `null`, o componente não renderiza badge. O padrão é `null`.
 * @param actionDescription Descrição da ação do item. O padrão é `"Ativar"`.
 * @param iconLeft [Painter] opcional para o ícone exibido à esquerda.
 * @param iconLeftColor Cor do ícone à esquerda. O padrão é `annecyColors.brandPrimaryPure`.
 * @param iconRight [Painter] opcional para o ícone exibido à direita.
 * @param switchOrder Permite inverter a ordem entre o texto principal e o texto de suporte.
 * @param showDivider Define se o divisor inferior do item deve ser exibido. O padrão é `true`.
 * @param onClick Callback opcional acionado ao clicar no item. Ignorado quando o item está desabilitado.
 */
@Composable
fun ListItemNavigationImplementWithIconAndBadge(
    modifier: Modifier,
    isEnabled: Boolean = true,
    headline: String,
    headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
    headlineMaxLines: Int? = null,
    support: String? = null,
    supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
    supportMaxLines: Int? = null,
    badgeItem: BadgeItem? = null,
    actionDescription: String = "Ativar",
    iconLeft: Painter? = null,
    iconLeftColor: Color = annecyColors.brandPrimaryPure,
    iconRight: Painter? = null,
    switchOrder: Boolean = false,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Shared between the badge (while enabled) and ListItemGenericImp.
    val interactionSource = remember { MutableInteractionSource() }

    // Same text column as the other variants. The order depends on switchOrder, and support is
    // skipped only when null.
    val listItem: @Composable (RowScope.() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (switchOrder) {
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
            } else {
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
            }
        }
    }

    // A null badgeItem yields no right-hand content. Otherwise every color of the item is passed
    // through getLabelColor or getTintColor together with isEnabled, so the badge follows the
    // row's enabled state.
    val badge = badgeItem?.let { item ->
        val badge: @Composable RowScope.() -> Unit = {
            AnnecyBadge(
                modifier = Modifier,
                label = item.label,
                labelColor = getLabelColor(
                    isEnabled,
                    item.labelColor
                ),
                backgroundColor = getTintColor(
                    isEnabled,
                    item.backgroundColor
                ),
                borderColor = getTintColor(
                    isEnabled,
                    item.borderColor
                ),
                leadingIcon = item.leadingIcon?.copy(
                    iconColor = getLabelColor(
                        isEnabled,
                        item.leadingIcon.iconColor
                    )
                ),
                trailingIcon = item.trailingIcon?.copy(
                    iconColor = getLabelColor(
                        isEnabled,
                        item.trailingIcon.iconColor
                    )
                ),
                interactionSource = if (isEnabled) {
                    // The shared interaction source is used only while enabled. A disabled row
                    // gives the badge a NoRippleInteractionSource.
                    interactionSource
                } else {
                    NoRippleInteractionSource()
                }
            )
        }
        badge
    }

    // The left icon is tinted with iconLeftColor. It is null when no painter is given.
    val renderedIconLeft = iconLeft?.let { painter ->
        @Composable {
            AnnecyAsset(
                modifier = Modifier,
                painter = painter,
                contentDescription = null,
                tint = iconLeftColor,
                isEnabled = isEnabled,
                assetType = AssetType.ICON
            )
        }
    }

    // No iconColor is passed, so AnnecyAsset's default color applies.
    val renderedIconRight = iconRight?.let { painter ->
        @Composable {
            AnnecyAsset(
                modifier = Modifier,
                painter = painter,
                contentDescription = null,
                isEnabled = isEnabled,
                assetType = AssetType.ICON
            )
        }
    }

    // The click handler is passed only while enabled.
    ListItemGenericImp(
        modifier = modifier,
        isEnabled = isEnabled,
        headlineModel = listOf(
            ListItemModel(
                key = listItem,
                value = badge
            )
        ),
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = renderedIconLeft,
        iconRight = renderedIconRight,
        actionDescription = actionDescription,
        interactionSource = interactionSource,
        showDivider = showDivider,
        onClick = if (isEnabled) onClick else null
    )
}

/**
 * Composable que renderiza um item de lista de navegação com imagem no lado esquerdo.
 * @param modifier Modificador para customização adicional do componente.
 * @param isEnabled Define se o componente está habilitado. O padrão é `true`.
 * @param headline Texto principal exibido no item.
 * @param headlineStyle Estilo do texto principal. O padrão é `AnnecyDesignSystem.theme.body100HighLight`.
 * @param headlineMaxLines Máximo de linhas para o headline. O padrão é `null`.
 * @param support Texto de suporte exibido abaixo do texto principal.
 * @param supportStyle Estilo do texto de suporte. O padrão é `AnnecyDesignSystem.theme.caption100`.
 * @param supportMaxLines Número máximo de linhas do texto de suporte. O valor padrão é `null`.
 * @param badgeItem Representa o badge exibido no item.
 * Quando `null`, o componente não renderiza badge. O padrão é `null`.
 * @param actionDescription Descrição da ação do item. O padrão é `"Ativar"`.
 * @param imageLeft [Painter] opcional para a imagem exibida à esquerda.
 * @param iconRight [Painter] opcional para o ícone exibido à direita.
 * @param switchOrder Permite inverter a ordem entre o texto principal e o texto de suporte.
 * @param showDivider Define se o divisor inferior do item deve ser exibido. O padrão é `true`.
 * @param onClick Callback opcional acionado ao clicar no item. Ignorado quando o item está desabilitado.
 */
@Composable
fun ListItemNavigationImplementWithImageAndBadge(
    modifier: Modifier,
    isEnabled: Boolean = true,
    headline: String,
    headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
    headlineMaxLines: Int? = null,
    support: String? = null,
    supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
    supportMaxLines: Int? = null,
    badgeItem: BadgeItem? = null,
    actionDescription: String = "Ativar",
    imageLeft: Painter? = null,
    iconRight: Painter? = null,
    switchOrder: Boolean = false,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Shared between the badge (while enabled) and ListItemGenericImp.
    val interactionSource = remember { MutableInteractionSource() }

    // Same text column as the other variants, with support omitted only when null.
    val listItem: @Composable (RowScope.() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (switchOrder) {
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
            } else {
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG
                )
                if (support != null) {
                    AnnecyText(
                        modifier = Modifier,
                        text = support,
                        style = supportStyle.copy(
                            lineBreak = LineBreak.Paragraph,
                            hyphens = Hyphens.Auto
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG
                    )
                }
            }
        }
    }

    // Badge colors and the colors of the leading and trailing icons are remapped through
    // isEnabled. Null leading or trailing icons stay null.
    val badge = badgeItem?.let { item ->
        val badge: @Composable RowScope.() -> Unit = {
            AnnecyBadge(
                modifier = Modifier,
                label = item.label,
                labelColor = getLabelColor(
                    isEnabled,
                    item.labelColor
                ),
                backgroundColor = getTintColor(
                    isEnabled,
                    item.backgroundColor
                ),
                borderColor = getTintColor(
                    isEnabled,
                    item.borderColor
                ),
                leadingIcon = item.leadingIcon?.copy(
                    iconColor = getLabelColor(
                        isEnabled,
                        item.leadingIcon.iconColor
                    )
                ),
                trailingIcon = item.trailingIcon?.copy(
                    iconColor = getLabelColor(
                        isEnabled,
                        item.trailingIcon.iconColor
                    )
                ),
                interactionSource = if (isEnabled) {
                    interactionSource
                } else {
                    NoRippleInteractionSource()
                }
            )
        }
        badge
    }

    // Unlike ListItemNavigationImplementWithImage, the image here goes through AnnecyAsset with
    // AssetType.IMAGE and receives isEnabled instead of an explicit alpha.
    val renderedImageLeft = imageLeft?.let { painter ->
        @Composable {
            // contentDescription is null, so the image carries no label of its own.
            AnnecyAsset(
                modifier = Modifier,
                painter = painter,
                contentDescription = null,
                isEnabled = isEnabled,
                assetType = AssetType.IMAGE
            )
        }
    }

    // No iconColor is passed, so AnnecyAsset's default color applies.
    val renderedIconRight = iconRight?.let { painter ->
        @Composable {
            AnnecyAsset(
                modifier = Modifier,
                painter = painter,
                contentDescription = null,
                isEnabled = isEnabled,
                assetType = AssetType.ICON
            )
        }
    }

    // The click handler is forwarded only while enabled. A disabled row gets null.
    ListItemGenericImp(
        modifier = modifier,
        isEnabled = isEnabled,
        headlineModel = listOf(
            ListItemModel(
                key = listItem,
                value = badge
            )
        ),
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = renderedImageLeft,
        iconRight = renderedIconRight,
        actionDescription = actionDescription,
        interactionSource = interactionSource,
        showDivider = showDivider,
        onClick = if (isEnabled) onClick else null
    )
}

/**
 * The headline and support tags are the same in all four variants and follow their text when
 * switchOrder changes the order, so tests can find each text by tag.
 */
private const val HEADLINE_TEST_TAG = "HEADLINE_TEST_TAG"
private const val SUPPORT_TEST_TAG = "SUPPORT_TEST_TAG"
/**
 * An alpha of 1f draws the image fully opaque. It is used only for the enabled state in
 * ListItemNavigationImplementWithImage.
 */
private const val WITHOUT_OPACITY = 1f
