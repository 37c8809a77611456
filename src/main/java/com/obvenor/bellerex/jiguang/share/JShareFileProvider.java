package com.obvenor.bellerex.jiguang.share;

import androidx.core.content.FileProvider;

/**
 * 做为分享文件的Provider
 */
public class JShareFileProvider extends FileProvider {

}
