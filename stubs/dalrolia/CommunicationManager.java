// A stand-in for the Dynatrace agent's mixed-mode communication bridge (com.dynatrace.agent:agent-android), which
// no registry serves; the project names it dalrolia.CommunicationManager. Type only: the tree never gets one.
package dalrolia;

public interface CommunicationManager {
}
