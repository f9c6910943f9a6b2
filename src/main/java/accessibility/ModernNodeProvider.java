package accessibility;

import app.holder.ValueHolder;

/** The API 26 variant of androidx.core's forwarding node provider. */
public class ModernNodeProvider extends LegacyNodeProvider {
    public ModernNodeProvider(ValueHolder compat) {
        super(compat);
    }
}
