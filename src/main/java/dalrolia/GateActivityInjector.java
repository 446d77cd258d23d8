/*
 * Single-method contract that receives a GateActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.gate.ui.GateActivity;

public interface GateActivityInjector {
    void injectGateActivity(GateActivity gateActivity);
}
