package com.syvetor.basis.componentprovider.push;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The push service the component manager hands out (AdConfigManager keeps it). */
public interface IPushService extends IProvider {
}
