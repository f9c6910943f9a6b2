/*
 * Fragment factory that builds the app's screens with constructor-injected dependencies. It
 * compares the requested class name against a fixed set of screen classes and passes each the
 * subset of the Glide request manager, preferences and ConsentHelper that it takes, and only
 * SplashFragment receives the ConsentHelper. Any other name falls back to the reflective public
 * no-argument constructor, with each reflection failure rethrown as
 * Fragment.InstantiationException carrying the cause.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.bumptech.glide.RequestManager;
import com.lorvario.screenmirror.ui.cast.CastFragment;
import com.lorvario.screenmirror.ui.cast.preview.image.CastImagePreviewFragment;
import com.lorvario.screenmirror.ui.cast.screen.folder.detail.ElteRixFragment;
import com.lorvario.screenmirror.ui.iap.Iap2Fragment;
import com.lorvario.screenmirror.ui.iap.IapFragment;
import com.lorvario.screenmirror.ui.language.LanguageFragment;
import com.lorvario.screenmirror.ui.mirror.DeviceSmartViewFragment;
import com.lorvario.screenmirror.ui.mirror.ScreenMirroringFragment;
import com.lorvario.screenmirror.ui.mirror.WebBrowserMirrorFragment;
import com.lorvario.screenmirror.ui.onBoarding.OnBoardingFragment;
import com.lorvario.screenmirror.ui.splash.SplashFragment;
import com.lorvario.screenmirror.util.PrefUtil;
import kotlin.jvm.internal.Intrinsics;

import app.ads.ConsentHelper;

import java.lang.reflect.InvocationTargetException;

public final class ScreenFragmentFactory extends FragmentFactory {
    public final RequestManager requestManager;
    public final ConsentHelper analyticsHelper;
    public final PrefUtil preferences;

    /**
     * Only preferences is null-checked; requestManager and analyticsHelper are stored as given,
     * even if null.
     */
    public ScreenFragmentFactory(RequestManager requestManager, PrefUtil preferences, ConsentHelper analyticsHelper) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preUtil");
        this.requestManager = requestManager;
        this.preferences = preferences;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Splash is checked first and is the one screen given all three dependencies.
        boolean isSplash = Intrinsics.areEqual(className, SplashFragment.class.getName());
        PrefUtil prefUtil = this.preferences;
        RequestManager glide = this.requestManager;
        if (isSplash) {
            return new SplashFragment(glide, prefUtil, this.analyticsHelper);
        }
        if (Intrinsics.areEqual(className, CastFragment.class.getName())) {
            return new CastFragment(glide);
        }
        if (Intrinsics.areEqual(className, CastImagePreviewFragment.class.getName())) {
            return new CastImagePreviewFragment(glide, prefUtil);
        }
        if (Intrinsics.areEqual(className, ElteRixFragment.class.getName())) {
            return new ElteRixFragment(glide);
        }
        if (Intrinsics.areEqual(className, IapFragment.class.getName())) {
            return new IapFragment(glide, prefUtil);
        }
        if (Intrinsics.areEqual(className, Iap2Fragment.class.getName())) {
            return new Iap2Fragment(glide, prefUtil);
        }
        // ScreenMirroringFragment takes preferences before the request manager, the reverse of the
        // other two-argument screens.
        if (Intrinsics.areEqual(className, ScreenMirroringFragment.class.getName())) {
            return new ScreenMirroringFragment(prefUtil, glide);
        }
        // These two screens take only preferences.
        if (Intrinsics.areEqual(className, DeviceSmartViewFragment.class.getName())) {
            return new DeviceSmartViewFragment(prefUtil);
        }
        if (Intrinsics.areEqual(className, WebBrowserMirrorFragment.class.getName())) {
            return new WebBrowserMirrorFragment(prefUtil);
        }
        if (Intrinsics.areEqual(className, LanguageFragment.class.getName())) {
            return new LanguageFragment(glide, prefUtil);
        }
        if (Intrinsics.areEqual(className, OnBoardingFragment.class.getName())) {
            return new OnBoardingFragment(glide, prefUtil);
        }
        // Fallback for every unlisted name; the class must have a public no-argument constructor.
        Fragment fragment;
        try {
            // loadFragmentClass resolves the name with the given class loader, and getConstructor
            // finds only a public no-argument constructor, so a missing or non-public one raises
            // NoSuchMethodException.
            fragment = (Fragment) FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance();
        } catch (InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (NoSuchMethodException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": could not find Fragment constructor", e);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the fragment's constructor arrives wrapped in
            // InvocationTargetException and is wrapped once more here.
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", e);
        }
        // newInstance does not return null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(fragment, "instantiate(...)");
        return fragment;
    }

}
