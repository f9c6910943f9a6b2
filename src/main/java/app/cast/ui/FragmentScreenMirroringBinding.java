/*
 * Holds the views of the screen-mirroring start screen in final fields, with the root kept private
 * behind getRoot. The static inflate delegates entirely to ScreenMirroringBindingInflater through
 * INSTANCE and returns that object's result. Layout inflation and view lookup therefore do not
 * happen in this class.
 */
package app.cast.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.mirror.ui.ScreenMirroringBindingInflater;

/** View binding of R.layout.fragment_screen_mirroring; inflated by ScreenMirroringBindingInflater. */
public final class FragmentScreenMirroringBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout clBrowser;
    @NonNull public final ConstraintLayout clDeivce;
    @NonNull public final FrameLayout flAds;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivBg;
    @NonNull public final ImageView ivQuestion;

    public FragmentScreenMirroringBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBrowser,
            @NonNull ConstraintLayout clDeivce, @NonNull FrameLayout flAds, @NonNull ImageView ivBack,
            @NonNull ImageView ivBg, @NonNull ImageView ivQuestion) {
        this.rootView = rootView;
        this.clBrowser = clBrowser;
        this.clDeivce = clDeivce;
        this.flAds = flAds;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivQuestion = ivQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return to ConstraintLayout, so callers get the concrete type
        // without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentScreenMirroringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Arguments pass through unchanged. parent may be null by its annotation, and how that
        // combines with attachToParent is up to the delegate.
        return ScreenMirroringBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
