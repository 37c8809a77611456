/*
 * Models a book push made of a background, a list of books, and stages read from weekList.
 * StageCollectionAdapter reads the stage array, sorts it newest first by timing, derives each
 * stage's calendar year and month, and files it in a year-to-month-to-list tree wrapped in
 * StageCollection. StageCollection answers queries on that tree: years and months in descending
 * order, the stages of one month, and the latest stage as a default. Each Stage's year and month
 * are set by the adapter, so they hold values only on stages it produced.
 */
package com.obvenor.bellerex.data.model;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BookPush {
    public String background;
    @SerializedName("weekList")
    public StageCollection stages;
    @SerializedName("bookList")
    public List<Book> books;

    public static class StageCollectionAdapter extends TypeAdapter<StageCollection> {
        /**
         * Built on a fresh default Gson, so Stage elements are read by reflection without adapters
         * registered elsewhere.
         */
        public final TypeAdapter<List<Stage>> mTypeAdapter = new CollectionTypeAdapterFactory(
                new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap()))
                .create(new Gson(), new TypeToken<List<Stage>>() {
                });

        @Override
        public void write(JsonWriter out, StageCollection value) throws IOException {
        }

        @Override
        public StageCollection read(JsonReader in) throws IOException {
            List<Stage> stages = mTypeAdapter.read(in);
            // newest stages first
            Collections.sort(stages);
            // Stage sorts ascending by timing, so reversing yields the newest first; month lists
            // built below therefore keep newest-first order.
            Collections.reverse(stages);

            // group by year, then by month
            SparseArray<SparseArray<List<Stage>>> data = new SparseArray<>();
            int year, month;
            for (int i = 0; i < stages.size(); i++) {
                Stage stage = stages.get(i);
                // Uses the device's default time zone, so a stage near a month boundary can fall
                // into different months on different devices.
                Calendar calendar = Calendar.getInstance();
                // Timing is in seconds and is multiplied as a long, so the millisecond value does
                // not overflow.
                calendar.setTimeInMillis(stage.getTiming() * 1000);
                year = calendar.get(Calendar.YEAR);
                // Calendar months are zero-based, so the stored month runs from 1 to 12.
                month = calendar.get(Calendar.MONTH) + 1;
                // SparseArray keeps keys sorted ascending regardless of insertion order, which is
                // why the getters reverse keyAt order to get descending output.
                SparseArray<List<Stage>> stageArray = data.get(year);
                if (stageArray == null) {
                    stageArray = new SparseArray<>();
                    data.put(year, stageArray);
                }
                List<Stage> list = stageArray.get(month);
                if (list == null) {
                    list = new ArrayList<>();
                    stageArray.put(month, list);
                }
                stage.setYear(year);
                stage.setMonth(month);
                list.add(stage);
            }
            return new StageCollection(data);
        }
    }

    @JsonAdapter(StageCollectionAdapter.class)
    public static class StageCollection {
        /**
         * Maps year to month to that month's stages, newest first.
         */
        public SparseArray<SparseArray<List<Stage>>> data;

        public StageCollection(SparseArray<SparseArray<List<Stage>>> data) {
            this.data = data;
        }

        @Nullable
        public Stage getDefault() {
            // Picks the newest year, then its newest month, then the first stage, which is the
            // stage with the largest timing overall. It returns null when no years exist.
            int[] years = getYears();
            if (years != null && years.length > 0) {
                int year = years[0];
                int[] months = getMonths(year);
                if (months != null && months.length > 0) {
                    Stage[] stages = getStages(year, months[0]);
                    if (stages != null && stages.length > 0) {
                        return stages[0];
                    }
                }
            }
            return null;
        }

        /**
         * Returns the year's months in descending order, for example keys 3, 7 and 11 come back as
         * [11, 7, 3]. It returns null when data or the year is absent.
         */
        @Nullable
        public int[] getMonths(int year) {
            if (data != null) {
                SparseArray<List<Stage>> stages = data.get(year);
                if (stages != null) {
                    int[] months = new int[stages.size()];
                    int index;
                    for (int i = 0; i < months.length; i++) {
                        // Fills the array from the end, because keyAt walks the keys in ascending
                        // order.
                        index = months.length - i - 1;
                        months[index] = stages.keyAt(i);
                    }
                    return months;
                }
            }
            return null;
        }

        /**
         * Returns the month's stages newest first as a new array, or null when data or the year is
         * absent.
         */
        @Nullable
        public Stage[] getStages(int year, int month) {
            if (data != null) {
                SparseArray<List<Stage>> stagesArray = data.get(year);
                if (stagesArray != null) {
                    List<Stage> stages = stagesArray.get(month);
                    return stages.toArray(new Stage[0]);
                }
            }
            return null;
        }

        @Nullable
        public int[] getYears() {
            if (data != null) {
                int[] years = new int[data.size()];
                int index;
                for (int i = 0; i < years.length; i++) {
                    index = years.length - i - 1;
                    years[index] = data.keyAt(i);
                }
                return years;
            }
            return null;
        }
    }

    public static class Stage implements Comparable<Stage> {
        /**
         * Epoch time in seconds; the adapter multiplies it by 1000 before handing it to Calendar.
         */
        public long timing;
        public String title;

        public volatile int year;
        public volatile int month;

        public int getMonth() {
            return month;
        }

        public long getTiming() {
            return timing;
        }

        public String getTitle() {
            return title;
        }

        public int getYear() {
            return year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setTiming(long timing) {
            this.timing = timing;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setYear(int year) {
            this.year = year;
        }

        @Override
        public int compareTo(Stage o) {
            // Ascending by timing; the adapter reverses the sorted list to get newest first.
            return Long.compare(this.timing, o.timing);
        }
    }
}
