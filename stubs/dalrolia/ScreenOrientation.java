// A stand-in for the Salesforce Service SDK's screen orientation values (com.salesforce.service:service-common),
// which no registry serves; the project names it dalrolia.ScreenOrientation.
package dalrolia;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
