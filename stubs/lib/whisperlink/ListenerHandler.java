// A stand-in for WhisperLink's listener plugin (Fire TV; not served here): has no members of its own.
package whisperlink;

import services.Plugin;

public class ListenerHandler implements Plugin {
}
