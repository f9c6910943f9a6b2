/*
 * Binds the paywall screen. inflate builds the layout detached and adds it only when
 * attachToParent is true and parent is non-null. It then calls bind, which just runs the private
 * constructor. The constructor casts the root and resolves the twenty child views through
 * required. The first missing id aborts construction with a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.screenmirror.util.InfiniteAutoScrollRecyclerView;

import lorvario.miracast.screenmirroring.casttotv.R;

/** View binding of R.layout.fragment_iap, the paywall (IapFragment). */
public final class IapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBackground;
    public final ImageView ivClose;
    public final VideoView videoView;
    public final InfiniteAutoScrollRecyclerView proFeatureView;
    public final TextView tvPlanName;
    public final TextView tvPlanDesc;
    public final RelativeLayout rl3DaysItem;
    public final RelativeLayout rlMonthly;
    public final RelativeLayout rlLifeTime;
    public final AppCompatRadioButton rb3Days;
    public final AppCompatRadioButton rbMonthly;
    public final AppCompatRadioButton rbLifeTime;
    public final TextView tvPriceYearly;
    public final TextView tvPriceMonthly;
    public final TextView tvPriceLifetime;
    public final RelativeLayout rlContinue;
    public final TextView tvContinue;
    public final TextView tvTermsConditions;
    public final TextView tvPrivacyPolicy;
    public final TextView tvIapInfo;

    private IapBinding(View root) {
        // The root cast runs before any lookup. A root that is not a ConstraintLayout therefore
        // fails with ClassCastException before any missing child is reported.
        this.root = (ConstraintLayout) root;
        ivBackground = required(root, R.id.ivBackground);
        ivClose = required(root, R.id.ivClose);
        videoView = required(root, R.id.videoView);
        proFeatureView = required(root, R.id.proFeatureView);
        tvPlanName = required(root, R.id.tvPlanName);
        tvPlanDesc = required(root, R.id.tvPlanDesc);
        rl3DaysItem = required(root, R.id.rl3DaysItem);
        rlMonthly = required(root, R.id.rlMonthly);
        rlLifeTime = required(root, R.id.rlLifeTime);
        rb3Days = required(root, R.id.rb3Days);
        rbMonthly = required(root, R.id.rbMonthly);
        rbLifeTime = required(root, R.id.rbLifeTime);
        tvPriceYearly = required(root, R.id.tvPriceYearly);
        tvPriceMonthly = required(root, R.id.tvPriceMonthly);
        tvPriceLifetime = required(root, R.id.tvPriceLifetime);
        rlContinue = required(root, R.id.rlContinue);
        tvContinue = required(root, R.id.tvContinue);
        tvTermsConditions = required(root, R.id.tvTermsConditions);
        tvPrivacyPolicy = required(root, R.id.tvPrivacyPolicy);
        tvIapInfo = required(root, R.id.tvIapInfo);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static IapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_iap, parent, false);
        // A null parent with attachToParent true does not throw here. The view is just left
        // unattached and still bound.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * bind does no lookups of its own; all checking happens in the constructor. Binding a view
     * from another layout therefore throws from there, at the first id that layout lacks.
     */
    public static IapBinding bind(View view) {
        return new IapBinding(view);
    }

    /**
     * T is inferred from the field being assigned, so one helper serves every view class.
     * findChildViewById searches the root's descendants, not the root itself. A view of the wrong
     * class fails with ClassCastException at the assignment.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
