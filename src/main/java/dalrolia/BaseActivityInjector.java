/*
 * Single-method interface: an implementer receives a BaseActivity and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity;

public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
