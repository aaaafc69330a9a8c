/*
 * Shows a contact screen whose buttons open outside apps: a chat link, a messenger deep link with
 * store fallbacks, a web messenger link, a phone call and an email draft. Listeners are wired once
 * the view exists. The call button checks with the injected permission manager before
 * makePhoneCall dials.
 */
package com.gartalia.nit.app.modules.other.contact_us

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentContactUsBinding
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import org.koin.android.ext.android.inject
import timber.log.Timber

class ContactUsFragment : Fragment(R.layout.fragment_contact_us) {

    companion object {
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

    /**
     * Resolves views from the layout inflated by the Fragment constructor, so it is only usable
     * while the view exists, which is why listeners are wired in onViewCreated.
     */
    private val binding: FragmentContactUsBinding by viewBinding(FragmentContactUsBinding::bind)
    private val androidPermissionManager: AndroidPermissionManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.telegram.setOnClickListener {
            val pm = requireContext().packageManager
            val telegramIntent = Intent(Intent.ACTION_VIEW)
            telegramIntent.data = Uri.parse("https://t.me/+380000000000")
            startActivity(telegramIntent)
        }

        binding.viber.setOnClickListener {
            Timber.d("Viber 1")
            try {
                Timber.d("Viber 2")
                // Viber expects the leading plus sign URL-encoded
                val viberIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("viber://add?number=${"+380000000000".replace("+", "%2B")}")
                )
                // Pinning the package makes resolution fail with ActivityNotFoundException when
                // that app is not installed, which sends control to the store fallbacks below.
                viberIntent.setPackage("com.viber.voip")
                requireContext().startActivity(viberIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.d("Viber 3")
                try {
                    Timber.d("Viber 4")
                    // Tries the market: scheme first; if no store app handles it, the nested catch
                    // opens the same listing over https. With a null activity neither call runs.
                    activity?.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.viber.voip"))
                    )
                } catch (e: ActivityNotFoundException) {
                    Timber.d("Viber 5")
                    activity?.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip"))
                    )
                }
            }
        }

        binding.messanger.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/example.page")))
            } catch (e : Exception) {}
        }

        // Dials at once when CALL_PHONE is already held; otherwise asks for it and dials only if
        // granted, while denial or an error does nothing.
        binding.makeCall.setOnClickListener {
            if (androidPermissionManager.hasPermission(
                    Manifest.permission.CALL_PHONE,
                    this@ContactUsFragment
                )
            ) {
                makePhoneCall()
            } else {
                androidPermissionManager
                    .requestPermission(Manifest.permission.CALL_PHONE, this@ContactUsFragment)
                    .subscribe({ granted: Boolean ->
                        if (granted) {
                            makePhoneCall()
                        }
                    }, { _: Throwable -> })
            }
        }

        binding.email.setOnClickListener {
            try {
                // SENDTO with a bare mailto: URI limits the chooser to email apps; the recipient
                // travels in EXTRA_EMAIL, which expects a string array.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@contact.example"))
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {}
        }
    }

    /**
     * Lint cannot see the permission check, but both callers in setupListeners reach this only
     * after CALL_PHONE is held or granted.
     */
    @SuppressLint("MissingPermission")
    private fun makePhoneCall() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:+380000000000")
        startActivity(intent)
    }
}
