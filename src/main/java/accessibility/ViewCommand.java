package accessibility;

import android.view.View;

/** AndroidX accessibility view command, as R8 kept it here: true when the command was handled. */
public interface ViewCommand {
    boolean perform(View view);
}
