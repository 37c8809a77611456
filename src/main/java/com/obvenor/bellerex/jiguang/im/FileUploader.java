package com.obvenor.bellerex.jiguang.im;

import java.io.IOException;

/**
 * Uploads a message's local file and answers its network url (JImageMessageContent).
 */
public interface FileUploader {
    String upload(String url, String mimeType) throws IOException;
}
