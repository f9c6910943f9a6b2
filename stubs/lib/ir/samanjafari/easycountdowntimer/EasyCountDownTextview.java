// Stand-in for the EasyCountDownTimer view library (not served here): the app only places the
// view in the sale-50 dialog and never configures it, so it is a plain text view.
package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EasyCountDownTextview extends TextView {
    public EasyCountDownTextview(Context context) {
        super(context);
    }

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
