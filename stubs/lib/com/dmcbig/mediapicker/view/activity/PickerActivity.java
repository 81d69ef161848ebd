/*
 * Stand-in for the dmcBig MediaPicker library (2.x), written for this project because no registry
 * serves it. An Activity that lists the device's images from MediaStore with check boxes, up to
 * "max_select_count" of them and none bigger than "max_select_size" bytes, pre-checks the
 * "default_list", and on confirm returns the checked ones as "select_result" with result code
 * 19901026.
 */
package com.dmcbig.mediapicker.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dmcbig.mediapicker.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Picks images from the device.
 */
public class PickerActivity extends Activity {

    /** Result code of a confirmed pick. */
    private static final int RESULT_CODE = 19901026;

    private final List<Media> mMedias = new ArrayList<>();
    private ListView mListView;
    private Button mDone;
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mMaxCount = intent.getIntExtra("max_select_count", Integer.MAX_VALUE);
        long maxSize = intent.getLongExtra("max_select_size", Long.MAX_VALUE);
        loadImages(maxSize);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mListView = new ListView(this);
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1));
        setContentView(root);

        List<String> names = new ArrayList<>();
        for (Media media : mMedias) {
            names.add(media.name);
        }
        mListView.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_multiple_choice, names));
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checkDefaults(intent.getSerializableExtra("default_list"));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListView.isItemChecked(position) && mListView.getCheckedItemCount() > mMaxCount) {
                    mListView.setItemChecked(position, false);
                    Toast.makeText(PickerActivity.this, "最多只能选择" + mMaxCount + "张",
                            Toast.LENGTH_SHORT).show();
                }
                showCount();
            }
        });
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        showCount();
    }

    /**
     * Reads the device's images, newest first, leaving out those bigger than maxSize bytes.
     */
    private void loadImages(long maxSize) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.SIZE + " <= ?",
                new String[]{String.valueOf(maxSize)},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                mMedias.add(new Media(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Checks the listed images whose paths are in the given list of Media.
     */
    private void checkDefaults(Serializable defaults) {
        if (!(defaults instanceof List)) {
            return;
        }
        for (Object item : (List<?>) defaults) {
            for (int i = 0; i < mMedias.size(); i++) {
                if (item instanceof Media && Objects.equals(mMedias.get(i).path, ((Media) item).path)) {
                    mListView.setItemChecked(i, true);
                }
            }
        }
    }

    private void showCount() {
        mDone.setText("完成(" + mListView.getCheckedItemCount() + "/" + mMaxCount + ")");
    }

    /**
     * Returns the checked images and closes.
     */
    private void done() {
        ArrayList<Media> selected = new ArrayList<>();
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        for (int i = 0; i < mMedias.size(); i++) {
            if (checked.get(i)) {
                selected.add(mMedias.get(i));
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("select_result", selected);
        setResult(RESULT_CODE, data);
        finish();
    }
}
