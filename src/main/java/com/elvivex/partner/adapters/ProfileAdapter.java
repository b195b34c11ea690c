/*
 * Shows a profile menu in a RecyclerView, choosing one of seven layouts from each item's type and
 * passing row taps to the caller's click handler. getItemViewType passes the item type through
 * unchanged, onCreateViewHolder picks the layout and holder for that type, and onBindViewHolder
 * casts the holder back by switching on the item type again. The two switches must therefore pair
 * each type with the same holder class. Types 5 and 7 share one holder class but use different
 * layouts. The list is held by reference: setItems swaps it, while updateData refills it in place.
 */
package com.elvivex.partner.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivex.partner.R;
import com.elvivex.partner.helpers.OnRecyclerItemClicked;
import com.elvivex.partner.types.ProfileMenuItem;
import com.google.maps.android.ui.SquareTextView;

import java.util.ArrayList;

public class ProfileAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ProfileMenuItem> list;
    /**
     * May be null; every click listener checks it before calling.
     */
    private OnRecyclerItemClicked<ProfileMenuItem> onItemClicked;

    private static final String TAG = "ProfileAdapter";


    public ProfileAdapter(ArrayList<ProfileMenuItem> list, Context context,
                          OnRecyclerItemClicked<ProfileMenuItem> onItemClicked) {
        // Stored without copying, so this is the caller's list object, and later changes to it
        // show up after the next notify.
        this.list = list;
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    public void setItems(ArrayList<ProfileMenuItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void updateData(ArrayList<ProfileMenuItem> newItems) {
        // Empties and refills the list object already held, which belongs to the caller. If
        // newItems is that same object, clear empties it before addAll runs and the menu ends up
        // empty.
        list.clear();
        list.addAll(newItems);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View view;

        // Each case inflates with attachToRoot false because RecyclerView attaches the row itself.
        switch (viewType) {
            case 0:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_right_text, parent, false);

                return new TextViewHolder(view);

            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_circle_red, parent, false);

                return new RedCircleViewHolder(view);

            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_square_purple, parent, false);

                return new PurpleSquareViewHolder(view);

            case 3:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_grey_background, parent, false);
                return new GreyViewHolder(view);

            case 4:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_profile_square_blue, parent, false);
                return new BlueSquareViewHolder(view);

            case 5:
            case 7:
                // Both types share the no-icon holder; type 7 uses the gradient layout
                view = LayoutInflater.from(parent.getContext())
                        .inflate(viewType== 5 ? R.layout.item_profile_grey_background_no_icon :
                                R.layout.item_profile_grey_background_no_icon_with_gradient, parent, false);
                return new GreyNoIconViewHolder(view);

            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_switch, parent, false);
                return new SwitchViewHolder(view);

        }
        // Reached only for view types outside 0–7, which getItemViewType reports as -1; item types
        // must stay in that range.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps each known item type to the same number. For example, type 3 gives view type 3,
        // which onCreateViewHolder turns into a GreyViewHolder with the grey background layout.
        switch (list.get(position).getType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;

            case 3:
                return 3;

            case 4:
                return 4;

            case 5:
                return 5;

            case 6:
                return 6;

            case 7:
                return 7;

        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int position) {
        // The switch reads item.getType rather than holder.getItemViewType; these agree only
        // because getItemViewType returns the type unchanged, so the holder casts below depend on
        // that mapping.
        final ProfileMenuItem item = list.get(position);
        Log.d(TAG, item.getText());
        switch (item.getType()) {

            case 0:
                TextViewHolder rightTextViewHolder = (TextViewHolder) holder;
                rightTextViewHolder.icon.setImageResource(item.getIcon());
                rightTextViewHolder.itemName.setText(item.getText());
                rightTextViewHolder.rightText.setText(item.getRightText());
                // The listener captures the position and item at bind time; a rebind after a data
                // change replaces it with the new pair.
                rightTextViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClicked != null)
                            onItemClicked.onItemClicked(position, item);

                    }
                });
                break;

            case 1:
                //Red circle
                RedCircleViewHolder circleViewHolder = (RedCircleViewHolder) holder;
                circleViewHolder.icon.setImageResource(item.getIcon());
                circleViewHolder.itemName.setText(item.getText());

                // The right text is read as a count. "3" shows the red badge with 3, while "0", an
                // empty string or null hides it. Text that is not a whole number makes
                // Integer.valueOf throw during binding.
                int numberFromDifPerm = ((item.getRightText() != null && !item.getRightText().isEmpty()) ?
                        Integer.valueOf(item.getRightText()) : 0);

                if (numberFromDifPerm !=0){
                    circleViewHolder.rightText.setText(item.getRightText());
                    circleViewHolder.rightText.setVisibility(View.VISIBLE);

                }else{
                    // GONE rather than INVISIBLE, so a recycled row with no count keeps no empty
                    // badge space.
                    circleViewHolder.rightText.setVisibility(View.GONE);
                }

                circleViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClicked != null)
                            onItemClicked.onItemClicked(position, item);

                    }
                });
                break;
            case 2:
                // Purple square rows show icon, name and right text; the right text is set as it
                // is, so an empty string clears the old value on a recycled row.
                PurpleSquareViewHolder purpleSquareViewHolder = (PurpleSquareViewHolder) holder;
                purpleSquareViewHolder.icon.setImageResource(item.getIcon());
                purpleSquareViewHolder.itemName.setText(item.getText());
                purpleSquareViewHolder.rightText.setText(item.getRightText());
                purpleSquareViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClicked != null)
                            onItemClicked.onItemClicked(position, item);
                    }
                });
                break;
            case 3:
                // Grey rows have an icon and a name but no right text.
                GreyViewHolder greyViewHolder = (GreyViewHolder) holder;
                greyViewHolder.icon.setImageResource(item.getIcon());
                greyViewHolder.itemName.setText(item.getText());
                greyViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClicked != null)
                            onItemClicked.onItemClicked(position, item);
                    }
                });
                break;
            case 4:
                // Blue square rows bind the same way as the purple ones, with only the holder and
                // layout ids differing.
                BlueSquareViewHolder blueSquareViewHolder = (BlueSquareViewHolder) holder;
                blueSquareViewHolder.icon.setImageResource(item.getIcon());
                blueSquareViewHolder.itemName.setText(item.getText());
                blueSquareViewHolder.rightText.setText(item.getRightText());
                blueSquareViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClicked != null)
                            onItemClicked.onItemClicked(position, item);
                    }
                });
                break;
            case 5:
            case 7:
                // Only the name is set, because this holder has no icon or right text view.
                GreyNoIconViewHolder greyNoIcon = (GreyNoIconViewHolder) holder;
                greyNoIcon.itemName.setText(item.getText());
                greyNoIcon.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClicked != null)
                            onItemClicked.onItemClicked(position, item);
                    }
                });
                break;
            case 6:
                // The switch row binds like the coloured rows: icon, name, right text and click
                // listener.
                SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
                switchViewHolder.icon.setImageResource(item.getIcon());
                switchViewHolder.itemName.setText(item.getText());
                switchViewHolder.rightText.setText(item.getRightText());
                switchViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClicked != null)
                            onItemClicked.onItemClicked(position, item);
                    }
                });
                break;
        }


    }

    @Override
    public int getItemCount() {
        // Reads list directly, so the constructor and setItems must be given a non-null list.
        return list.size();
    }

    /**
     * Holder for type 0. Each holder looks up its views once, by ids from its own layout, so it
     * works only with the layout chosen for the same type in onCreateViewHolder.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView itemName;
        TextView rightText;
        RelativeLayout container;
        /**
         * Looked up from the right-text layout, though onBindViewHolder does not set it.
         */
        SquareTextView tvCounter;

        TextViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_list_row_right_text);
            itemName = itemView.findViewById(R.id.item_name_right_text);
            rightText = itemView.findViewById(R.id.right_text);
            container = itemView.findViewById(R.id.relativeLayoutRightText);
            tvCounter =  itemView.findViewById(R.id.tvCounter);
        }
    }

    /**
     * Holder for type 1; its right text acts as the red count badge.
     */
    class RedCircleViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView itemName;
        TextView rightText;
        RelativeLayout container;

        RedCircleViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_list_row_red_circle);
            itemName = itemView.findViewById(R.id.item_name_red_circle);
            rightText = itemView.findViewById(R.id.right_text_red_circle);
            container = itemView.findViewById(R.id.relative_layout_circle_red);

        }
    }

    /**
     * Holder for type 2, the purple square layout.
     */
    class PurpleSquareViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView itemName;
        TextView rightText;
        RelativeLayout container;

        PurpleSquareViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_list_row_square_purple);
            itemName = itemView.findViewById(R.id.item_name_squarepurple);
            rightText = itemView.findViewById(R.id.right_text_square_purple);
            container = itemView.findViewById(R.id.relativeLayoutSquarePurple);

        }

    }

    /**
     * Holder for type 4, the blue square layout.
     */
    class BlueSquareViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView itemName;
        TextView rightText;
        RelativeLayout container;

        BlueSquareViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_list_row_square_blue);
            itemName = itemView.findViewById(R.id.item_name_square_blue);
            rightText = itemView.findViewById(R.id.right_text_square_blue);
            container = itemView.findViewById(R.id.relativeLayoutSquareBlue);

        }
    }

    /**
     * Holder for type 3; it has no right text view.
     */
    class GreyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView itemName;
        RelativeLayout container;

        GreyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_list_row_grey_background);
            itemName = itemView.findViewById(R.id.item_name_grey_background);
            container = itemView.findViewById(R.id.relativeLayoutGreyBackground);

        }
    }

    /**
     * Holder for types 5 and 7. Both the plain and the gradient layout must define these two ids,
     * because one class reads both.
     */
    class GreyNoIconViewHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        RelativeLayout container;

        GreyNoIconViewHolder(View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_name_grey_background_no_icon);
            container = itemView.findViewById(R.id.relativeLayoutGreyBackGroundNoIcon);

        }
    }

    /**
     * Holder for type 6, the switch layout.
     */
    class SwitchViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView itemName;
        TextView rightText;
        RelativeLayout container;

        SwitchViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_list_row_switch);
            itemName = itemView.findViewById(R.id.item_name_switch);
            rightText = itemView.findViewById(R.id.right_text_switch);
            container = itemView.findViewById(R.id.relative_layout_switch);

        }
    }


}
