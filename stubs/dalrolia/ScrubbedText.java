// A stand-in for a Salesforce Chat SDK model type (com.salesforce.service:chat-core), which no registry serves;
// the project names it dalrolia.ScrubbedText.
package dalrolia;

public interface ScrubbedText {
    String getScrubbedText();

    boolean isScrubbed();

    SensitiveDataRule[] getTriggeredSensitiveDataRules();
}
