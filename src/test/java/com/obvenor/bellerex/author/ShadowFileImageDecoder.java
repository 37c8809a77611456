package com.obvenor.bellerex.author;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * ImageView.setImageURI(file Uri) decodes through ImageDecoder.nCreate(FileDescriptor, long, boolean,
 * Source) on this SDK, which Robolectric's legacy graphics leave unanswered (a null decoder): read the
 * file and decode it as a stream, as it does for other sources.
 */
@Implements(ImageDecoder.class)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        byte[] bytes = new FileInputStream(fd).readAllBytes();
        return nCreate(new ByteArrayInputStream(bytes), new byte[4096], preferAnimation, src);
    }
}
