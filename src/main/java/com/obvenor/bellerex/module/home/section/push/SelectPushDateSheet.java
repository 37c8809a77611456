/*
 * Bottom sheet with three linked wheels (year, month and stage) for choosing a stage from a
 * StageCollection. populateWheels fills the year wheel and moves all three to the initial stage.
 * Changing the year refills the months through updateMonths, and changing the month refills the
 * stages through updateStages, each resetting the wheels below to their first entry. On confirm,
 * the three current indexes are looked up again through the collection and the stage goes to the
 * listener. The collection lives only in a field, so a sheet recreated through the no-argument
 * constructor has none and dismisses itself.
 */
package com.obvenor.bellerex.module.home.section.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.wheelview.WheelView;
import com.obvenor.bellerex.data.model.BookPush;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import com.annimon.stream.IntStream;
import com.annimon.stream.Stream;

import bellerex.obvenor.com.R;

public class SelectPushDateSheet extends BottomSheetBaseFragment<DefaultPresenter> {

    @BindView(R.id.wv_year) public WheelView wvYear;
    @BindView(R.id.wv_month) public WheelView wvMonth;
    @BindView(R.id.wv_stage) public WheelView wvStage;

    /**
     * Set through the two-argument constructor before the sheet is shown; every wheel and lookup
     * reads from it.
     */
    public BookPush.StageCollection stageCollection;
    public BookPush.Stage initialStage;
    public OnStageSelectedListener listener;

    /**
     * Used when the system recreates the fragment, and in that case the fields stay null.
     */
    public SelectPushDateSheet() {
    }

    public SelectPushDateSheet(BookPush.StageCollection stageCollection, BookPush.Stage initialStage) {
        this.stageCollection = stageCollection;
        this.initialStage = initialStage;
    }

    public void setListener(OnStageSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btn_ensure)
    public void btnEnsure() {
        // Walks the same year, month and stage chain the wheels were filled from, using each
        // wheel's current index; an empty level leaves stage null and the sheet only closes.
        int[] years = stageCollection.getYears();
        BookPush.Stage stage = null;
        if (years != null && years.length > 0) {
            int year = years[wvYear.getCurrentIndex()];
            int[] months = stageCollection.getMonths(year);
            if (months != null && months.length > 0) {
                int month = months[wvMonth.getCurrentIndex()];
                BookPush.Stage[] stages = stageCollection.getStages(year, month);
                if (stages != null && stages.length > 0) {
                    stage = stages[wvStage.getCurrentIndex()];
                }
            }
        }
        if (stage != null && listener != null) {
            listener.onStageSelected(stage);
        }
        // Closes whether or not a stage was found; the state-loss variant avoids an exception if
        // state was already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_select_push_date, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Without a collection there is nothing to show, so the sheet closes at once.
        if (stageCollection == null) {
            dismissAllowingStateLoss();
        } else {
            populateWheels(initialStage);
        }
    }

    public final void populateWheels(BookPush.Stage stage) {
        int[] years = stageCollection.getYears();
        if (years != null && years.length > 0) {
            // Defaults to the first year, and if several entries match, the last one wins.
            int selectedYearPosition = 0;
            for (int i = 0; i < years.length; i++) {
                if (stage != null && years[i] == stage.getYear()) {
                    selectedYearPosition = i;
                }
            }
            // Each later year change refills the month wheel for the year at the new index.
            wvYear.setOnWheelChangedListener((wheel, oldPos, newPos) -> updateMonths(years[newPos]));
            wvYear.setEntries(IntStream.of(years).mapToObj((i) -> i + "年").toArray(String[]::new));
            wvYear.setCurrentIndex(selectedYearPosition);
            // Called directly so months and stages are filled for the starting year at their first
            // entries; the block below then moves them to the initial stage.
            updateMonths(years[selectedYearPosition]);
        }

        // With an initial stage, the month and stage wheels are then moved to it.
        if (stage != null) {
            // Only the month wheel's entries and index are replaced here; its listener, set by
            // updateMonths, still reads the month array of the selected year.
            int[] months = stageCollection.getMonths(stage.getYear());
            if (months != null) {
                int selectedMonthPosition = 0;
                for (int i = 0; i < months.length; i++) {
                    if (months[i] == stage.getMonth()) {
                        selectedMonthPosition = i;
                    }
                }
                wvMonth.setEntries(IntStream.of(months).mapToObj((i) -> i + "月").toArray(String[]::new));
                wvMonth.setCurrentIndex(selectedMonthPosition);
            }

            BookPush.Stage[] stages = stageCollection.getStages(stage.getYear(), stage.getMonth());
            if (stages != null) {
                // Stages are matched by title, not by identity, and the last match wins;
                // TextUtils.equals also treats two null titles as equal.
                int seletedStagePosition = 0;
                String[] entries = Stream.of(stages)
                        .map((i) -> i.getTitle())
                        .toArray(String[]::new);
                for (int i = 0; i < entries.length; i++) {
                    if (TextUtils.equals(stage.getTitle(), entries[i])) {
                        seletedStagePosition = i;
                    }
                }

                wvStage.setEntries(entries);
                wvStage.setCurrentIndex(seletedStagePosition);
            }
        }
    }

    /**
     * Each call replaces the month wheel's listener with one tied to this year's months, then
     * fills the stages for the first month.
     */
    public final void updateMonths(int year) {
        int[] months = stageCollection.getMonths(year);
        if (months != null && months.length > 0) {
            wvMonth.setOnWheelChangedListener((wheel, oldPos, newPos) -> updateStages(months[newPos]));
            wvMonth.setEntries(IntStream.of(months).mapToObj((i) -> i + "月").toArray(String[]::new));
            wvMonth.setCurrentIndex(0);
            updateStages(months[0]);
        }
    }

    public final void updateStages(int month) {
        // The year comes from the year wheel's current index, so that wheel must already show the
        // matching year; populateWheels sets the index before calling updateMonths.
        int[] years = stageCollection.getYears();
        if (years != null && years.length > 0) {
            int year = years[wvYear.getCurrentIndex()];
            BookPush.Stage[] stages = stageCollection.getStages(year, month);
            // A missing or empty stage list leaves the stage wheel with its previous entries.
            if (stages != null && stages.length > 0) {
                String[] entries = Stream.of(stages)
                        .map((i) -> i.getTitle())
                        .toArray(String[]::new);
                wvStage.setEntries(entries);
                wvStage.setCurrentIndex(0);
            }
        }
    }


    /**
     * Receives the chosen stage; btnEnsure calls it only with a non-null stage.
     */
    public interface OnStageSelectedListener {
        void onStageSelected(BookPush.Stage stage);
    }
}
