/*
 * Contract with one method that receives an EvaluateAppActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.evaluate.ui.EvaluateAppActivity;

public interface EvaluateAppActivityInjector {
    void injectEvaluateAppActivity(EvaluateAppActivity evaluateAppActivity);
}
