package dalrolia

/**
 * The prepay installment screens name the spacing tokens ThemeDimens.
 */
typealias ThemeDimens = SpacingTokens
