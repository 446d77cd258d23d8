// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// The project only reads a cart; it never makes one, so no concrete cart is given here.
package com.salesforce.marketingcloud.analytics;

import org.json.JSONObject;

import java.util.List;

public abstract class PiCart {
    public abstract List<?> cartItems();

    public abstract JSONObject _toJson();
}
