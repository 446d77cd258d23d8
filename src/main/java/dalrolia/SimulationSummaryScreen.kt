package dalrolia

// Test tags for the simulation summary screen.
private const val TAG_BUTTON_CONTRACT_INSTALLMENT = "btnContractInstallment"
private const val TAG_BUTTON_MAKE_NEW_SIMULATION = "btnMakeNewSimulation"
private const val TAG_BUTTON_SELECT_PAYMENT_METHOD = "btnSelectPaymentMethod"
/**
 * Private to this file, so tests elsewhere must repeat the literal.
 */
private const val TAG_VIEW_GROUP_SIMULATION_SUMMARY = "vgrpSimulationSummary"
