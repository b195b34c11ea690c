// Stand-in written for this project for AlbumSelectActivity of the darsh2 MultipleImageSelect
// library (not served here): lists the device's pictures from the MediaStore, newest first, lets
// the user tick up to the int extra "limit" of them, and on OK returns RESULT_OK with the picked
// ones as the parcelable array list extra "images" (models.Image). Back returns RESULT_CANCELED.
// Its screen is built in code: a list of the pictures' names with a tick each, and an OK button.
package com.darsh.multipleimageselect.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

public class AlbumSelectActivity extends Activity {

    private final ArrayList<Image> images = new ArrayList<>();
    private ListView list;
    private int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = getIntent().getIntExtra("limit", Integer.MAX_VALUE);
        loadImages();

        ArrayList<String> names = new ArrayList<>();
        for (Image image : images) names.add(image.name);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list.isItemChecked(position) && list.getCheckedItemCount() > limit) {
                    list.setItemChecked(position, false);
                }
            }
        });

        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnPicked();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                if (path == null) continue;
                String name = cursor.getString(1);
                images.add(new Image(cursor.getLong(0), name != null ? name : path, path));
            }
        } catch (SecurityException e) {
            // without the storage permission there is nothing to list
        }
    }

    private void returnPicked() {
        ArrayList<Image> picked = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) picked.add(images.get(i));
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("images", picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
