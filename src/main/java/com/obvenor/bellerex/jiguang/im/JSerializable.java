/*
 * Types that support Java serialization and also render themselves as a Gson tree.
 */
package com.obvenor.bellerex.jiguang.im;

import com.google.gson.JsonElement;

import java.io.Serializable;

public interface JSerializable extends Serializable {
    JsonElement toJson();
}
