/*
 * Shows the photo screen: onCreate inflates activity_photo first and then binds the preview
 * ImageView with ButterKnife, so that field stays null until setContentView has run.
 */
package com.obvenor.bellerex.module.photo;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;

public class PhotoActivity extends AppCompatActivity {

    @BindView(R.id.preview)
    ImageView ivPreview;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
    }
}
