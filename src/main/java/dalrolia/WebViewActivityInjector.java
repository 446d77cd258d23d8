/*
 * Contract for injecting dependencies into a WebViewActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.webview.WebViewActivity;

public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity activity);
}
