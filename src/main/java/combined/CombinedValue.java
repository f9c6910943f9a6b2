package combined;

import source.SourceValue;
import state.StateValue;

/** A source and a state, supplied together by android.support.v4.media.c_2 (kind 20). */
public class CombinedValue {
    public final SourceValue source;
    public final StateValue state;

    public CombinedValue(SourceValue source, StateValue state) {
        this.source = source;
        this.state = state;
    }
}
