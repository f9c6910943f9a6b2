/*
 * Holds the image and the two texts of one onboarding page, so the page's code can fill them
 * directly. inflate builds the layout and passes its root to bind, which checks each view in turn
 * and throws at the first one it cannot find.
 */
package com.lorvario.screenmirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lorvario.miracast.screenmirroring.casttotv.R;

/** View binding of fragment_sub_on_boarding, one onboarding page. */
public final class FragmentSubOnBoardingBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivDes;
    public final TextView tvContent;
    public final TextView tvTitle;

    public FragmentSubOnBoardingBinding(ConstraintLayout rootView, ImageView ivDes, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.ivDes = ivDes;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds by hand, so parent still provides layout params; a null parent
     * with attachToParent true fails with a NullPointerException.
     */
    public static FragmentSubOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sub_on_boarding, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Looks up ivDes, tvContent and tvTitle in that order, so when several are absent the error
     * names the first of them.
     */
    public static FragmentSubOnBoardingBinding bind(View root) {
        ImageView ivDes = root.findViewById(R.id.ivDes);
        if (ivDes == null) throw missing(root, R.id.ivDes);
        TextView tvContent = root.findViewById(R.id.tvContent);
        if (tvContent == null) throw missing(root, R.id.tvContent);
        TextView tvTitle = root.findViewById(R.id.tvTitle);
        if (tvTitle == null) throw missing(root, R.id.tvTitle);
        // The cast fails with ClassCastException if root is not the layout's ConstraintLayout.
        return new FragmentSubOnBoardingBinding((ConstraintLayout) root, ivDes, tvContent, tvTitle);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes the throw itself; the
     * message carries the id's full resource name.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
