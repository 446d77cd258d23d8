/*
 * Declares one method through which an implementer receives an OnBoardingActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.onboarding.ui.OnBoardingActivity;

public interface OnBoardingActivityInjector {
    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
