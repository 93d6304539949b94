package com.mitaro.wordmobile;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Holds the singleton component, built on first use with this application as its context; every
 * Hilt_ activity and fragment reaches it through getApplicationContext().
 */
public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only on the first generatedComponent() call, so the component is built after
   * this application object exists and can hold it as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new MyApp_HiltComponents_SingletonC(Hilt_MyApp.this);
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
