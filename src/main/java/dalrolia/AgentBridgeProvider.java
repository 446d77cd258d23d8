package dalrolia;

/**
 * Provides the {@link CommunicationManager} bridge.
 */
public interface AgentBridgeProvider {
  /**
   * Initializes the bridge
   */
  void init();
  /**
   * @return {@link CommunicationManager} as an agent bridge
   */
  CommunicationManager provideCommunicationManagerBridge();

  /**
   * @return whether the mixed agent mode is used
   */
  boolean useMixedAgent();
}
