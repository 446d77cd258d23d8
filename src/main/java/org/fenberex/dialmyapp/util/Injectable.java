package org.fenberex.dialmyapp.util;

/**
 * Anything InjectingRef creates and keeps per application context: it has a name for the logs and
 * is destroyed with the rest when the application instance goes away.
 */
public interface Injectable {
    String getName();

    void destroy();
}
