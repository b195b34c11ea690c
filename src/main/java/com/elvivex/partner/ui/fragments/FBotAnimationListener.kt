/*
 * Finishes the bot's intro animation: the container turns white, the animated circle is removed,
 * and the start-messages runnable is scheduled after START_MESSAGES_DELAY_MS.
 */
package com.elvivex.partner.ui.fragments

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation

internal class FBotAnimationListener(private val bot : FBot) : Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }

    override fun onAnimationEnd(p0: Animation?) {
        bot._binding.mainContainer.setBackgroundColor(Color.WHITE)
        val handler = Handler(Looper.getMainLooper())
        // The removal is posted to the main looper, so the view is removed after this callback
        // returns rather than during it.
        handler.post {
            bot._binding.mainContainer.removeView(bot._binding.aBotAnimatedCircle)
        }
        bot._startMessagesHandler.postDelayed(bot._startMessagesRunnable,
          FBot.START_MESSAGES_DELAY_MS.toLong()
        )
    }
}
