/*
 * Shows one chat bubble, either at once or after a simulated typing delay followed by an animation
 * that grows the card from the typing indicator's size to the message's size. setMessage aligns
 * the card by sender type, builds HTML text with an optional tappable link, sets top spacing and
 * corners, then starts the display. When animating, a Handler posts afterAnimatedDisplay after the
 * typing delay, and a ValueAnimator resizes the card. The listener hears about finished animations
 * and link taps. resetEverything clears the pending post, the animator, the click listener and the
 * layout rules, so a reused cell should be reset before each setMessage.
 */
package com.elvivex.partner.ui.customviews.bot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.elvivex.partner.R;
import com.elvivex.partner.adapters.bot.BotItem;
import com.elvivex.partner.adapters.bot.types.TBotListItem;
import com.elvivex.partner.helpers.HBotAnimations;
import com.elvivex.partner.networking.models.bot.interactions.EBotInteraction;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.utils.Dimensions;
import com.elvivex.partner.utils.UViews;

public class BotAnimatedMessage extends RelativeLayout {

  ////////////// VIEWS

  private OptRoundCardView card;
  private LottieAnimationView typing_anim;
  private MTextView msg;

  ////////////// DATA

  private IBotAnimatedMessage mCallback;
  /**
   * Stays NA until setMessage reads the item's type.
   */
  private TBotListItem mListItemType = TBotListItem.NA;
  private boolean showImmediately = false;
  /**
   * Replaced on every delayed display; resetEverything removes its pending callbacks so an old
   * post cannot run on a reused view.
   */
  private Handler mHandler = new Handler();
  /**
   * Null until the first animated display.
   */
  private ValueAnimator mValueAnimator;

  ////////////// INIT

  public BotAnimatedMessage(Context context) {
    super(context);
  }

  public BotAnimatedMessage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BotAnimatedMessage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    card = findViewById(R.id.list_item_bot_card);
    typing_anim = findViewById(R.id.list_item_bot_typing_animation);
    msg = findViewById(R.id.list_item_bot_msg);
  }

  ////////////// METHODS

  public void setListener(IBotAnimatedMessage listener) {
    mCallback = listener;
  }

  /**
   * The Handler is cleared before the animator so a queued afterAnimatedDisplay cannot start a
   * fresh animation once reset has begun.
   */
  public void resetEverything() {
    // First, cancel any pending callbacks on the Handler
    if (mHandler != null)
      mHandler.removeCallbacksAndMessages(null);

    // Second, reset the animation
    if (mValueAnimator != null) {
      mValueAnimator.end();
    }

    // Reset data
    showImmediately = false;
    // A link row's click listener must not stay on a reused cell.
    setOnClickListener(null);
    setClickable(false);

    // Reset views
    card.setVisibility(INVISIBLE);
    typing_anim.setVisibility(INVISIBLE);
    msg.setVisibility(INVISIBLE);
    // Fresh params that carry only margins drop the alignment rules and the fixed width and height
    // set earlier, so the next message starts from wrap-content.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
    );
    params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.bot_messages_horiz_spacing));
    params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.bot_messages_horiz_spacing));
    card.setLayoutParams(params);
  }

  /**
   * A null item leaves the view unchanged; extraData is dereferenced, so it must be non-null.
   */
  public void setMessage(final BotItem item, EBotInteraction.ExtraInteractionData extraData, boolean showImmediately) {
    if (item == null)
      return;

    // Fetch bot item's type - indicates if from bot or user
    mListItemType = item.getType();

    // Set alignment of card according to type
    ((RelativeLayout.LayoutParams) card.getLayoutParams()).addRule(
      mListItemType.isUserType() ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START
    );

    // Set if to show immediately
    this.showImmediately = showImmediately;

    // Set message & link label & url (if has link)
    String html_msg = extraData.replacePlaceholder(item.getMessage());
    // With a link, the whole cell becomes clickable and forwards the item's url and label.
    if (item.hasLink()) {
      // Set OnClick listener for entire cell
      setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (mCallback != null)
            mCallback.onLinkClicked(item.getLinkUrl(), item.getLinkLabel());
        }
      });

      // Append the link label in blue
      html_msg += "<br/><br/>";
      // The label is added to the HTML as is, after two line breaks.
      html_msg += "<font color=#25A9E0>" + item.getLinkLabel() + "</font>";
    }
    msg.setText(Html.fromHtml(html_msg));
    msg.requestLayout();

    // Spacing
    Dimensions _d = new Dimensions().topMargin(
      getResources().getDimensionPixelSize(item.isSpacedOut() ? R.dimen.bot_top_spacing : R.dimen.bot_top_spacing_normal)
    );
    // Spaced-out items get the larger top margin dimension.
    UViews.setDimensions(this, _d);

    // Corners
    setCorners(item);

    // Finish
    startAnimatedDisplay();
  }

  ////////////// ANIMATION

  private void startAnimatedDisplay() {
    // Initially, we show only the "typing-animation"
    card.setVisibility(VISIBLE);
    // The typing indicator appears only on the animated path.
    if (!showImmediately)
      typing_anim.setVisibility(VISIBLE);

    // Call accordingly
    if (showImmediately)
      afterAnimatedDisplay();
    else {
      // Start the artificial "waiting" delay
      mHandler = new Handler();
      Runnable r = new Runnable() {
        @Override public void run() {
          afterAnimatedDisplay();
        }
      };
      // Runs afterAnimatedDisplay after IS_TYPING_DELAY_MS on the Handler's thread.
      mHandler.postDelayed(r, showImmediately ? 0 : IS_TYPING_DELAY_MS);
    }
  }

  /**
   * The immediate path pins all four card edges to the message, so the card takes its size with no
   * animation. The other path interpolates the card's size from the indicator to the message.
   */
  private void afterAnimatedDisplay() {
    if (showImmediately) {
      // Change bot card size
      RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) card.getLayoutParams();
      p.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.list_item_bot_msg);
      p.addRule(RelativeLayout.ALIGN_TOP, R.id.list_item_bot_msg);
      p.addRule(RelativeLayout.ALIGN_START, R.id.list_item_bot_msg);
      p.addRule(RelativeLayout.ALIGN_END, R.id.list_item_bot_msg);
      card.setLayoutParams(p);
      card.requestLayout();

      // Show message, so that it appears immediately inside container
      msg.setVisibility(VISIBLE);
    } else {
      // Start value animator
      mValueAnimator = ValueAnimator.ofInt(0, 1);
      // CONTAINER_EXPAND_ANIM_DELAY is the expansion length in milliseconds.
      mValueAnimator.setDuration(showImmediately ? 0 : CONTAINER_EXPAND_ANIM_DELAY);
      // Each frame moves width and height linearly by the animated fraction; e.g. indicator 60px,
      // message 200px, fraction 0.5 gives 60 + 140 × 0.5 = 130px.
      mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
          // As the animated fraction grows from 0 to 1,
          // we enlarge the "card" from the typing animation size to the full "msg" size
          card.getLayoutParams().width = (int) (typing_anim.getWidth() + (msg.getWidth() - typing_anim.getWidth()) * animation.getAnimatedFraction());
          card.getLayoutParams().height = (int) (typing_anim.getHeight() + (msg.getHeight() - typing_anim.getHeight()) * animation.getAnimatedFraction());
          card.requestLayout();
        }
      });
      // The indicator is hidden when the card starts growing, and the text appears only once the
      // card has reached full size.
      mValueAnimator.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationStart(Animator animation) {
          typing_anim.setVisibility(INVISIBLE);
        }

        @Override public void onAnimationEnd(Animator animation) {
          msg.setVisibility(VISIBLE);
          // Only the animated path notifies, so a caller waiting on onAnimationEnded hears nothing
          // for messages shown immediately.
          if (mCallback != null && !showImmediately)
            mCallback.onAnimationEnded();
        }
      });
      mValueAnimator.start();
    }
  }

  private void setCorners(BotItem item) {
    // NA rounds all four corners; TOP clears the third flag, MIDDLE the first and third, and
    // BOTTOM the first, so consecutive bubbles in a group join smoothly.
    switch (item.getCellPosition()) {
      case NA: {
        card.showCorner(true, true, true, true);
        break;
      }

      case TOP: {
        card.showCorner(true, true, false, true);
        break;
      }

      case MIDDLE: {
        card.showCorner(false, true, false, true);
        break;
      }

      case BOTTOM: {
        card.showCorner(false, true,true, true);
        break;
      }
    }
  }

  ////////////// CONFIG

  /* STATIC PROPERTIES */

  public static int IS_TYPING_DELAY_MS = HBotAnimations.debugModeQuickAnimations ? 0 : 700;
  /**
   * Both delays become 0 when quick debug animations are on. They are read once when the class
   * loads and stay reassignable because they are public and non-final.
   */
  public static int CONTAINER_EXPAND_ANIM_DELAY = !HBotAnimations.debugModeQuickAnimations ? 400 : 0;

  ////////////// INTERFACE

  public interface IBotAnimatedMessage {
    void onAnimationEnded();
    void onLinkClicked(String linkUrl, String linkLabel);
  }
}
