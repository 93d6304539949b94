/*
 * Declares a single method that fills an XbqBaseVipActivity's members.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

public interface XbqBaseVipActivity_GeneratedInjector {
  void injectXbqBaseVipActivity(XbqBaseVipActivity xbqBaseVipActivity);
}
