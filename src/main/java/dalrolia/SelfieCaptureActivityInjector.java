/*
 * Declares one void method, injectSelfieCaptureActivity, that receives a SelfieCaptureActivity.
 */
package dalrolia;

import br.com.cysanex.dalrolia.legacy.features.bridges.ui.SelfieCaptureActivity;

public interface SelfieCaptureActivityInjector {
    void injectSelfieCaptureActivity(SelfieCaptureActivity selfie_capture_activity);
}
