package di;

import android.content.Context;

import com.bumptech.glide.n_2;

import app.util.i0_2;

import w5.p_2;

public final class SingletonComponent implements ApplicationInjector,
        tg.a_2, wg.c_2, wg.i_2, yg.a_2
{

    public final a3.f_2 applicationModule;

    public final SingletonComponent self = this;

    public zg.b_2 prefUtil;

    public zg.b_2 discoveryConfig;

    public zg.b_2 preferences;

    public zg.b_2 sessionStore;

    public zg.b_2 repository;

    public zg.b_2 settingsStore;

    public zg.b_2 connectionSource;

    public SingletonComponent(a3.f_2 applicationModule) {
        this.applicationModule = applicationModule;
        initialize(applicationModule);
    }

    /**
     * The ids match the SwitchingProvider cases. Cases 2, 3 and 5 read the preferences and
     * repository fields when get runs, so those fields must be set before any get call.
     */
    private void initialize(final a3.f_2 applicationModuleParam) {
        this.prefUtil = zg.a_2.a(new SwitchingProvider(this, 0));
        this.discoveryConfig = zg.a_2.a(new SwitchingProvider(this, 1));
        this.preferences = zg.a_2.a(new SwitchingProvider(this, 4));
        this.repository = zg.a_2.a(new SwitchingProvider(this, 3));
        this.sessionStore = zg.a_2.a(new SwitchingProvider(this, 2));
        this.settingsStore = zg.a_2.a(new SwitchingProvider(this, 5));
        this.connectionSource = zg.a_2.a(new SwitchingProvider(this, 6));
    }

    /**
     * Gets Glide for the application context and sets PREFER_ARGB_8888 under two option keys. The
     * options are applied while holding the Glide instance's lock, and every call applies them
     * again.
     */
    public static n_2 buildGlide(final SingletonComponent singletonComponent) {
        Context context = singletonComponent.applicationModule.a;
        i0_2.h(context);
        n_2 glide = com.bumptech.glide.b_2.d(context);
        d6.a_2 option = new d6.g_2();
        n5.b_2 format = n5.b_2.PREFER_ARGB_8888;
        d6.a_2 pool = option.n(p_2.f, format);
        d6.g_2 optionGlide = (d6.g_2) pool.n(y5.i_2.a, format);
        synchronized (glide) {
            glide.f(optionGlide);
        }
        return glide;
    }

}
