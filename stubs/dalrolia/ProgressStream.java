// A stand-in for the Salesforce Service SDK's stream of progress values (com.salesforce.service:service-common),
// which no registry serves; the project names it dalrolia.ProgressStream. Type only: nothing in the tree reads it.
package dalrolia;

public interface ProgressStream<T> {
}
