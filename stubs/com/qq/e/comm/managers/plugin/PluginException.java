// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.comm.managers.plugin;

public class PluginException extends Exception {
  public PluginException(String message) {
    super(message);
  }
}
