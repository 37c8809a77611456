/*
 * Package-private constants for the upload classes: the endpoint and bucket, the key pair used by
 * both the OSS client and the VOD client, and the audio and video template group ids.
 */
package com.obvenor.bellerex.data.remote.aliyun;

public class Configuration {

    static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";

    static final String BUCKET_NAME = "bellerex";

    static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";

    static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    static final String AUDIO_TEMPLATE_ID = "0ae6181e0985491986b848d8cb3cac1f";

    static final String VIDEO_TEMPLATE_ID = "18b2fe9d074c4f9cbc958b713696c5bf";

    Configuration() {
    }

}
