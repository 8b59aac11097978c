/*
 * Subclasses Glide's RequestOptions so that chained option calls keep returning
 * GlideRequestOptions. Nearly every override calls the superclass method and casts the result. k
 * instead sets the inherited flag H directly and returns this. GlideRequestManager.t uses
 * applyOptions to turn a plain RequestOptions into this type before passing it on.
 */
package com.tormevia.nmg.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import r5.d_2;
import r5.g_2;
import r5.k_2;

public final class GlideRequestOptions extends RequestOptions {

  @Override
  public final BaseRequestOptions C() {
    return (GlideRequestOptions) super.C();
  }

  public final GlideRequestOptions applyOptions(RequestOptions options) {
    // Passes options to super.a and casts the result. GlideRequestManager.t calls this on a new
    // instance to wrap options of another class.
    return (GlideRequestOptions) super.a(options);
  }

  @Override
  public final BaseRequestOptions a(BaseRequestOptions requestOptions) {
    return (GlideRequestOptions) super.a(requestOptions);
  }

  @Override
  public final BaseRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }

  @Override
  public final Object clone() {
    // clone casts super.clone, so callers get a GlideRequestOptions or a ClassCastException.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public final BaseRequestOptions d_3() {
    return (GlideRequestOptions) super.d_3();
  }

  @Override
  public final BaseRequestOptions e(Class resourceClass) {
    return (GlideRequestOptions) super.e(resourceClass);
  }

  @Override
  public final BaseRequestOptions f(DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.f(strategy);
  }

  @Override
  public final BaseRequestOptions g(m_2 transformation) {
    // Routes through this class's u with the static field n_2.f, matching GlideRequestBuilder.g.
    return (GlideRequestOptions) u(n_2.f, transformation);
  }

  @Override
  public final BaseRequestOptions i() {
    return (GlideRequestOptions) super.i();
  }

  @Override
  public final BaseRequestOptions k() {
    // Unlike the other overrides, this one never calls super.k: it only sets H and returns the
    // same instance, so no superclass code runs.
    H = true;
    return this;
  }

  @Override
  public final BaseRequestOptions l() {
    return (GlideRequestOptions) super.l();
  }

  @Override
  public final BaseRequestOptions m() {
    return (GlideRequestOptions) super.m();
  }

  @Override
  public final BaseRequestOptions n() {
    return (GlideRequestOptions) super.n();
  }

  @Override
  public final BaseRequestOptions p(int width, int height) {
    return (GlideRequestOptions) super.p(width, height);
  }

  @Override
  public final BaseRequestOptions q(int resourceId) {
    return (GlideRequestOptions) super.q(resourceId);
  }

  @Override
  public final BaseRequestOptions r(Drawable drawable) {
    return (GlideRequestOptions) super.r(drawable);
  }

  @Override
  public final BaseRequestOptions s(Priority priority) {
    return (GlideRequestOptions) super.s(priority);
  }

  @Override
  public final BaseRequestOptions u(g_2 option, Object value) {
    return (GlideRequestOptions) super.u(option, value);
  }

  @Override
  public final BaseRequestOptions v(d_2 transformation) {
    return (GlideRequestOptions) super.v(transformation);
  }

  @Override
  public final BaseRequestOptions w() {
    return (GlideRequestOptions) super.w();
  }

  @Override
  public final BaseRequestOptions z(k_2 transitionOptions) {
    // Passes true to A, as GlideRequestBuilder.z does.
    return (GlideRequestOptions) A(transitionOptions, true);
  }

}
