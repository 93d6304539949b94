/*
 * Ties injection of an XbqVipActivity to the moment its context becomes available, through a
 * listener the constructor registers. inject treats the activity as a component holder, takes its
 * component and asks it to fill an XbqVipActivity. The injected flag keeps this from running more
 * than once per object.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XbqVipActivity extends XbqBaseVipActivity {
  private boolean injected = false;

  Hilt_XbqVipActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeated context event or direct call
      // returns without injecting again.
      injected = true;
      ((XbqVipActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectXbqVipActivity(UnsafeCasts.<XbqVipActivity>unsafeCast(this));
    }
  }
}
