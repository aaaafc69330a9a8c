/*
 * Passes the launch intent straight through to MainActivity. It copies the intent's data URI and
 * its extras onto a new intent, starts MainActivity, and finishes immediately.
 */
package com.gartalia.nit.app.modules.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gartalia.nit.app.main.MainActivity
import timber.log.Timber

class SplashScreenActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val mainIntent = Intent(this, MainActivity::class.java)
    Timber.d("SplashScreenActivity started with intent: ${intent}, extras: ${intent?.extras}, ${intent.data}")

    // Forward the launch data (deep link) and extras to the main activity.
    mainIntent.data = intent.data
    // When there are no extras, nothing is copied, but the data URI has already been set, even if
    // it is null.
    intent.extras?.let { extras ->
      Timber.d("SplashScreenActivity, extras:")
      for (key in extras.keySet()) {
        Timber.d("$key ${extras.get(key)}")
        mainIntent.putExtras(getIntent())
      }
    }

    startActivity(mainIntent)
    // Finishing here keeps this activity out of the back stack, so pressing Back from MainActivity
    // does not return to it.
    finish()
  }
}
