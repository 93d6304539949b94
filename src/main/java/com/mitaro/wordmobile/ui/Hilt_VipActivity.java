package com.mitaro.wordmobile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects VipActivity once its context becomes available, through the component exposed by the
 * activity; it replaces the injection of its base XbqBaseVipActivity.
 */
public abstract class Hilt_VipActivity extends XbqBaseVipActivity {
  private boolean injected = false;

  Hilt_VipActivity() {
    // Registered in the constructor so injection runs once the context is available, before
    // onCreate code after super uses injected fields.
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

  /**
   * Overrides the base's inject(), so only VipActivity's injector runs.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // The flag limits injection to one pass. The cast works only because the activity exposes a
      // component as a GeneratedComponentManagerHolder.
      injected = true;
      ((VipActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVipActivity(UnsafeCasts.<VipActivity>unsafeCast(this));
    }
  }
}
