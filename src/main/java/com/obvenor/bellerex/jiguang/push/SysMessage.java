/*
 * Gson model of an IM message, filled from the data of a code 101 push and serialized again as the
 * request body POSTed by JPushMessageReceiver. @SerializedName maps the snake_case wire keys.
 * from_platform and version have no annotation and keep their field names on the wire. The
 * notification and msg_body members are JsonElement, so their content passes through in either
 * direction without a fixed shape.
 */
package com.obvenor.bellerex.jiguang.push;

import cn.jpush.im.android.api.enums.ConversationType;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description: 极光推送发送的消息体
 */

public class SysMessage {

    public String from_platform;
    public Number version;
    @SerializedName("create_time")
    public Number createTimeInSeconds;
    @SerializedName("target_type")
    public ConversationType targetType;
    /**
     * An absent key leaves this null; for a present value, the parsed tree is written back out as
     * it was read.
     */
    public JsonElement notification;
    @SerializedName("msg_body")
    public JsonElement msgBody;
    @SerializedName("from_type")
    public String fromType;
    @SerializedName("msg_type")
    public String msgTypeString;
    @SerializedName("sui_mtime")
    public int suiMTime;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("from_id")
    public String fromID;
    @SerializedName("target_name")
    public String targetName;
    @SerializedName("target_id")
    public String targetID;
    @SerializedName("from_appkey")
    public String fromAppkey;
    @SerializedName("target_appkey")
    public String targetAppkey;
    @SerializedName("at_list")
    public List<Long> atList;

}
