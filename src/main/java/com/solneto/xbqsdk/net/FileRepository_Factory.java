/*
 * Supplies FileRepository instances to Dagger. The CommonApi provider is kept from construction,
 * and each get call pulls a CommonApi from it and hands it to newInstance, which builds a new
 * FileRepository.
 */
package com.solneto.xbqsdk.net;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<CommonApi> commonApiProvider;

  public FileRepository_Factory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public FileRepository get() {
    return newInstance(commonApiProvider.get());
  }

  public static FileRepository_Factory create(Provider<CommonApi> commonApiProvider) {
    return new FileRepository_Factory(commonApiProvider);
  }

  public static FileRepository newInstance(CommonApi commonApi) {
    return new FileRepository(commonApi);
  }
}
