/*
 * Declares a single void method taking a PwaActivity, with no return value.
 */
package dalrolia;

import br.com.cysanex.dalrolia.legacy.features.webview.PwaActivity;

public interface PwaActivityInjector {
    void injectPwaActivity(PwaActivity pwa_activity);
}
