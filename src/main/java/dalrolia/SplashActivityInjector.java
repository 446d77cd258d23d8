/*
 * Contract for injecting dependencies into a SplashActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.splash.ui.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
