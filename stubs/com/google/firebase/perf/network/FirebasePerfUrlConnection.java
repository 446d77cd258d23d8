// A stand-in for Firebase Performance Monitoring's URL instrumentation (com.google.firebase:firebase-perf),
// which no registry serves. It measures nothing and hands the connection back unchanged.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
