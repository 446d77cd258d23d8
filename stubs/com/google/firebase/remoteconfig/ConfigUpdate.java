// A stand-in for Firebase Remote Config's ConfigUpdate (com.google.firebase:firebase-config), which no registry serves.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
