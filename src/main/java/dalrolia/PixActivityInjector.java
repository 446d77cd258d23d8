/*
 * Receives a PixActivity instance through its single method; implementations decide its use.
 */
package dalrolia;

import br.com.cysanex.dalrolia.pix.PixActivity;

public interface PixActivityInjector {
    void injectPixActivity(PixActivity pixActivity);
}
