package org.fenberex.dialmyapp.services;

/**
 * Posted on the default EventBus when a profile screen for a call is created.
 */
public class ActivityStarted {
}
