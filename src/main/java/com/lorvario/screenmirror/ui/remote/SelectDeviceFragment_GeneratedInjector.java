/*
 * generatedComponent() is cast to this type to inject SelectDeviceFragment.
 */
package com.lorvario.screenmirror.ui.remote;

public interface SelectDeviceFragment_GeneratedInjector  {
  void injectSelectDeviceFragment(SelectDeviceFragment selectDeviceFragment);
}
