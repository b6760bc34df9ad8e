// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;

/** Holder of the SDK's plugin; the stand-in has no plugin to load. */
public class PluginHost {
  private boolean initialized;

  public static Plugin getPlugin(PluginHost host) throws PluginException {
    throw new PluginException("no plugin in the stand-in");
  }

  public static void setInitialized(PluginHost host, boolean initialized) {
    host.initialized = initialized;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public interface Plugin {
    Object getPOFactory() throws PluginException;
  }
}
