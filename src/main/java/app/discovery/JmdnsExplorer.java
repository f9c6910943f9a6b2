/*
 * Drives mDNS discovery for the "mdns" protocol on "inet" through one lazily created JmdnsManager.
 * Each lifecycle or search call wraps that manager in a task with its own operation code and
 * submits it to ThreadPools, so callers never block on the network. init must run first, since it
 * stores the registry and device manager that start passes on and that scheduleRefresh casts and
 * reads. Network events then start the explorer on connect and stop it otherwise.
 */
package app.discovery;

import android.content.Context;

import app.container.Container;

import app.core.NetworkEvent;
import app.core.ThreadPools;

import app.discovery2.DeviceManager;
import app.discovery2.DiscoveryHost;
import app.discovery2.Explorer;

import app.holder.TaskRunnable;

import app.jmdns.JmdnsManager;

import app.logging.Log2;

import app.registry.ExplorerRegistry;

import app.runner.CacheConfig;

import app.util.Item;
import app.util.ServiceStore;

import java.util.Objects;

public final class JmdnsExplorer implements Explorer {

  public final Context context;

  public JmdnsManager manager;

  public volatile DiscoveryHost discoveryHost;

  public volatile ServiceStore storage;

  public volatile boolean enabled = true;

  /**
   * Throws NullPointerException if the container's settings are not set.
   */
  public JmdnsExplorer(Context context) {
    this.context = context;
    Objects.requireNonNull(Container.getInstance().settings);
    enabled = true;
  }

  @Override
  public String getProtocol() {
    return "mdns";
  }

  @Override
  public String getNetworkType() {
    return "inet";
  }

  @Override
  public void startDiscovery() {
    JmdnsManager jmdns = this.getJmdnsManager();
    ThreadPools.submit(new JmdnsTask(jmdns, 1), "JmdnsManager_srch");
  }

  @Override
  public void stopDiscovery() {
    JmdnsManager jmdns = this.getJmdnsManager();
    ThreadPools.submit(new JmdnsTask(jmdns, 2), "JmdnsManager_stopSrch");
  }

  /**
   * Passes the current host and storage into the start task, so before init both are null.
   */
  public synchronized void start() {
    if(enabled) {
      JmdnsManager jmdnsManager = this.getJmdnsManager();
      ThreadPools.submit(new JmdnsTask(jmdnsManager, this.discoveryHost, this.storage, 10), "JmdnsManager_start");
    }else{
      Log2.info("JmdnsExplorer", "JmdnsExplorer is not enabled. Skipping start", null);
    }
  }

  @Override
  public synchronized void stop() {
    if (enabled) {
      JmdnsManager jmdns = this.getJmdnsManager();
      ThreadPools.submit(new JmdnsTask(jmdns, 0), "JmdnsManager_stop");
    }else{
      Log2.info("JmdnsExplorer", "JmdnsExplorer is not enabled - stop ignored.", null);
    }

  }

  @Override
  public synchronized void clearCache() {
    JmdnsManager jmdns = this.getJmdnsManager();
    ThreadPools.submit(new JmdnsTask(jmdns, 3), "JmdnsManager_clrCache");
  }

  @Override
  public void clearDeviceCache() {
    JmdnsManager jmdns = this.getJmdnsManager();
    ThreadPools.submit(new JmdnsTask(jmdns, 4), "JmdnsManager_clrCacheDM2");
  }

  /**
   * Queues two tasks built from d_2.Q() and d_2.L() with codes 10 and 11. They are separate
   * submissions with no ordering enforced between them.
   */
  @Override
  public void resetSearch() {
    JmdnsManager jmdns = this.getJmdnsManager();
    ThreadPools.submit(new androidx.appcompat.widget.k_2(jmdns, 10, com.bumptech.glide.d_2.Q()), "JmdnsManager_rstSrch");
    ThreadPools.submit(new androidx.appcompat.widget.k_2(jmdns, 11, com.bumptech.glide.d_2.L()), "JmdnsManager_addDR");
  }

  @Override
  public void onNetworkEvent(NetworkEvent event) {
    Log2.info("JmdnsExplorer", "onNetworkEvent " + event.toString(), null);
    if (event.connected) {
      this.start();
    } else {
      this.stop();
    }
  }

  /**
   * Keeps the host and the store and starts the explorer.
   */
  @Override
  public void init(ExplorerRegistry explorerRegistry, DeviceManager deviceManager) {
    this.discoveryHost = explorerRegistry;
    this.storage = deviceManager;
    this.start();
  }

  /**
   * Reaches the device manager through the registry stored by init and enqueues a refresh on it;
   * called before init this fails because discoveryHost is still null.
   */
  @Override
  public void scheduleRefresh() {
    DiscoveryHost host = this.discoveryHost;
    DeviceManager model = (DeviceManager) ((ExplorerRegistry) host).deviceManager;
    Item service = DeviceManager.service;
    model.enqueue(new CacheConfig(model, this, 9));
  }

  @Override
  public void onRefresh() {}

  /**
   * Synchronized so that concurrent first calls create only one manager, which every later task
   * reuses.
   */
  public synchronized JmdnsManager getJmdnsManager() {
    if (this.manager == null) {
      this.manager = new JmdnsManager(this.context, this);
    }
    return this.manager;
  }
}
