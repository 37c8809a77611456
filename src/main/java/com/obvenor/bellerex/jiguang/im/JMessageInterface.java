package com.obvenor.bellerex.jiguang.im;

/**
 * Holds the uploader that image messages use before they are sent (null until one is set).
 */
public class JMessageInterface {
    public static FileUploader fileUploader;
}
