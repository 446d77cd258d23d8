/*
 * Receives a NetResponseData result through onSuccess.
 */
package dalrolia;

import org.fenberex.dialmyapp.rest.NetResponseData;

public interface SuccessCallback {
    void onSuccess(NetResponseData result);
}
