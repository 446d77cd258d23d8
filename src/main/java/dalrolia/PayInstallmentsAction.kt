package dalrolia

// Wraps the pay-installments callback in a click handler.
internal fun payInstallmentsAction(onPayInstallments: () -> Unit): () -> Unit = { onPayInstallments() }
