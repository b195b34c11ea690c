/*
 * Lets the user pick neighbourhoods of the city from the last city-picker question, using a
 * sticky-header list with a select-all toggle and a send button. onFinishInflate wires the views
 * and builds the adapter, and populate only binds the question and sets the send state. Checkbox
 * changes in the adapter come back through mNeighbourhoodSelectedCallback, which rebuilds the
 * reply from the checked items. The select-all listener checks or clears every item at once. Both
 * store the result on mQuestion and call setSendBtnState, and sending passes the question to
 * mCallback.
 */
package com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.adapters.StickyNeighborhoodsAdapter;
import com.elvivex.partner.global.repositories.NeighbourhoodSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.managers.MBot;
import com.elvivex.partner.networking.models.FilterLocation;
import com.elvivex.partner.networking.models.bot.EBotAnswer;
import com.elvivex.partner.networking.models.bot.EBotQuestion;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.ui.customviews.MTextView;
import com.elvivex.partner.ui.customviews.stickyHeaders.StickyHeaderLayoutManager;

import java.util.ArrayList;

public class BotInputNeighbourhoodsView extends BotInputButtonBarBase {

    public BotInputNeighbourhoodsView(Context context) {
        super(context);
    }

    public BotInputNeighbourhoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BotInputNeighbourhoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ArrayList<EBotAnswer> cityPickerAnswers = new ArrayList<>();

    private RecyclerView list_view;
    private View send_btn;
    private View select_all_container;
    private MTextView select_all_title;
    private View select_all_checkbox;
    private StickyNeighborhoodsAdapter mAdapter;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        list_view = findViewById(R.id.layout_bot_neighbourhood_picker_list_view);
        send_btn = findViewById(R.id.layout_bot_send_btn_btn);
        select_all_container = findViewById(R.id.layout_bot_neighbourhood_picker_select_all);
        select_all_title = select_all_container.findViewById(R.id.title);
        select_all_checkbox = select_all_container.findViewById(R.id.check_box);
        select_all_title.setText(TranslationsSSOT.INSTANCE.getValueForKey("SelectAll"));

        select_all_container.setOnClickListener(mSelectAllCheckboxClickCallback);

        select_all_checkbox.setOnClickListener(mSelectAllCheckboxClickCallback);

        list_view.setLayoutManager(new StickyHeaderLayoutManager());
        // The list is built from MBot's last city-picker question at inflation time, so that
        // question must exist before this view is inflated.
        final ArrayList<Neighbourhood> neighbourhoods = NeighbourhoodSSOT.INSTANCE.getNeighbourhoodsForCityId(MBot.instance().getLastCityPickerQuestion().getId());
        //stickyHeader Neighborhoods Adapter
        mAdapter = new StickyNeighborhoodsAdapter(mNeighbourhoodSelectedCallback).setNeighbourhoods(neighbourhoods, new FilterLocation());
        list_view.setAdapter(mAdapter);
        //Send button
        send_btn.setEnabled(true);
        send_btn.setOnClickListener(mSendClickCallback);
    }

    @Override
    public void populate(EBotQuestion question) {
        super.populate(question);
        setSendBtnState();
    }

    private void setSendBtnState() {

        // Sending needs a bound question and a non-empty reply; a null question, a null reply or
        // an empty list disables the button and removes its listener.
        if (mQuestion == null || mQuestion.getReplyAnswers() == null || mQuestion.getReplyAnswers() == null || ((ArrayList<EBotAnswer>) mQuestion.getReplyAnswers()).size() == 0) {
            send_btn.setEnabled(false);
            send_btn.setOnClickListener(null);
        } else {
            send_btn.setEnabled(true);
            send_btn.setOnClickListener(mSendClickCallback);
        }
    }

    private View.OnClickListener mSendClickCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!allowsClickability()) return;

            // Once populate has run, this listener is attached only while the reply holds at least
            // one neighbourhood.
            if (mCallback != null)
                mCallback.onAnsweredQuestion(mQuestion);
            disableClickability();
        }
    };


    private StickyNeighborhoodsAdapter.OnNeighbourhoodsSelected mNeighbourhoodSelectedCallback = new StickyNeighborhoodsAdapter.OnNeighbourhoodsSelected() {
        @Override
        public void onNeighbourhoodsSelected() {
            // The reply is rebuilt from every item's checked flag on each change, so it mirrors
            // the adapter. Example: three neighbourhoods with two checked give a two-item reply
            // and select-all off; all three checked turn select-all on, and an empty list also
            // counts as all checked.
            ArrayList<Neighbourhood> selectedNeighbourhoods = new ArrayList<>();
            boolean hasUnChecked = false;

            for (Neighbourhood neighbourhood : mAdapter.getNeighbourhoods()) {
                if (neighbourhood.isChecked()) {
                    selectedNeighbourhoods.add(neighbourhood);
                } else {
                    hasUnChecked = true;
                    if (select_all_title.isSelected()) {
                        setSelectAllState(false);
                    }
                }
            }

            if (!hasUnChecked) setSelectAllState(true);

            mQuestion.setReplyAnswers(selectedNeighbourhoods); //always update the selected Neighbourhoods
            setSendBtnState();
        }
    };

    private View.OnClickListener mSelectAllCheckboxClickCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The new state is the opposite of the checkbox's current one; setSelectAllState keeps
            // the title and checkbox equal, since the change callback reads the title while this
            // listener reads the checkbox.
            setSelectAllState(!select_all_checkbox.isSelected());

            if (select_all_checkbox.isSelected()) {
                mAdapter.selectAll(true);
                // Selecting all stores the adapter's own list as the reply; clearing stores null,
                // which setSendBtnState treats as nothing picked.
                mQuestion.setReplyAnswers(mAdapter.getNeighbourhoods());
            } else {
                mAdapter.selectAll(false);
                mQuestion.setReplyAnswers((ArrayList<Neighbourhood>) null);
            }
            setSendBtnState();
        }
    };
    private void setSelectAllState(boolean isSelected) {
        select_all_title.setSelected(isSelected);
        select_all_checkbox.setSelected(isSelected);
    }
}
