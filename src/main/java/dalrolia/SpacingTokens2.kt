package dalrolia

// The same spacing and size tokens under the name these screens use.
typealias SpacingTokens2 = SpacingTokens
