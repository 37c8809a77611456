/*
 * Maps share error codes to Chinese messages for display. The map is filled in the static
 * initializer the first time the class is used, and DefaultPlatActionListener reads it when a
 * share fails. Codes fall into groups by prefix: 400xx for missing or invalid setup parameters,
 * 410xx for content that is empty or over a limit, 42001 for invalid call credentials, and 500xx
 * for token, authorization and share failures.
 */
package com.obvenor.bellerex.jiguang.share;

import android.util.SparseArray;

/**
 * @description: 错误码
 */

public class ErrorCode {

    /**
     * SparseArray keys on plain ints without boxing. The numbering has gaps (40008, 41007, 41008
     * and 41024), and looking those up yields null.
     */
    public static SparseArray<String> MAP = new SparseArray<>();

    static {
        MAP.put(40001, "缺失 appid 参数");
        MAP.put(40002, "缺失 appkey 参数");
        MAP.put(40003, "缺失 secret 参数");
        MAP.put(40004, "缺失 mediaType 参数");
        MAP.put(40005, "不合法的 mediaType");
        MAP.put(40006, "缺失 platform 参数");
        MAP.put(40007, "不合法的 platform");
        MAP.put(40009, "没安装客户端");
        MAP.put(40010, "未完成初始化");
        MAP.put(40011, "缺少 shareParams");
        MAP.put(40012, "platform 没配置");
        MAP.put(40013, "缺失 appname 参数");

        MAP.put(41001, "文本参数长度超过限制");
        MAP.put(41002, "图片链接字段长度超过限制");
        MAP.put(41003, "图片大小超过限制");
        MAP.put(41004, "url 长度超过限制");
        MAP.put(41005, "音频 url 长度超过限制");
        MAP.put(41006, "视频 url 长度超过限制");
        MAP.put(41009, "文件大小超过限制");
        MAP.put(41010, "emotion 大小超过限制");
        MAP.put(41011, "title 参数超过限制");
        MAP.put(41012, "description 参数超过限制");
        MAP.put(41013, "缩略图参数超过限制");
        MAP.put(41014, "图片参数为空");
        MAP.put(41015, "音频 url 参数为空");
        MAP.put(41016, "视频 url 参数为空");
        MAP.put(41017, "视频 path 参数为空");
        MAP.put(41018, "emotion 参数为空");
        MAP.put(41019, "文件参数为空");
        MAP.put(41020, "图像计数超出限制");
        MAP.put(41021, "url 参数为空");
        MAP.put(41022, "文本参数为空");
        MAP.put(41023, "标题和文本都为空");
        MAP.put(41025, "title 为空");
        MAP.put(41026, "非法 url");
        MAP.put(41027, "文件不存在");
        MAP.put(41028, "文本和url长度超过限制");
        MAP.put(41029, "不能同时分享图片和视频");
        MAP.put(41030, "userName 参数为空");
        MAP.put(41031, "小程序类型错误");
        MAP.put(41032, "图片为空或超出限制");

        MAP.put(42001, "不合法的调用凭证");

        MAP.put(50001, "获取access token 错误");
        MAP.put(50002, "分享失败");
        MAP.put(50003, "获取用户信息失败");
        MAP.put(50004, "授权失败");
        MAP.put(50005, "平台不支持授权");
        MAP.put(50006, "无效或过期的token");
        MAP.put(50007, "无法验证你的凭证");
        MAP.put(50008, "发生未知的内部错误");
        MAP.put(50009, "该状态的内容已经过验证的帐户发布");
    }

}
