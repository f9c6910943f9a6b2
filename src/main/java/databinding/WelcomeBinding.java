/*
 * Binds the welcome screen's banner image and Get Started text under a constraint layout root.
 * inflate builds the layout detached and adds it to parent when asked, before bind runs. bind
 * looks up ivBanner, then tvGetStarted, and throws a NullPointerException naming the first id not
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lorvario.miracast.screenmirroring.casttotv.R;

/** View binding of fragment_welcome. */
public final class WelcomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBanner;
    public final TextView tvGetStarted;

    public WelcomeBinding(ConstraintLayout rootView, ImageView ivBanner, TextView tvGetStarted) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvGetStarted = tvGetStarted;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating unattached makes the inflater return the layout's own root. Attaching through the
     * inflater would return parent, which bind would then cast and search as the root.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static WelcomeBinding bind(View root) {
        ImageView ivBanner = root.findViewById(R.id.ivBanner);
        if (ivBanner == null) throw missing(root, R.id.ivBanner);
        TextView tvGetStarted = root.findViewById(R.id.tvGetStarted);
        if (tvGetStarted == null) throw missing(root, R.id.tvGetStarted);
        // The ConstraintLayout cast happens only after both lookups succeed.
        return new WelcomeBinding((ConstraintLayout) root, ivBanner, tvGetStarted);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
