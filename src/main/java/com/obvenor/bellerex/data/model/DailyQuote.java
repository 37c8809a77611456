/*
 * Response model pairing a grid of Ads, nested as a list of lists and read from "dayCommend", with
 * one Article read from "popArticle".
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyQuote {
    
    @SerializedName("dayCommend")
    public List<List<Ads>> dailyRecommend;

    @SerializedName("popArticle")
    public Article quote;

    public List<List<Ads>> getDailyRecommend() {
        return dailyRecommend;
    }

    public Article getQuote() {
        return quote;
    }

    public void setDailyRecommend(List<List<Ads>> dailyRecommend) {
        this.dailyRecommend = dailyRecommend;
    }

    public void setQuote(Article quote) {
        this.quote = quote;
    }
}
