// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// The project only reads an order; it never makes one, so no concrete order is given here.
package com.salesforce.marketingcloud.analytics;

public abstract class PiOrder {
    public abstract PiCart cart();

    public abstract String orderNumber();

    public abstract double shipping();

    public abstract double discount();
}
