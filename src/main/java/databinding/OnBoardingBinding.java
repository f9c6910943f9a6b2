/*
 * Binds the onboarding screen: a native-ad frame, the Next text and the ViewPager2 of intro pages,
 * under a constraint layout root. inflate creates the view detached, attaches it to parent if
 * asked, and passes it to bind. bind looks up the three children in order and throws on the first
 * one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import lorvario.miracast.screenmirroring.casttotv.R;

/** View binding of fragment_on_boarding: the intro pager, Next and the native-ad slot. */
public final class OnBoardingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout flNative;
    public final TextView tvNextPage;
    public final ViewPager2 viewPager;

    public OnBoardingBinding(ConstraintLayout rootView, FrameLayout flNative, TextView tvNextPage, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flNative = flNative;
        this.tvNextPage = tvNextPage;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static OnBoardingBinding bind(View root) {
        FrameLayout flNative = root.findViewById(R.id.flNative);
        if (flNative == null) throw missing(root, R.id.flNative);
        TextView tvNextPage = root.findViewById(R.id.tvNextPage);
        if (tvNextPage == null) throw missing(root, R.id.tvNextPage);
        ViewPager2 viewPager = root.findViewById(R.id.viewPager);
        if (viewPager == null) throw missing(root, R.id.viewPager);
        // This cast runs only after all three lookups succeed. It assumes the layout's top element
        // is a ConstraintLayout.
        return new OnBoardingBinding((ConstraintLayout) root, flNative, tvNextPage, viewPager);
    }

    /**
     * Returns, rather than throws, the exception so each check reads as throw missing(...). The
     * message gives the id's resource name from the root's resources.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
