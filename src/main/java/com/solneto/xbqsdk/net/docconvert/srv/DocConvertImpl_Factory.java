/*
 * Builds DocConvertImpl objects for Dagger from three providers: an Android Context, a
 * DocConvertApi and an AliOss. The providers are captured once, either by the constructor or
 * through create. Each get call then asks all three for a value and passes them to newInstance in
 * that fixed order.
 */
package com.solneto.xbqsdk.net.docconvert.srv;

import android.content.Context;

import com.solneto.xbqsdk.alioss.AliOss;
import com.solneto.xbqsdk.net.docconvert.DocConvertApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocConvertImpl_Factory implements Factory<DocConvertImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DocConvertApi> docConvertApiProvider;

  private final Provider<AliOss> aliOssProvider;

  public DocConvertImpl_Factory(Provider<Context> contextProvider,
      Provider<DocConvertApi> docConvertApiProvider, Provider<AliOss> aliOssProvider) {
    this.contextProvider = contextProvider;
    this.docConvertApiProvider = docConvertApiProvider;
    this.aliOssProvider = aliOssProvider;
  }

  @Override
  public DocConvertImpl get() {
    // Each call constructs a new DocConvertImpl. Whether its dependencies are shared between calls
    // depends on what the providers return.
    return newInstance(contextProvider.get(), docConvertApiProvider.get(), aliOssProvider.get());
  }

  public static DocConvertImpl_Factory create(Provider<Context> contextProvider,
      Provider<DocConvertApi> docConvertApiProvider, Provider<AliOss> aliOssProvider) {
    return new DocConvertImpl_Factory(contextProvider, docConvertApiProvider, aliOssProvider);
  }

  public static DocConvertImpl newInstance(Context context, DocConvertApi docConvertApi,
      AliOss aliOss) {
    return new DocConvertImpl(context, docConvertApi, aliOss);
  }
}
