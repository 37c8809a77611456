/*
 * Stand-in for RxDownload4's Task (no registry serves it), written from the app's caller
 * (module/upgrade/UpgradePresenter): what to download (url) and where to (savePath/saveName).
 */
package zlc.season.rxdownload4.task;

public class Task {
    private final String url;
    private final String taskName;
    private final String saveName;
    private final String savePath;

    public Task(String url, String taskName, String saveName, String savePath) {
        this.url = url;
        this.taskName = taskName;
        this.saveName = saveName;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }
}
