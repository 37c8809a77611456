package com.obvenor.bellerex.photo;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.photo.PhotoActivity;

import org.junit.Test;

import com.obvenor.bellerex.R;

public class PhotoTest extends AppTestCase {

    /**
     * Job 101: the photo screen. Nothing in the app starts it or hands it a picture; started, it
     * shows its empty preview.
     */
    @Test
    public void photoScreenShowsAnEmptyPreview() {
        PhotoActivity photo = start(PhotoActivity.class, new Intent(app(), PhotoActivity.class));
        ImageView preview = photo.findViewById(R.id.preview);
        assertTrue(preview.isShown());
        assertNull(preview.getDrawable());
    }
}
