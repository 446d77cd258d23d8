/*
 * Declares one method through which an implementer receives a ThumbRateAppActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.rate.ui.ThumbRateAppActivity;

public interface ThumbRateAppActivityInjector {
    void injectThumbRateAppActivity(ThumbRateAppActivity thumbRateAppActivity);
}
