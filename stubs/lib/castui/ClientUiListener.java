// Stand-in for a play-services-cast UI listener (not served here): refresh redraws from the client.
package castui;

import queue.ClientListener;

public interface ClientUiListener extends ClientListener {
    void refresh();
}
