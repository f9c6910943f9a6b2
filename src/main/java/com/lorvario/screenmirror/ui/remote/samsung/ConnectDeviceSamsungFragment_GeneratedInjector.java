/*
 * Contract that the injection component implements to fill the fields of a
 * ConnectDeviceSamsungFragment.
 */
package com.lorvario.screenmirror.ui.remote.samsung;

public interface ConnectDeviceSamsungFragment_GeneratedInjector {
  void injectConnectDeviceSamsungFragment(
      ConnectDeviceSamsungFragment connectDeviceSamsungFragment);
}
