package dalrolia

/** Marker variants with no state of their own. */
sealed interface ParceleThemeTokens {
    /**
     * Stateless singletons; an exhaustive when over these needs no else branch.
     */
    object ParceleColors : ParceleThemeTokens

    object ParceleTypography : ParceleThemeTokens

    object ParceleShapes : ParceleThemeTokens

    object ParceleSpacing : ParceleThemeTokens

    object ParceleElevation : ParceleThemeTokens

    object ParceleIcons : ParceleThemeTokens
}
