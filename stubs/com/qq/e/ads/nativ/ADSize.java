// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.nativ;

public class ADSize {
  public ADSize(int width, int height) {}
}
