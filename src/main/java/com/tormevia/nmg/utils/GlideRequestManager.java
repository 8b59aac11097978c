/*
 * Subclasses Glide's RequestManager so that the builders it hands out are GlideRequestBuilder
 * instances and the options it stores are GlideRequestOptions. a(Class) is the factory: it builds
 * a GlideRequestBuilder from the manager's inherited a and b fields, and k calls it with
 * Drawable.class. The remaining overrides and aliases cast whatever the superclass returns.
 */
package com.tormevia.nmg.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import b6.f_2;
import b6.l_2;

public final class GlideRequestManager extends RequestManager {
  public GlideRequestManager(Glide glide, f_2 lifecycle, l_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final RequestBuilder a(Class resourceClass) {
    return new GlideRequestBuilder(a, this, resourceClass, b);
  }

  @Override
  public final RequestBuilder b() {
    return (GlideRequestBuilder) super.b();
  }

  @Override
  public final RequestBuilder k() {
    return (GlideRequestBuilder) a(Drawable.class);
  }

  @Override
  public final RequestBuilder l() {
    return (GlideRequestBuilder) super.l();
  }

  @Override
  public final RequestBuilder n() {
    return (GlideRequestBuilder) super.n();
  }

  @Override
  public final RequestBuilder o(Drawable drawable) {
    return (GlideRequestBuilder) super.o(drawable);
  }

  @Override
  public final RequestBuilder p(Uri uri) {
    return (GlideRequestBuilder) super.p(uri);
  }

  @Override
  public final RequestBuilder q(String string) {
    return (GlideRequestBuilder) super.q(string);
  }

  @Override
  public final void t(RequestOptions options) {
    // Options that are already GlideRequestOptions pass straight through. Any other RequestOptions
    // are applied to a fresh GlideRequestOptions through applyOptions, so super.t receives the
    // subclass in both branches.
    if (options instanceof GlideRequestOptions) {
      super.t(options);
    } else {
      super.t(new GlideRequestOptions().applyOptions(options));
    }
  }

  public final GlideRequestBuilder asDefaultDrawable() {
    // asDefaultDrawable, loadUri and loadString are readable aliases that call the same super
    // methods as b, p and q.
    return (GlideRequestBuilder) super.b();
  }

  public final GlideRequestBuilder loadUri(Uri uri) {
    return (GlideRequestBuilder) super.p(uri);
  }

  public final GlideRequestBuilder loadString(String string) {
    return (GlideRequestBuilder) super.q(string);
  }

}
