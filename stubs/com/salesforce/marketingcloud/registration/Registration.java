// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// The project only names this type.
package com.salesforce.marketingcloud.registration;

public final class Registration {
}
