/*
 * Declares one method that receives a VirtualCardOnboardingActivity so an implementation can
 * inject it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.onboarding.VirtualCardOnboardingActivity;

public interface VirtualCardOnboardingInjector {

    void injectVirtualCardOnboardingActivity(VirtualCardOnboardingActivity virtualCardOnboardingActivity);
}
