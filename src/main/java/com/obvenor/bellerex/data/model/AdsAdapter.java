/*
 * Deserializes a JSON array of ads and keeps only the entries whose ads type matches the first
 * entry's. Writing goes through the same collection adapter and emits the list unfiltered.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdsAdapter extends TypeAdapter<List<Ads>> {
    /**
     * Built on a fresh default Gson with no custom instance creators, so Ads elements are handled
     * by that Gson's defaults rather than by adapters registered on the caller's Gson.
     */
    public final TypeAdapter<List<Ads>> mTypeAdapter = new CollectionTypeAdapterFactory(
            new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap()))
            .create(new Gson(), new TypeToken<List<Ads>>() {
            });

    @Override public void write(JsonWriter out, List<Ads> allAds) throws IOException {
        if (allAds == null) {
            out.nullValue();
            return;
        }
        mTypeAdapter.write(out, allAds);
    }

    @Override public List<Ads> read(JsonReader in) throws IOException {
        // A JSON null becomes a null list, not an empty one; the token is consumed so the reader
        // stays positioned correctly.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<Ads> allAds = mTypeAdapter.read(in);
        List<Ads> ads = new ArrayList<>();

        // keep only the ads sharing the type of the first entry
        int adsType = -1;
        // Example: types [3, 5, 3] give the two type-3 ads in their original order, and an empty
        // array gives an empty list.
        for (int i = 0; i < allAds.size(); i++) {
            Ads tempAds = allAds.get(i);
            if (adsType == -1) {
                adsType = tempAds.getAdsType();
            }
            if (adsType == tempAds.getAdsType()) {
                ads.add(tempAds);
            }
        }
        return ads;
    }
}
