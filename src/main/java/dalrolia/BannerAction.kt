package dalrolia

// Wraps the banner callback in a click handler.
internal fun bannerClickAction(bannerAction: () -> Unit): () -> Unit = { bannerAction() }
