/*
 * Binds the language screen. inflate builds the layout detached, optionally adds it to parent,
 * then hands it to bind. bind looks up the four required children by id and stops at the first one
 * that is absent. The public constructor only stores views, so a caller that already holds them
 * can skip the lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lorvario.miracast.screenmirroring.casttotv.R;

/** View binding of fragment_language. */
public final class FragmentLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout flNative;
    public final ImageView ivBack;
    public final RecyclerView rvLanguage;
    public final TextView tvDone;

    public FragmentLanguageBinding(ConstraintLayout rootView, FrameLayout flNative, ImageView ivBack, RecyclerView rvLanguage, TextView tvDone) {
        this.rootView = rootView;
        this.flNative = flNative;
        this.ivBack = ivBack;
        this.rvLanguage = rvLanguage;
        this.tvDone = tvDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView still takes layout params from parent. It also
        // makes the inflater return the layout's own root, where attaching through the inflater
        // would return parent.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentLanguageBinding bind(View root) {
        FrameLayout flNative = root.findViewById(R.id.flNative);
        if (flNative == null) throw missing(root, R.id.flNative);
        ImageView ivBack = root.findViewById(R.id.ivBack);
        if (ivBack == null) throw missing(root, R.id.ivBack);
        RecyclerView rvLanguage = root.findViewById(R.id.rvLanguage);
        if (rvLanguage == null) throw missing(root, R.id.rvLanguage);
        TextView tvDone = root.findViewById(R.id.tvDone);
        if (tvDone == null) throw missing(root, R.id.tvDone);
        // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
        // fails here with ClassCastException, after all four lookups have succeeded.
        return new FragmentLanguageBinding((ConstraintLayout) root, flNative, ivBack, rvLanguage, tvDone);
    }

    /**
     * Returns the exception instead of throwing it, so each check reads as throw missing(...). The
     * message gives the id's resource name, not its number.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
