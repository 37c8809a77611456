/*
 * Response model pairing a User from "userInfo" with a TaskList from "task"; the TaskList holds
 * two Task lists, read from "dayTask" into dailyTask and from "userTask" into newbieTask.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelInfo {
    @SerializedName("task")
    public TaskList taskList;

    @SerializedName("userInfo")
    public User user;

    public TaskList getTaskList() {
        return taskList;
    }

    public User getUser() {
        return user;
    }

    public void setTaskList(TaskList taskList) {
        this.taskList = taskList;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static class TaskList {
        @SerializedName("dayTask")
        public List<Task> dailyTask;

        /**
         * The JSON key "userTask" fills the field newbieTask, so the wire name and the Java name
         * differ.
         */
        @SerializedName("userTask")
        public List<Task> newbieTask;

        public List<Task> getDailyTask() {
            return dailyTask;
        }

        public List<Task> getNewbieTask() {
            return newbieTask;
        }

        public void setDailyTask(List<Task> dailyTask) {
            this.dailyTask = dailyTask;
        }

        public void setNewbieTask(List<Task> newbieTask) {
            this.newbieTask = newbieTask;
        }
    }
}
