// A stand-in for a Salesforce Chat SDK model type (com.salesforce.service:chat-core), which no registry serves;
// the project names it dalrolia.SensitiveDataRule. The project only names this type.
package dalrolia;

public interface SensitiveDataRule {
}
