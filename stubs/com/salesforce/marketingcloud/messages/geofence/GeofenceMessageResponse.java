// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// The project only names this type (geofencing is switched off).
package com.salesforce.marketingcloud.messages.geofence;

public final class GeofenceMessageResponse {
}
