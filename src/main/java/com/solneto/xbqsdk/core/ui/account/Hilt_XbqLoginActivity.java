/*
 * Injects XbqLoginActivity's members once the activity has a context. The constructor adds a
 * listener that calls inject, and inject passes this instance to the
 * XbqLoginActivity_GeneratedInjector entry point of the application component. Because this runs
 * inside ComponentActivity.onCreate, injected fields are set before VBActivity's onCreate inflates
 * and shows the binding.
 */
package com.solneto.xbqsdk.core.ui.account;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects XbqLoginActivity once its context becomes available, through the application's component,
 * which this activity also exposes.
 */
public abstract class Hilt_XbqLoginActivity<VB extends ViewBinding> extends VBActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Makes inject a no-op after the first run for this instance.
   */
  private boolean injected = false;

  Hilt_XbqLoginActivity() {
    // Registering here, before onCreate, makes sure the context callback is not missed.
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
    // The application object must implement GeneratedComponentManagerHolder, or this cast throws
    // ClassCastException.
    return (GeneratedComponentManagerHolder) getApplicationContext();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((XbqLoginActivity_GeneratedInjector) generatedComponent()).injectXbqLoginActivity(UnsafeCasts.<XbqLoginActivity>unsafeCast(this));
    }
  }
}
