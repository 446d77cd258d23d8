package dalrolia

// The same spacing and size tokens under the name these screens use.
typealias Spacing = SpacingTokens
