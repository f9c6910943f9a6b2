package app.mirror.ui

/**
 * Injector marker of the mirroring screens that di.FragmentComponentImpl implements; the field
 * injection of WebBrowserMirrorFragment and DeviceSmartViewFragment is the DI's to add.
 */
interface w_2
