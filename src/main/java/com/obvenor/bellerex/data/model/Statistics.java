/*
 * Gson data holder for an author's statistics, built from nested types. Summary holds two
 * SummaryItem pairs (total and daily), one for reviews and one for likes. Two lists of FormColumn
 * rows each give a name, a times count and coins. All keys match the field names, so bellerexForm
 * and unlockForm must match the server's keys exactly.
 */
package com.obvenor.bellerex.data.model;

import java.util.List;

/**
 * Author statistics: totals of reviews and likes, and reward and unlock tables.
 */
public class Statistics {

    public Summary summary;
    /**
     * bellerexForm and unlockForm share the FormColumn shape, and each list is null when its key
     * is absent.
     */
    public List<FormColumn> bellerexForm;
    public List<FormColumn> unlockForm;

    public List<FormColumn> getBellerexForm() {
        return bellerexForm;
    }

    public Summary getSummary() {
        return summary;
    }

    public List<FormColumn> getUnlockForm() {
        return unlockForm;
    }

    public void setBellerexForm(List<FormColumn> bellerexForm) {
        this.bellerexForm = bellerexForm;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setUnlockForm(List<FormColumn> unlockForm) {
        this.unlockForm = unlockForm;
    }

    /**
     * One row: a name with its times and coins values, each of which reads 0 when absent.
     */
    public static class FormColumn {

        public String name;
        public int times;
        public int coins;

        public int getCoins() {
            return coins;
        }

        public String getName() {
            return name;
        }

        public int getTimes() {
            return times;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }

    /**
     * total and daily are independent ints kept as sent, and nothing here derives one from the
     * other.
     */
    public static class SummaryItem {

        public int total;
        public int daily;

        public int getDaily() {
            return daily;
        }

        public int getTotal() {
            return total;
        }

        public void setDaily(int daily) {
            this.daily = daily;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Either item is null when its key is absent, so check for null before reading
     * reviewData.total.
     */
    public static class Summary {

        public SummaryItem reviewData;
        public SummaryItem likeData;

        public SummaryItem getLikeData() {
            return likeData;
        }

        public SummaryItem getReviewData() {
            return reviewData;
        }

        public void setLikeData(SummaryItem likeData) {
            this.likeData = likeData;
        }

        public void setReviewData(SummaryItem reviewData) {
            this.reviewData = reviewData;
        }
    }
}
