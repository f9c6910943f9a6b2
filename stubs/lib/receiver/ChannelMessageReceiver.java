// Stand-in for play-services-cast's message receiver (not served here): a tasks.MessageListener.
package receiver;

import tasks.MessageListener;

public interface ChannelMessageReceiver extends MessageListener {
}
