/*
 * Injects XbqFeedbackActivity's members once its context is available. The listener registered in
 * the constructor calls inject, which passes this instance to the application component's
 * XbqFeedbackActivity_GeneratedInjector entry point. The listener fires inside
 * ComponentActivity.onCreate, so injection finishes before VBActivity's onCreate reaches
 * setContentView.
 */
package com.solneto.xbqsdk.core.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects XbqFeedbackActivity once its context becomes available, through the application's
 * component, which this activity also exposes.
 */
public abstract class Hilt_XbqFeedbackActivity<VB extends ViewBinding> extends VBActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Lets inject run the injector only once per instance.
   */
  private boolean injected = false;

  Hilt_XbqFeedbackActivity() {
    // Registered at construction so the listener exists before any context is dispatched.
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
      ((XbqFeedbackActivity_GeneratedInjector) generatedComponent()).injectXbqFeedbackActivity(UnsafeCasts.<XbqFeedbackActivity>unsafeCast(this));
    }
  }
}
