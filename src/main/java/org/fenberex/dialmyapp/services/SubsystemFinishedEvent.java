package org.fenberex.dialmyapp.services;

/**
 * Posted on the default EventBus when a subsystem has finished a run started by scheduled work.
 */
public class SubsystemFinishedEvent {
    private final String subsystemName;

    public SubsystemFinishedEvent(String subsystemName) {
        this.subsystemName = subsystemName;
    }

    public String getSubsystemName() {
        return subsystemName;
    }
}
