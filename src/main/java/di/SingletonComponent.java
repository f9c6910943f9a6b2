/*
 * Application-wide Hilt component. The constructor stores the ApplicationContextModule and wraps
 * seven SwitchingProvider ids in DoubleCheck, so each binding is built at most once, on its first
 * get(). Child components then share it by reading these public fields. SwitchingProvider reads
 * fields of this component back when it builds objects. buildGlide is a static helper that sets a
 * Glide RequestManager to prefer ARGB_8888 decoding for both bitmaps and GIFs.
 */
package di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;


public final class SingletonComponent implements ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, wg.c_2, wg.i_2, GeneratedComponent
{

    public final ApplicationContextModule applicationModule;

    public final SingletonComponent self = this;

    public Provider prefUtil;

    public Provider discoveryConfig;

    /**
     * Built by id 4; its first creation throws unless it runs on the main thread.
     */
    public Provider preferences;

    public Provider sessionStore;

    public Provider repository;

    /**
     * A second SettingsStore over the same DataStore as sessionStore. Each DoubleCheck caches its
     * own instance, so these are two distinct objects.
     */
    public Provider settingsStore;

    public Provider connectionSource;

    /** No app module binds the flag, so Hilt's default applies. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    public SingletonComponent(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        initialize(applicationModule);
    }

    /**
     * The order of the assignments doesn't matter. No provider is called here, and each
     * SwitchingProvider reads its sibling fields only when its get() runs.
     */
    private void initialize(final ApplicationContextModule applicationModuleParam) {
        this.prefUtil = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.discoveryConfig = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.preferences = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.repository = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.sessionStore = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.settingsStore = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.connectionSource = DoubleCheck.provider(new SwitchingProvider(this, 6));
    }

    public static RequestManager buildGlide(final SingletonComponent singletonComponent) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        RequestManager glide = Glide.with(context);
        BaseRequestOptions option = new RequestOptions();
        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
        // set returns the options object, so the second call chains on the first and both bitmap
        // downsampling and GIF decoding get the same format.
        BaseRequestOptions pool = option.set(Downsampler.DECODE_FORMAT, format);
        RequestOptions optionGlide = (RequestOptions) pool.set(GifOptions.DECODE_FORMAT, format);
        synchronized (glide) {
            glide.setDefaultRequestOptions(optionGlide);
        }
        return glide;
    }

}
