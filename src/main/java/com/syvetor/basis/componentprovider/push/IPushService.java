package com.syvetor.basis.componentprovider.push;

/** The push service the component manager hands out (AdConfigManager keeps it). */
public interface IPushService {
}
