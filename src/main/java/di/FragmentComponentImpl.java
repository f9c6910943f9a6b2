/*
 * Per-fragment Hilt component that fills the fields of the two fragments it has injectors for.
 * Each public inject method delegates to a private helper. The helper reads singletons from
 * SingletonComponent's DoubleCheck providers and passes them to the generated MembersInjector
 * setters, so every fragment gets the same PrefUtil and DiscoveryManagerConfig instances.
 * ViewModelComponentImpl creates one of these on each build() call and passes itself in as the
 * parent.
 */
package di;

import com.lorvario.screenmirror.ui.remote.SelectDeviceFragment;
import com.lorvario.screenmirror.ui.remote.SelectDeviceFragment_GeneratedInjector;
import com.lorvario.screenmirror.ui.remote.SelectDeviceFragment_MembersInjector;
import com.lorvario.screenmirror.ui.remote.samsung.ConnectDeviceSamsungFragment;
import com.lorvario.screenmirror.ui.remote.samsung.ConnectDeviceSamsungFragment_GeneratedInjector;
import com.lorvario.screenmirror.ui.remote.samsung.ConnectDeviceSamsungFragment_MembersInjector;
import com.lorvario.screenmirror.util.DiscoveryManagerConfig;
import com.lorvario.screenmirror.util.PrefUtil;

import app.bridge.ConnectComponent;
import app.cast.audio.CastAudioComponent;
import app.cast.audio.ListAudioComponent;
import app.cast.callbacks2.CastFragmentComponent;
import app.home.ui.HomeComponent;
import app.iap.PremiumComponent;
import app.main.bindings.MainComponent;
import app.media.ui.MediaComponent;
import app.settings.SettingComponent;
import app.ui.fragment.FragmentInjectComponent;
import cast.video.CastVideoComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import elterix.callbacks.ElteRixComponent;
import quanovel.handlers.QuanoVelComponent;
import ui.folder.FolderComponent;

public final class FragmentComponentImpl implements FragmentComponent,
        FragmentInjectComponent,
        MainComponent,
        HomeComponent,
        SettingComponent,
        PremiumComponent,
        ConnectComponent,
        CastFragmentComponent,
        CastAudioComponent,
        ListAudioComponent,
        CastVideoComponent,
        QuanoVelComponent,
        ElteRixComponent,
        FolderComponent,
        MediaComponent,
        SelectDeviceFragment_GeneratedInjector,
        ConnectDeviceSamsungFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent{

    public final SingletonComponent singletonComponent;

    /**
     * The parent component, which is the ViewModelComponentImpl whose builder created this
     * instance.
     */
    public final ViewModelComponentImpl activityComponent;

    public FragmentComponentImpl(SingletonComponent singletonComponent, ViewModelComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void injectConnectDeviceSamsungFragment(final ConnectDeviceSamsungFragment connectDeviceSamsungFragment) {
        // The helper's return value isn't needed, because the fragment is changed in place.
        injectConnectDeviceSamsungFragment2(connectDeviceSamsungFragment);
    }

    @Override
    public final void injectSelectDeviceFragment(final SelectDeviceFragment selectDeviceFragment) {
        injectSelectDeviceFragment2(selectDeviceFragment);
    }

    /**
     * Sets PrefUtil first and then the RequestManager, and returns the same fragment it was given.
     */
    private SelectDeviceFragment injectSelectDeviceFragment2(final SelectDeviceFragment selectDeviceFragment) {

        SelectDeviceFragment_MembersInjector.injectPrefUtil(selectDeviceFragment, (PrefUtil) singletonComponent.prefUtil.get());
        final SelectDeviceFragment selectDeviceFragment2 = selectDeviceFragment;
        // buildGlide runs on every injection and applies the ARGB_8888 default options again to
        // the RequestManager that Glide.with returns.
        SelectDeviceFragment_MembersInjector.injectGlide(selectDeviceFragment2, SingletonComponent.buildGlide(singletonComponent));
        return selectDeviceFragment;
    }

    /**
     * Sets DiscoveryManagerConfig before PrefUtil; the casts match the objects that
     * SwitchingProvider ids 1 and 0 build.
     */
    private ConnectDeviceSamsungFragment injectConnectDeviceSamsungFragment2(final ConnectDeviceSamsungFragment connectDeviceSamsungFragment) {

        ConnectDeviceSamsungFragment_MembersInjector.injectDiscoveryManagerConfig(connectDeviceSamsungFragment, (DiscoveryManagerConfig) singletonComponent.discoveryConfig.get());
        ConnectDeviceSamsungFragment_MembersInjector.injectPrefUtil(connectDeviceSamsungFragment, (PrefUtil) singletonComponent.prefUtil.get());
        return connectDeviceSamsungFragment;
    }

    /**
     * The screens' `by viewModels()` factory: no Hilt view model is keyed here, so each view model
     * comes from the fragment's default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(java.util.Collections.emptyMap(), null);
    }

}
