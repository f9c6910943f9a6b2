// A stand-in for WhisperLink's tagged callback-handler plugin (Fire TV; not served here): keeps its tag.
package whisperlink;

import services.Plugin;

public class TagHandler implements Plugin {
    public final String tag;

    public TagHandler(String tag) {
        this.tag = tag;
    }
}
