/*
 * Subclasses Glide's RequestBuilder so that every chained call keeps returning
 * GlideRequestBuilder. Each override calls the superclass method and casts the result to
 * GlideRequestBuilder. A few call another inherited method instead, such as R, A or u. If any of
 * these returns another type, the cast raises ClassCastException. GlideRequestManager.a constructs
 * these builders from its own fields. Public methods with readable names (applyRequestOptions,
 * diskCacheStrategy, setPriority and others) forward to the same inherited calls as the
 * short-named overrides, so both entry points share one path.
 */
package com.tormevia.nmg.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.tormevia.nmg.firebase.NotificationImageLoadListener;

import hk.orientalsunday.mobileapp.R;
import r5.d_2;
import r5.g_2;
import r5.k_2;

public final class GlideRequestBuilder extends RequestBuilder {
  /**
   * All four arguments go unchanged to the RequestBuilder constructor; GlideRequestManager.a
   * passes itself as the manager along with its inherited a and b fields.
   */
  public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
    super(glide, requestManager, resourceClass, context);
  }

  @Override
  public final BaseRequestOptions B(k_2[] transitions) {
    return (GlideRequestBuilder) super.B(transitions);
  }
  @Override
  public final BaseRequestOptions C() {
    return (GlideRequestBuilder) super.C();
  }
  @Override
  public final RequestBuilder D(RequestListener options) {
    return (GlideRequestBuilder) super.D(options);
  }
  @Override
  public final RequestBuilder E_2(BaseRequestOptions requestOptions) {
    return (GlideRequestBuilder) super.E_2(requestOptions);
  }
  @Override
  public final RequestBuilder G_2() {
    return (GlideRequestBuilder) super.G_2();
  }
  @Override
  public final RequestBuilder J(NotificationImageLoadListener requestListener) {
    return (GlideRequestBuilder) super.J(requestListener);
  }
  @Override
  public final RequestBuilder K(Drawable drawable) {
    return (GlideRequestBuilder) super.K(drawable);
  }

  @Override
  public final RequestBuilder L(Uri uri) {
    // L, O and P all call R instead of their own super methods, so Uri, Object and String models
    // share one loading path.
    return (GlideRequestBuilder) this.R(uri);
  }

  @Override
  public final RequestBuilder M(Integer model) {
    return (GlideRequestBuilder) super.M(model);
  }

  @Override
  public final RequestBuilder O(Object model) {
    return (GlideRequestBuilder) this.R(model);
  }

  @Override
  public final RequestBuilder P(String string) {
    return (GlideRequestBuilder) this.R(string);
  }

  public final GlideRequestBuilder applyRequestOptions(RequestOptions options) {
    // Makes the same call as the E_2 and a overrides, but accepts only RequestOptions and returns
    // GlideRequestBuilder, so callers need no cast.
    return (GlideRequestBuilder) super.E_2(options);
  }

  public final GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
    // Makes the same call as the f override below, typed to return GlideRequestBuilder for
    // chaining.
    return (GlideRequestBuilder) super.f(strategy);
  }

  public final GlideRequestBuilder dontAnimateImage() {
    return (GlideRequestBuilder) super.i();
  }

  public final void setOverrideSize(int width, int height) {
    GlideRequestBuilder builder = (GlideRequestBuilder) super.p(width, height);
  }

  public final GlideRequestBuilder setGuestPlaceholder() {
    // Always passes the user_guest drawable resource id to q, so this method cannot set any other
    // placeholder; call q directly for a different id.
    return (GlideRequestBuilder) super.q(R.drawable.user_guest);
  }


  public final GlideRequestBuilder setPriority(Priority priority) {
    return (GlideRequestBuilder) super.s(priority);
  }

  public final GlideRequestBuilder disableTransform() {
    return (GlideRequestBuilder) super.w();
  }

  @Override
  public final GlideRequestBuilder z(k_2 transitionOptions) {
    // Passes true as A's second argument, the same call GlideRequestOptions.z makes.
    return (GlideRequestBuilder) A(transitionOptions, true);
  }

  @Override
  public final BaseRequestOptions a(BaseRequestOptions requestOptions) {
    // Forwards to super.E_2 rather than super.a, so a and E_2 produce the same result on this
    // builder.
    return (GlideRequestBuilder) super.E_2(requestOptions);
  }
  @Override
  public final BaseRequestOptions c() {
    return (GlideRequestBuilder) super.c();
  }
  @Override
  public final Object clone() {
    // clone, d_3 and G_2 all end in super.G_2, so all three return what G_2 returns.
    return (GlideRequestBuilder) super.G_2();
  }
  @Override
  public final BaseRequestOptions d_3() {
    return (GlideRequestBuilder) super.G_2();
  }
  @Override
  public final BaseRequestOptions e(Class resourceClass) {
    return (GlideRequestBuilder) super.e(resourceClass);
  }
  @Override
  public final BaseRequestOptions f(DiskCacheStrategy strategy) {
    return (GlideRequestBuilder) super.f(strategy);
  }
  @Override
  public final BaseRequestOptions g(m_2 transformation) {
    // Calls this class's u with the static field n_2.f as the option, so the result also passes
    // through the cast in u below.
    return (GlideRequestBuilder) u(n_2.f, transformation);
  }
  @Override
  public final BaseRequestOptions i() {
    return (GlideRequestBuilder) super.i();
  }
  @Override
  public final BaseRequestOptions l() {
    return (GlideRequestBuilder) super.l();
  }
  @Override
  public final BaseRequestOptions m() {
    return (GlideRequestBuilder) super.m();
  }
  @Override
  public final BaseRequestOptions n() {
    return (GlideRequestBuilder) super.n();
  }
  @Override
  public final BaseRequestOptions p(int width, int height) {
    return (GlideRequestBuilder) super.p(width, height);
  }
  @Override
  public final BaseRequestOptions q(int resourceId) {
    return (GlideRequestBuilder) super.q(resourceId);
  }
  @Override
  public final BaseRequestOptions r(Drawable drawable) {
    return (GlideRequestBuilder) super.r(drawable);
  }
  @Override
  public final BaseRequestOptions s(Priority priority) {
    return (GlideRequestBuilder) super.s(priority);
  }
  @Override
  public final BaseRequestOptions u(g_2 option, Object value) {
    return (GlideRequestBuilder) super.u(option, value);
  }
  @Override
  public final BaseRequestOptions v(d_2 transformation) {
    return (GlideRequestBuilder) super.v(transformation);
  }
  @Override
  public final BaseRequestOptions w() {
    return (GlideRequestBuilder) super.w();
  }
}
