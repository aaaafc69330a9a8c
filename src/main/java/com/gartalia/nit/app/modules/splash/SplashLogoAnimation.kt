/*
 * Plays the splash logo animation as a chain: run starts a 400 ms animation for one view, and each
 * animation's end callback starts the next. The three letters therefore animate one after another
 * over about 1.2 s, and then the registered listener is invoked. The listener is read only at the
 * very end, so it only needs to be set before the last animation finishes.
 */
package com.gartalia.nit.app.modules.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.gartalia.nit.databinding.FragmentSplashBinding

class SplashLogoAnimation(val binding: FragmentSplashBinding) {
  /**
   * If no listener has been registered, the chain simply ends silently.
   */
  private var endAnimationListener: (() -> Unit)? = null

  fun onAnimationEnd(listener: () -> Unit) {
    endAnimationListener = listener
  }

  // Scales the logo letters one after another, then notifies the listener.
  fun run() {
    animate(binding.logoH) {
      animate(binding.logoI) {
        animate(binding.logoT) {
          endAnimationListener?.invoke()
        }
      }
    }
  }

  private fun animate(view: View, onEnd: () -> Unit) {
    // The animated value from 0 to 1 is applied directly as scaleY, so each letter grows from flat
    // to full height.
    ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 400
      addUpdateListener {
        val scale = it.animatedValue as Float
        view.apply {
          scaleY = scale
        }
      }
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          onEnd()
        }
      })
    }.start()
  }
}
