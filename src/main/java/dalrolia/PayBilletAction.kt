package dalrolia

// Wraps the pay-billet callback in a click handler.
internal fun payBilletAction(onPayBillet: () -> Unit): () -> Unit = { onPayBillet() }
