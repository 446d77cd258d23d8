package org.fenberex.dialmyapp.netconnection.responseparsers;

import org.fenberex.dialmyapp.netconnection.CommonHttpResponse;

/**
 * Turns a finished response into the body object callers read. Null means no usable body.
 */
public interface ResponseParser<T> {
    T parseResponseText(CommonHttpResponse response) throws Exception;
}
