package com.ds.annecy.core_components.annecy_lists

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle
import com.ds.annecy.core_components.annecy_badge.model.BadgeItem
import com.ds.annecy.core_components.annecy_lists.items.components.ListItemCheckBoxImplement
import com.ds.annecy.core_components.annecy_lists.items.components.ListItemRadioButtonImplement
import com.ds.annecy.core_components.annecy_lists.items.components.ListItemSwitchImplements
import com.ds.annecy.core_components.annecy_lists.items.generic.ListItemGenericImp
import com.ds.annecy.core_components.annecy_lists.items.item.AvatarItem
import com.ds.annecy.core_components.annecy_lists.items.item.ListItemImplementation
import com.ds.annecy.core_components.annecy_lists.items.navigation.ListItemNavigationImplementWithIcon
import com.ds.annecy.core_components.annecy_lists.items.navigation.ListItemNavigationImplementWithIconAndBadge
import com.ds.annecy.core_components.annecy_lists.items.navigation.ListItemNavigationImplementWithImage
import com.ds.annecy.core_components.annecy_lists.items.navigation.ListItemNavigationImplementWithImageAndBadge
import com.ds.annecy.core_components.annecy_lists.models.ListItemModel
import com.ds.annecy.core_components.icon.AssetType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.messageOrEmptyWithoutComma
import com.ds.annecy.core_components.utils.positionSemantic
import com.ds.annecy.core_components.utils.removeComma
import com.ds.annecy.core_components.utils.textOrEmptyWithEndComma
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Stateless entry points for list rows. Each function attaches accessibility semantics to the
 * caller's modifier through positionSemantic and then delegates drawing to an implementation
 * composable. None of them keeps checked, selected or on state, so the caller owns that state and
 * must pass the updated value back after every change callback.
 */
object AnnecyLists {

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param avatarItem        Avatar item.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param actionDescription Texto da ação do List Item.
     * @param asset             Ícone painter ou imagem apenas IconType.Asset.
     * @param iconLeftColor     Cor do ícone à esquerda.
     * @param backgroundColor   Cor do background.
     * @param assetType         Tipo do asset.
     * @param showDivider       Exibe divider.
     * @param onClick           Ação do click.
     * @sample
     * AnnecyLists.Item(
     *     modifier = Modifier
     *         .padding(
     *             start = 16.dp,
     *             end = 16.dp
     *         ),
     *     avatarItem = AvatarItem(
     *         name = "Simples",
     *         userType = UserType.IsUser,
     *         color = AvatarColor.Green,
     *         badgeType = BadgeType.None
     *     ),
     *     headline = "Texto condicional",
     *     support = "Texto condicional",
     *     actionText = "Ativar",
     *     onClick = {}
     * )
     */
    @Composable
    fun Item(
        modifier: Modifier,
        avatarItem: AvatarItem? = null,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String?= null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        actionText: String? = null,
        actionDescription: String = "Ativar",
        asset: Painter? = null,
        iconLeftColor: Color = annecyColors.brandPrimaryPure,
        backgroundColor: Color = annecyColors.transparent,
        assetType: AssetType = AssetType.ICON,
        showDivider: Boolean = true,
        customContentDescription: String =
            textOrEmptyWithEndComma(headline) +
            textOrEmptyWithEndComma(support).removeComma(actionText) +
            actionText.messageOrEmptyWithoutComma(),
        onClick: (() -> Unit)? = null
    ) {
        // Click action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit = remember(onClick, actionDescription) {
            {
                // The lambda is rebuilt only when onClick or actionDescription changes, so a
                // caller that creates a new onClick on every recomposition rebuilds it every time.
                // When onClick is null, no accessibility click action is added here and the role
                // below is null, so screen readers treat the row as plain content rather than
                // something that can be activated.
                if (onClick != null) {
                    // The label is the name screen readers announce for this custom action. It
                    // should name the action, not repeat the headline. The default is "Ativar".
                    this.onClick(label = actionDescription) {
                        onClick()
                        // Returning true tells the accessibility framework the action was handled.
                        // Returning false would report the activation as not performed even though
                        // the callback already ran.
                        true
                    }
                }
            }
        }
        // isEnabled is fixed to true in this variant, so it cannot be shown as disabled. The only
        // way to make it non-interactive for accessibility is to pass a null onClick, which also
        // removes the Button role. Both the semantics block and the role depend on the same
        // onClick nullability, so they stay consistent.
        ListItemImplementation(
            modifier = modifier.positionSemantic(
                contentDescription = customContentDescription,
                role = onClick.run { if(this != null) Role.Button else null },
                isEnabled = true,
                semantics
            ),
            avatarItem = avatarItem,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            actionDescription = actionDescription,
            asset = asset,
            assetType = assetType,
            iconLeftColor = iconLeftColor,
            backgroundColor = backgroundColor,
            showDivider = showDivider,
            actionText = actionText,
            onClick = onClick
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param badgeItem         item do Badge.
     * @param actionDescription Texto da ação do List Item.
     * @param iconLeft          Ícone à esquerda.
     * @param iconLeftColor     Cor do ícone à esquerda.
     * @param iconRight         Ícone à direita.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param showDivider       Exibe divider.
     * @param onClick           Ação do click, ativa o componente.
     * @sample
     * AnnecyLists.Navigation(
     *     modifier = Modifier
     *          .padding(
     *              start = 16.dp,
     *              end = 16.dp
     *          ),
     *      headline = "Simples",
     *      support = "Texto condicional",
     *      badgeItem = BadgeItem(
     *          label = "",
     *          marginLeftPct = 0.4f, // Ajuste horizontal
     *          type = BadgeType.Filled, // ou Strong, Light, Dot
     *          showDotStart = true
     *      ),
     *      actionDescription = "Ativar",
     *      iconLeft = null, // ex: AnnecyDefaultIcon.PROFILE_LIGHTNING
     *      iconLeftColor = annecyColors.brandPrimaryPure,
     *      iconRight = annecyDesignSystem.icon.ChevronRightOutlineMd.painter,
     *      switchOrder = false, // icon/imagem à esquerda, texto à direita
     *      onClick = {}
     * )
     */
    @Composable
    fun Navigation(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        badgeItem: BadgeItem,
        actionDescription: String = "Ativar",
        iconLeft: Painter? = null,
        iconLeftColor: Color = annecyColors.brandPrimaryPure,
        iconRight: Painter? = painterResource(com.ds.annecy.core_components.R.drawable.ic_chevron_right_outline_md),
        switchOrder: Boolean = false,
        showDivider: Boolean = true,
        customContentDescription: String =
            textOrEmptyWithEndComma(headline) +
                    textOrEmptyWithEndComma(support) +
                    badgeItem.label,
        onClick: () -> Unit
    ) {
        // Click action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit = remember(actionDescription, onClick) {
            {
                // Unlike Item, onClick is required here, so the click action and the Button role
                // are always present. isEnabled goes to positionSemantic separately and does not
                // prevent this lambda from being built. Any gating of the action by enabled state
                // happens inside positionSemantic.
                this.onClick(label = actionDescription) {
                    onClick()
                    // As in Item, true marks the action as handled so the framework does not treat
                    // the activation as failed.
                    true
                }
            }
        }
        // By default the description is built from headline, then support, each passed through the
        // comma helper, with badgeItem.label appended as is without a separator helper, so the
        // label is always read last. For example, "Simples", "Texto condicional" and label "Novo"
        // are read in that order. The role is always Button.
        ListItemNavigationImplementWithIconAndBadge(
            modifier = modifier.positionSemantic(
                contentDescription = customContentDescription,
                role = Role.Button,
                isEnabled = isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            badgeItem = badgeItem,
            actionDescription = actionDescription,
            iconLeft = iconLeft,
            iconLeftColor = iconLeftColor,
            iconRight = iconRight,
            switchOrder = switchOrder,
            showDivider = showDivider,
            onClick = onClick
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param badgeItem         item do Badge.
     * @param actionDescription Texto da ação do List Item.
     * @param imageLeft         Ícone à esquerda.
     * @param iconRight         Ícone à direita.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param showDivider       Exibe divider.
     * @param onClick           Ação do click, ativa o componente.
     * @sample
     * AnnecyLists.Navigation(
     *     modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom =  8.dp),
     *     isEnabled = true,
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     actionDescription = "Ativar",
     *     imageLeft = annecyDesignSystem.image.ImageMissed.painter,
     *     badgeItem = BadgeItem(
     *         label = "Novo",
     *         isFilled = true,
     *     ),
     *     onClick = {}
     * )
     */
    @Composable
    fun Navigation(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        badgeItem: BadgeItem,
        actionDescription: String = "Ativar",
        imageLeft: Painter? = null,
        iconRight: Painter? = painterResource(com.ds.annecy.core_components.R.drawable.ic_chevron_right_outline_md),
        switchOrder: Boolean = false,
        showDivider: Boolean = true,
        customContentDescription: String =
            textOrEmptyWithEndComma(headline) +
                    textOrEmptyWithEndComma(support) +
                    badgeItem.label,
        onClick: () -> Unit
    ) {
        // Click action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit = remember(actionDescription, onClick) {
            {
                // This overload matches the icon-with-badge one except that it takes imageLeft and
                // has no iconLeftColor. The semantics block is identical, so a change to how the
                // action is labelled or returned should be made in both.
                this.onClick(label = actionDescription) {
                    onClick()
                    true
                }
            }
        }
        // The overload is selected by which left-asset parameter the caller names, imageLeft here
        // or iconLeft in the sibling. badgeItem is required in both, so it also separates these
        // two from the isNew variants.
        ListItemNavigationImplementWithImageAndBadge(
            modifier = modifier.positionSemantic(
                contentDescription = customContentDescription,
                role = Role.Button,
                isEnabled = isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            badgeItem = badgeItem,
            actionDescription = actionDescription,
            imageLeft = imageLeft,
            iconRight = iconRight,
            switchOrder = switchOrder,
            showDivider = showDivider,
            onClick = onClick
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param isNew             Verdadeiro exibe o badge.
     * @param actionDescription Texto da ação do List Item.
     * @param iconLeft          Ícone à esquerda.
     * @param iconLeftColor     Cor do ícone à esquerda.
     * @param iconRight         Ícone à direita.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param showDivider       Exibe divider.
     * @param onClick           Ação do click, ativa o componente.
     * @sample
     * AnnecyLists.Navigation(
     *     modifier = Modifier
     *         .padding(
     *             start = 16.dp,
     *             end = 16.dp
     *         ),
     *     isEnabled = true,
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     isNew = true,
     *     actionDescription = "Ativar",
     *     iconLeft = null,
     *     iconLeftColor = annecyColors.brandPrimaryPure,
     *     iconRight = painterResource(com.ds.annecy.core_components.R.drawable.ic_chevron_right_outline_md),
     *     switchOrder = false,
     *     onClick = {}
     * )
     */
    @Composable
    fun Navigation(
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
        iconRight: Painter? = painterResource(com.ds.annecy.core_components.R.drawable.ic_chevron_right_outline_md),
        switchOrder: Boolean = false,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onClick: () -> Unit
    ) {
        // Click action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit = remember(actionDescription, onClick) {
            {
                // In the isNew variants, customContentDescription defaults to null instead of
                // being composed from headline, support and badge label. What a null description
                // yields is decided inside positionSemantic, not here. isNew contributes nothing
                // to the description.
                this.onClick(label = actionDescription) {
                    onClick()
                    true
                }
            }
        }
        // isNew is only forwarded to the implementation. Nothing in the semantics here reflects
        // it, so a caller who wants "new" announced must include it in customContentDescription.
        ListItemNavigationImplementWithIcon(
            modifier = modifier.positionSemantic(
                contentDescription = customContentDescription,
                role = Role.Button,
                isEnabled = isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            isNew = isNew,
            actionDescription = actionDescription,
            iconLeft = iconLeft,
            iconLeftColor = iconLeftColor,
            iconRight = iconRight,
            switchOrder = switchOrder,
            showDivider = showDivider,
            onClick = onClick
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param isNew             Verdadeiro exibe o badge.
     * @param actionDescription Texto da ação do List Item.
     * @param imageLeft         Ícone à esquerda.
     * @param iconRight         Ícone à direita.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param showDivider       Exibe divider.
     * @param onClick           Ação do click, ativa o componente.
     * @sample
     * AnnecyLists.Navigation(
     *     modifier = Modifier
     *         .padding(
     *             start = 16.dp,
     *             end = 16.dp
     *         ),
     *     isEnabled = true,
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     isNew = true,
     *     actionDescription = "Ativar",
     *     imageLeft = annecyDesignSystem.image.ImageMissed.painter,
     *     iconRight = painterResource(com.ds.annecy.core_components.R.drawable.ic_chevron_right_outline_md),
     *     switchOrder = false,
     *     onClick = {}
     * )
     */
    @Composable
    fun Navigation(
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
        iconRight: Painter? = painterResource(com.ds.annecy.core_components.R.drawable.ic_chevron_right_outline_md),
        switchOrder: Boolean = false,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onClick: () -> Unit
    ) {
        // Click action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit = remember(actionDescription, onClick) {
            {
                // Same action setup as the other Navigation overloads. Keys are actionDescription
                // and onClick, and the action always returns true once the callback has run.
                this.onClick(label = actionDescription) {
                    onClick()
                    true
                }
            }
        }
        // The image-with-isNew variant passes no tint colour. Only iconLeft variants accept
        // iconLeftColor, so colouring a left image is not controlled from this function.
        ListItemNavigationImplementWithImage(
            modifier = modifier.positionSemantic(
                contentDescription = customContentDescription,
                role = Role.Button,
                isEnabled = isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            isNew = isNew,
            actionDescription = actionDescription,
            imageLeft = imageLeft,
            iconRight = iconRight,
            switchOrder = switchOrder,
            showDivider = showDivider,
            onClick = onClick
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param actionDescription Texto da ação do List Item.
     * @param iconLeft          Ícone painter ou imagem apenas IconType.Asset.
     * @param iconLeftColor     Cor do ícone à esquerda.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param isChecked         Checkbox ativo.
     * @param showDivider       Exibe divider.
     * @param onCheckedChange   Ação do listener.
     * @sample
     * AnnecyLists.CheckBox(
     *     modifier = Modifier
     *         .padding(
     *             start = 16.dp,
     *             end = 16.dp
     *         ),
     *     isEnabled = true,
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     actionDescription = "Ativado",
     *     iconLeft = null,
     *     iconLeftColor = annecyColors.brandPrimaryPure,
     *     switchOrder = false,
     *     isChecked = true,
     *     showDivider = false,
     *     onCheckedChange = {}
     * )
     */
    @Composable
    fun CheckBox(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        actionDescription: String = "alternar",
        iconLeft: Painter? = null,
        iconLeftColor: Color = annecyColors.brandPrimaryPure,
        switchOrder: Boolean = false,
        isChecked: Boolean = true,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // Toggle action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit =
            remember(isChecked, actionDescription, onCheckedChange) {
                {
                    // The action sends the negated current value rather than flipping anything
                    // itself. With isChecked = true, activation calls onCheckedChange(false).
                    // isChecked is a remember key so the lambda is rebuilt after each change.
                    // Without that key the action would keep sending the negation of the first
                    // value it captured, for example false on every activation after starting
                    // checked.
                    this.onClick(label = actionDescription) {
                        onCheckedChange(!isChecked)
                        // true reports the toggle as handled. It is returned regardless of whether
                        // the caller actually updates isChecked.
                        true
                    }
                }
            }
        // positionSemantic is called positionally here (description, role, enabled, semantics),
        // unlike Item and Navigation, which name the description and role. Keep that order in step
        // with its signature. Role.Checkbox lets screen readers announce the row as a checkbox.
        // isChecked defaults to true, so an omitted value renders as checked.
        ListItemCheckBoxImplement(
            modifier = modifier.positionSemantic(
                customContentDescription,
                Role.Checkbox,
                isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            actionDescription = actionDescription,
            iconLeft = iconLeft,
            iconLeftColor = iconLeftColor,
            switchOrder = switchOrder,
            isChecked = isChecked,
            showDivider = showDivider,
            onCheckedChange = onCheckedChange
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param imageLeft         Ícone à esquerda.
     * @param actionDescription Texto da ação do List Item.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param isChecked         Checkbox ativo.
     * @param showDivider       Exibe divider.
     * @param onCheckedChange   Ação do listener.
     * @sample
     * AnnecyLists.CheckBox(
     *     modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom =  8.dp),
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     imageLeft = annecyDesignSystem.image.ImageMissed.painter,
     *     actionDescription = "alternar",
     *     isChecked = true,
     *     onCheckedChange = { }
     * )
     */
    @Composable
    fun CheckBox(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        actionDescription: String = "alternar",
        imageLeft: Painter? = null,
        switchOrder: Boolean = false,
        isChecked: Boolean = true,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // Toggle action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit =
            remember(isChecked, actionDescription, onCheckedChange) {
                {
                    // The image variant reuses the checkbox rule. The action sends !isChecked and
                    // is rebuilt when isChecked, actionDescription or onCheckedChange changes. A
                    // caller that ignores the callback leaves isChecked unchanged, so every
                    // activation sends the same value again.
                    this.onClick(label = actionDescription) {
                        onCheckedChange(!isChecked)
                        true
                    }
                }
            }
        // Only imageLeft and the absence of iconLeft and iconLeftColor distinguish this call from
        // the icon checkbox. Semantics, role and defaults are the same, including isChecked
        // defaulting to true.
        ListItemCheckBoxImplement(
            modifier = modifier.positionSemantic(
                customContentDescription,
                Role.Checkbox,
                isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            actionDescription = actionDescription,
            imageLeft = imageLeft,
            switchOrder = switchOrder,
            isChecked = isChecked,
            showDivider = showDivider,
            onCheckedChange = onCheckedChange
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param actionDescription Texto da ação do List Item.
     * @param iconLeft          Ícone painter ou imagem apenas IconType.Asset.
     * @param iconLeftColor     Cor do ícone à esquerda.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param selected         Selected.
     * @param showDivider       Exibe divider.
     * @param onSelectListener  Ação do listener.
     * @sample
     * AnnecyLists.RadioButton(
     *     modifier= Modifier,
     *     isEnabled = true,
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     actionDescription = "Ativado",
     *     iconLeft = null,
     *     iconLeftColor = annecyColors.brandPrimaryPure,
     *     switchOrder = false,
     *     selected = true,
     *     showDivider = false,
     *     onSelectListener = {}
     * )
     */
    @Composable
    fun RadioButton(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        actionDescription: String = "alternar",
        iconLeft: Painter? = null,
        iconLeftColor: Color = annecyColors.brandPrimaryPure,
        switchOrder: Boolean = false,
        selected: Boolean = true,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onSelectListener: (Boolean) -> Unit
    ) {
        // Select action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit =
            remember(selected, actionDescription, onSelectListener) {
                {
                    // For radio rows the action also sends the negation, so activating a row that
                    // is already selected passes false to onSelectListener. Whether that clears
                    // the selection is left entirely to the caller. selected is a remember key so
                    // the sent value follows the current state.
                    this.onClick(label = actionDescription) {
                        onSelectListener(!selected)
                        true
                    }
                }
            }
        // Nothing here enforces that only one row in a group is selected. Each row reports only
        // its own change, and the caller must clear the other rows' selected values. selected
        // defaults to true.
        ListItemRadioButtonImplement(
            modifier = modifier.positionSemantic(
                customContentDescription,
                Role.RadioButton,
                isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            actionDescription = actionDescription,
            iconLeft = iconLeft,
            iconLeftColor = iconLeftColor,
            switchOrder = switchOrder,
            selected = selected,
            showDivider = showDivider,
            onSelectListener = onSelectListener
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param imageLeft         Ícone à esquerda.
     * @param actionDescription Texto da ação do List Item.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param selected         Selected.
     * @param showDivider       Exibe divider.
     * @param onSelectListener   Ação do listener.
     * @sample
     * AnnecyLists.RadioButton(
     *     modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom =  8.dp),
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     imageLeft = annecyDesignSystem.image.ImageMissed.painter,
     *     actionDescription = "alternar",
     *     selected = true,
     *     onSelectListener = { }
     * )
     */
    @Composable
    fun RadioButton(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        actionDescription: String = "alternar",
        imageLeft: Painter? = null,
        switchOrder: Boolean = false,
        selected: Boolean = true,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onSelectListener: (Boolean) -> Unit
    ) {
        // Select action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit =
            remember(selected, actionDescription, onSelectListener) {
                {
                    // Same radio rule for the image variant. With selected = false, activation
                    // calls onSelectListener(true). With selected = true it calls
                    // onSelectListener(false).
                    this.onClick(label = actionDescription) {
                        onSelectListener(!selected)
                        true
                    }
                }
            }
        // Role.RadioButton is set together with isEnabled. The role stays RadioButton even when
        // the row is disabled.
        ListItemRadioButtonImplement(
            modifier = modifier.positionSemantic(
                customContentDescription,
                Role.RadioButton,
                isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            actionDescription = actionDescription,
            imageLeft = imageLeft,
            switchOrder = switchOrder,
            selected = selected,
            showDivider = showDivider,
            onSelectListener = onSelectListener
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param actionDescription Texto da ação do List Item.
     * @param iconLeft          Ícone painter ou imagem apenas IconType.Asset.
     * @param iconLeftColor     Cor do ícone à esquerda.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param isOn              Ativo.
     * @param showDivider       Exibe divider.
     * @param onSwitchChange    Ação do listener.
     * @sample
     * AnnecyLists.Switch(
     *     modifier = Modifier,
     *     isEnabled = true,
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     actionDescription = "Ativado",
     *     iconLeft = null,
     *     iconLeftColor = annecyColors.brandPrimaryPure,
     *     switchOrder = false,
     *     isOn = true,
     *     showDivider = false,
     *     onSwitchChange = {}
     * )
     */
    @Composable
    fun Switch(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        actionDescription: String = "alternar",
        iconLeft: Painter? = null,
        iconLeftColor: Color = annecyColors.brandPrimaryPure,
        switchOrder: Boolean = false,
        isOn: Boolean = false,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onSwitchChange: (Boolean) -> Unit
    ) {
        // Toggle action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit =
            remember(isOn, actionDescription, onSwitchChange) {
                {
                    // isOn defaults to false in this overload, so an omitted value renders as off
                    // and the first activation sends true. isOn is a remember key so later
                    // activations send the negation of the latest value, not of the first one.
                    this.onClick(label = actionDescription) {
                        onSwitchChange(!isOn)
                        true
                    }
                }
            }
        // Role.Switch makes screen readers announce an on/off control. The state itself comes only
        // from isOn as the caller passes it, so the announced state lags until the caller
        // recomposes with the new value.
        ListItemSwitchImplements(
            modifier = modifier.positionSemantic(
                customContentDescription,
                Role.Switch,
                isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            actionDescription = actionDescription,
            iconLeft = iconLeft,
            iconLeftColor = iconLeftColor,
            switchOrder = switchOrder,
            isOn = isOn,
            showDivider = showDivider,
            onSwitchChange = onSwitchChange
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier          [Modifier] Modificador aplicado ao List item.
     * @param isEnabled         Se falso, desabilita a interação do componente.
     * @param headline          Texto principal do List item.
     * @param headlineStyle     Estilo do texto principal do List item.
     * @param headlineMaxLines  Número máximo de linhas do texto principal.
     * @param support           Texto complementar do List item.
     * @param supportStyle      Estilo do texto complementar do List item.
     * @param supportMaxLines   Número máximo de linhas do texto complementar.
     * @param actionDescription Texto da ação do List Item.
     * @param imageLeft         Ícone à esquerda.
     * @param switchOrder       Muda a ordem da imagem com o texto, se o switch é ativo imagem e texto
     *                          ficam nas posições invertidas de lado a outro.
     * @param isOn              Ativo.
     * @param showDivider       Exibe divider.
     * @param onSwitchChange    Ação do listener.
     * @sample
     * AnnecyLists.Switch(
     *     modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom =  8.dp),
     *     headline = "Simples",
     *     support = "Texto condicional",
     *     imageLeft = annecyDesignSystem.image.ImageMissed.painter,
     *     actionDescription = "alternar",
     *     isOn = true,
     *     onSwitchChange = { }
     * )
     */
    @Composable
    fun Switch(
        modifier: Modifier,
        isEnabled: Boolean = true,
        headline: String,
        headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
        headlineMaxLines: Int? = null,
        support: String? = null,
        supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
        supportMaxLines: Int? = null,
        actionDescription: String = "alternar",
        imageLeft: Painter? = null,
        switchOrder: Boolean = false,
        isOn: Boolean = true,
        showDivider: Boolean = true,
        customContentDescription: String? = null,
        onSwitchChange: (Boolean) -> Unit
    ) {
        // Toggle action exposed to accessibility, labelled with the action description
        val semantics: SemanticsPropertyReceiver.() -> Unit =
            remember(isOn, actionDescription, onSwitchChange) {
                {
                    // This overload defaults isOn to true, unlike the icon overload, which
                    // defaults to false. Omitting isOn therefore renders differently depending on
                    // whether iconLeft or imageLeft was named. Here the first activation sends
                    // false.
                    this.onClick(label = actionDescription) {
                        onSwitchChange(!isOn)
                        true
                    }
                }
            }
        // Apart from the isOn default and imageLeft in place of iconLeft and iconLeftColor, this
        // call matches the icon Switch. Changes to the semantics or argument order should be
        // mirrored in both.
        ListItemSwitchImplements(
            modifier = modifier.positionSemantic(
                customContentDescription,
                Role.Switch,
                isEnabled,
                semantics
            ),
            isEnabled = isEnabled,
            headline = headline,
            headlineStyle = headlineStyle,
            headlineMaxLines = headlineMaxLines,
            support = support,
            supportStyle = supportStyle,
            supportMaxLines = supportMaxLines,
            actionDescription = actionDescription,
            imageLeft = imageLeft,
            switchOrder = switchOrder,
            isOn = isOn,
            showDivider = showDivider,
            onSwitchChange = onSwitchChange
        )
    }

    /**
     * List item
     * Componente único com texto principal, support e ação.
     *
     * @param modifier              [Modifier] Modificador aplicado ao List item.
     * @param textKeyTopContent     Conteúdo da parte superior do primeiro texto chave.
     * @param textKeyBottomContent  Conteúdo da parte inferior do primeiro texto chave.
     * @param textValueTopContent   Conteúdo da parte superior do primeiro texto valor.
     * @param textValueBottomContent Conteúdo da parte inferior do primeiro texto valor.
     * @param leadingIcon           Ícone principal.
     * @param leadingIconTint       Cor do ícone principal.
     * @param displayCircleIcon     Exibe background do ícone principal.
     * @sample
     * AnnecyLists.Composite(
     *     modifier = Modifier,
     *     textKeyTopContent = { Text("Chave Topo") },
     *     textKeyBottomContent = { Text("Chave Base") },
     *     textValueTopContent = { Text("Valor Topo") },
     *     textValueBottomContent = { Text("Valor Base") },
     *     leadingIcon = annecyDesignSystem.icon.ChevronRightLightSm.painter,
     *     leadingIconTint = annecyColors.brandPrimaryPure,
     *     displayCircleIcon = false
     * )
     */
    @Composable
    fun Composite(
        modifier: Modifier,
        textKeyTopContent: @Composable () -> Unit,
        textKeyBottomContent: @Composable () -> Unit,
        textValueTopContent: @Composable () -> Unit,
        textValueBottomContent: @Composable () -> Unit,
        leadingIcon: Painter,
        leadingIconTint: Color = annecyColors.brandPrimaryPure,
        displayCircleIcon: Boolean = false,
    ) {
        // Rows are listed in a fixed order, top key and value first, then bottom key and value.
        // Each key is paired only with the value at the same position, so swapping one list entry
        // without the other mismatches the pairs. The caller's modifier goes to the container, not
        // to the Image. The Image gets its own Modifier, clipped to a circle only when
        // displayCircleIcon is true. The tint is applied whether or not it is clipped, so any
        // multicolour painter is drawn in a single colour. contentDescription is null, so the icon
        // is decorative and adds nothing to what screen readers announce.
        ListItemGenericImp(
            modifier = modifier,
            headlineModel = listOf(
                ListItemModel(
                    key = { textKeyTopContent() },
                    value = { textValueTopContent() }
                ),
                ListItemModel(
                    key = { textKeyBottomContent() },
                    value = { textValueBottomContent() }
                )
            ),
            iconLeft = {
                Image(
                    painter = leadingIcon,
                    contentDescription = null,
                    modifier = if (displayCircleIcon) Modifier.clip(CircleShape) else Modifier,
                    colorFilter = ColorFilter.tint(leadingIconTint)
                )
            },
        )
    }
}
