/*
 * Shows the connect layout and, on every resume, requests the Firebase Messaging registration
 * token and logs the outcome.
 */
package com.elvivex.partner.ui.activities

import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessaging
import com.elvivex.partner.R

class AConnect : ABase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_connect)
    }

    override fun onResume() {
        super.onResume()

        System.out.println("PUSH :: wtf?!1")

        // A new token request starts on each resume. Both completion listeners run whether the
        // request succeeds or fails, and the failure listener runs only on failure. A failure is
        // therefore logged three times and a success twice.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    System.out.println("PUSH :: token success :: ${it.result}")
                } else {
                    System.out.println("PUSH :: token failed 1 :: ${it.exception}")
                }
            }
            .addOnFailureListener {
                System.out.println("PUSH :: token failed 2 :: ${it.message}")
            }
            .addOnCompleteListener {
                System.out.println("PUSH :: token complete :: ${if (it.isSuccessful) it.result else null}")
            }
    }
}
