/*
 * Runnable that fetches the host's plugin and its PO factory, marks the host initialized only when
 * that succeeds, and logs a PluginException instead of rethrowing it.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.GDTLogger;

public class PluginInitTask implements Runnable {

  public final PluginHost manager;

  public PluginInitTask(PluginHost host) {
    this.manager = host;
  }

  @Override
  public void run() {
    try {
      PluginHost.getPlugin(manager).getPOFactory();
      PluginHost.setInitialized(manager, true);
    } catch (PluginException e) {
      GDTLogger.e(e.getMessage(), e);
    }
  }
}
