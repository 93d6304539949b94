/*
 * Hilt base for the common product activity. The constructor registers a context-available
 * listener. That listener calls inject, which reads the component from the application, casts it
 * to the activity's injector interface and injects this activity. The injected flag stops repeat
 * callbacks from injecting again.
 */
package com.solneto.xbqsdk.core.ui.product.common;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CommonProductActivity once its context becomes available, through the application's
 * component, which this activity also exposes.
 */
public abstract class Hilt_CommonProductActivity<VB extends ViewBinding> extends VBActivity<VB> implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_CommonProductActivity() {
    // Done in the constructor so that injection is hooked up before the activity receives its
    // context.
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
  public final GeneratedComponentManager<?> componentManager() {
    // Throws ClassCastException unless the application class implements
    // GeneratedComponentManagerHolder.
    return (GeneratedComponentManagerHolder) getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommonProductActivity_GeneratedInjector) generatedComponent()).injectCommonProductActivity(UnsafeCasts.<CommonProductActivity>unsafeCast(this));
    }
  }
}
