/*
 * Header bar for the bot screen. A shared click listener sends close and skip taps to an
 * IBotHeader callback given through setListener. Taps are ignored while no callback is set, and
 * the skip button is hidden unless the build is debuggable.
 */
package com.elvivex.partner.ui.customviews.bot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elvivex.partner.R;
import com.elvivex.partner.utils.UDebug;

public class BotScreenHeader extends RelativeLayout {

  //////////// VIEWS

  private View btn_close;
  private View btn_skip;

  //////////// DATA

  private IBotHeader mCallback;

  /**
   * Dispatches by view id, so both buttons can share this one instance.
   */
  private View.OnClickListener mClickCallback = new View.OnClickListener() {
    @Override public void onClick(View view) {
      int id = view.getId();
      if (mCallback == null)
        return;

      if (id == R.id.a_bot_top_drawer_close)
        mCallback.onCloseClicked();
      else if (id == R.id.a_bot_top_drawer_skip)
        mCallback.onSkipClicked();
    }
  };

  //////////// INIT

  public BotScreenHeader(Context context) {
    super(context);
  }
  public BotScreenHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public BotScreenHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    btn_close = findViewById(R.id.a_bot_top_drawer_close);
    btn_skip = findViewById(R.id.a_bot_top_drawer_skip);

    // The close button must exist in the layout; the skip button is optional and checked for null.
    btn_close.setOnClickListener(mClickCallback);
    if (btn_skip != null)
      btn_skip.setOnClickListener(mClickCallback);

    // The skip button is only available in debuggable builds
    if (!UDebug.INSTANCE.isDebuggable() && btn_skip != null)
      btn_skip.setVisibility(GONE);
  }

  //////////// METHODS

  public void setListener(IBotHeader listener) {
    mCallback = listener;
  }

  //////////// INTERFACE

  public interface IBotHeader {
    void onCloseClicked();
    void onSkipClicked();
    void onAboutClicked();
  }
}
