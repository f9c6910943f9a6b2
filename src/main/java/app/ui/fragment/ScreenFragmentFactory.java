package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.bumptech.glide.n_2;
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
import com.google.android.gms.internal.ads.ht1;

import app.ads.ConsentHelper;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds the listed screens with their dependencies. Any other class falls back to reflection and
 * needs a public no-argument constructor.
 */
public final class ScreenFragmentFactory extends FragmentFactory {
    public final n_2 requestManager;
    public final ConsentHelper analyticsHelper;
    public final PrefUtil preferences;

    public ScreenFragmentFactory(n_2 requestManager, PrefUtil preferences, ConsentHelper analyticsHelper) {
        super();
        ht1.n(preferences, "preUtil");
        this.requestManager = requestManager;
        this.preferences = preferences;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        ht1.n(classLoader, "classLoader");
        ht1.n(className, "className");
        // Names come from getName() on each class, so a moved or renamed screen still matches. A
        // new screen that takes dependencies must get its own branch here.
        boolean isSplash = ht1.f(className, SplashFragment.class.getName());
        PrefUtil prefUtil = this.preferences;
        n_2 glide = this.requestManager;
        if (isSplash) {
            // Only SplashFragment receives the ConsentHelper.
            return new SplashFragment(glide, prefUtil, this.analyticsHelper);
        }
        if (ht1.f(className, CastFragment.class.getName())) {
            return new CastFragment(glide);
        }
        if (ht1.f(className, CastImagePreviewFragment.class.getName())) {
            return new CastImagePreviewFragment(glide, prefUtil);
        }
        if (ht1.f(className, ElteRixFragment.class.getName())) {
            return new ElteRixFragment(glide);
        }
        if (ht1.f(className, IapFragment.class.getName())) {
            return new IapFragment(glide, prefUtil);
        }
        if (ht1.f(className, Iap2Fragment.class.getName())) {
            return new Iap2Fragment(glide, prefUtil);
        }
        if (ht1.f(className, ScreenMirroringFragment.class.getName())) {
            // Argument order differs here: preferences come first, then the image loader.
            return new ScreenMirroringFragment(prefUtil, glide);
        }
        if (ht1.f(className, DeviceSmartViewFragment.class.getName())) {
            return new DeviceSmartViewFragment(prefUtil);
        }
        if (ht1.f(className, WebBrowserMirrorFragment.class.getName())) {
            return new WebBrowserMirrorFragment(prefUtil);
        }
        if (ht1.f(className, LanguageFragment.class.getName())) {
            return new LanguageFragment(glide, prefUtil);
        }
        if (ht1.f(className, OnBoardingFragment.class.getName())) {
            return new OnBoardingFragment(glide, prefUtil);
        }
        Fragment fragment;
        try {
            // getConstructor() finds only a public no-argument constructor. Protected or
            // package-private ones fail with NoSuchMethodException.
            fragment = (Fragment) FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance();
        } catch (InstantiationException e) {
            // Every reflection failure is rethrown as the unchecked
            // Fragment.InstantiationException, and the original cause is kept.
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (NoSuchMethodException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": could not find Fragment constructor", e);
        } catch (InvocationTargetException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", e);
        }
        ht1.m(fragment, "instantiate(...)");
        return fragment;
    }

}
