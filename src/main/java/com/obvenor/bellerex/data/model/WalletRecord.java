/*
 * Holds one wallet history entry, which the nested Gson deserializer installed by the class
 * annotation builds from JSON. The deserializer reads keys through three lenient helpers that turn
 * a missing, null or unconvertible value into 0 or null. It then derives name and state from
 * either title or status, formats coin, copies goodsName into cash and turns ctime into short time
 * text.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.TimeUtils;

import java.lang.reflect.Type;
import java.util.Locale;

@JsonAdapter(WalletRecord.WalletRecordDeserializer.class)
public class WalletRecord {

    public String name;

    public String coin;

    public String cash;

    public String time;

    public int state;

    public String getCash() {
        return cash;
    }

    public String getCoin() {
        return coin;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class WalletRecordDeserializer implements JsonDeserializer<WalletRecord> {

        @Override
        public WalletRecord deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // An array or primitive root is rejected with JsonParseException instead of producing
            // an empty record.
            if (!json.isJsonObject()) {
                throw new JsonParseException("The root element must be object");
            }

            WalletRecord record = new WalletRecord();

            JsonObject jsonObject = json.getAsJsonObject();
            String title;
            String s = getAsString(jsonObject, "title");
            // Without a usable title, statuses 0, 1 and 4 each map to a fixed label, any other
            // status (for example 2) leaves the name empty, and the status itself becomes the
            // state.
            if (s == null) {
                int status = getAsInt(jsonObject, "status");
                String name = "";
                switch (status) {
                    case 0:
                        name = "充值失败";
                        break;
                    case 1:
                        name = "充值成功";
                        break;
                    case 4:
                        name = "官方发放";
                        break;
                }
                title = name;
                record.setState(status);
            } else {
                // A titled entry always gets state 1, whatever status the JSON holds.
                title = s;
                record.setState(1);
            }
            record.setName(title);

            int coin = getAsInt(jsonObject, "coin");
            // A coin of 0, which also covers a missing or non-numeric key, leaves coin null; any
            // other value is formatted by FormatUtils and given a fixed suffix.
            if (coin != 0) {
                record.setCoin(String.format(Locale.getDefault(), "%s豆币", FormatUtils.formatAmount(coin)));
            }

            String goodsName = getAsString(jsonObject, "goodsName");
            if (goodsName != null) {
                record.setCash(goodsName);
            }

            // A missing or unreadable ctime is passed to getShortTime as 0.
            record.setTime(TimeUtils.getShortTime(getAsLong(jsonObject, "ctime"), false));

            return record;
        }

        /**
         * A missing key, JSON null and values that cannot convert (an object, or text such as
         * "abc") all give 0; the failure is only printed, so callers cannot tell a real 0 from an
         * absent value.
         */
        public static int getAsInt(JsonObject jsonObject, String key) {
            if (!jsonObject.has(key)) {
                return 0;
            } else {
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement == JsonNull.INSTANCE) {
                    return 0;
                }
                try {
                    return jsonElement.getAsInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }

        /**
         * Same rules as getAsInt, for long values such as ctime.
         */
        public static long getAsLong(JsonObject jsonObject, String key) {
            if (!jsonObject.has(key)) {
                return 0;
            } else {
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement == JsonNull.INSTANCE) {
                    return 0;
                }
                try {
                    return jsonElement.getAsLong();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }

        /**
         * Returns null for a missing key, JSON null or an element with no string form such as an
         * object; a number comes back as its text, for example 5 as "5".
         */
        public static String getAsString(JsonObject jsonObject, String key) {
            if (!jsonObject.has(key)) {
                return null;
            } else {
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement == JsonNull.INSTANCE) {
                    return null;
                }
                try {
                    return jsonElement.getAsString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }
}
