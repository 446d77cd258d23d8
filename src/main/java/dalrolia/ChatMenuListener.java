/*
 * Callbacks for menus arriving in a chat (main, footer and button) and for resuming after a
 * transfer.
 */
package dalrolia;

public interface ChatMenuListener {
    void onChatMenuReceived(ChatMenu menu);

    void onChatFooterMenuReceived(ChatFooterMenu footerMenu);

    void onChatButtonMenuReceived(ChatButtonMenu buttonMenu);

    void onChatResumedAfterTransfer(String text);
}
