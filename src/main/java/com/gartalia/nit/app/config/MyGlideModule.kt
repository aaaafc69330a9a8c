/*
 * Marks the app's Glide module so Glide's annotation processor generates its API, using the
 * default configuration.
 */
package com.gartalia.nit.app.config

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule()
