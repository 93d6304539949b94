/*
 * inject() runs from the context-available listener added in the constructor, which fires during
 * onCreate, so MainActivity's injected members are set when its super.onCreate returns; the flag
 * makes injection happen once.
 */
package com.mitaro.wordmobile.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MainActivity once its context becomes available, through the application's component,
 * which this activity also exposes.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_MainActivity() {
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
    return (GeneratedComponentManagerHolder) getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts the result to MainActivity_GeneratedInjector, so the application's component
    // must implement it.
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up before injecting, so even a nested call from inside the injection returns
      // at once.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
