package org.fenberex.dialmyapp.app;

/**
 * Thrown when a component needs the SDK application instance and there is none (not defined yet,
 * or the SDK is stopped).
 */
public class IllegalStateAppNull extends Exception {
    public IllegalStateAppNull() {
        super("DMA application instance is null");
    }
}
