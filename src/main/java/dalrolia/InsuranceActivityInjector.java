/*
 * Declares one void method that accepts an InsuranceActivity and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.insurance.features.showcase.ui.InsuranceActivity;

public interface InsuranceActivityInjector {
    void injectInsuranceActivity(InsuranceActivity insurance_activity);
}
