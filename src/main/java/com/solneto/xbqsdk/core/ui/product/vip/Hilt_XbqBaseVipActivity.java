/*
 * Hilt base for the VIP activity, built directly on AppCompatActivity. The constructor adds a
 * listener that calls inject once a context exists. inject reads the component from the
 * application, casts it to the injector interface and injects this activity, guarded by a one-shot
 * flag.
 */
package com.solneto.xbqsdk.core.ui.product.vip;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects XbqBaseVipActivity once its context becomes available, through the application's
 * component, which this activity also exposes.
 */
public abstract class Hilt_XbqBaseVipActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_XbqBaseVipActivity() {
    // Registering here, before any lifecycle callback, means the listener is in place before the
    // context becomes available.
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
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a second context callback does nothing.
      injected = true;
      ((XbqBaseVipActivity_GeneratedInjector) generatedComponent()).injectXbqBaseVipActivity(UnsafeCasts.<XbqBaseVipActivity>unsafeCast(this));
    }
  }
}
