package org.fenberex.dialmyapp.api;

/**
 * A push registration manager the host app supplies in place of the SDK's own. The default
 * configuration supplies none.
 */
public interface IGCMManager {
}
