/*
 * Stand-in for RxDownload4's Progress (no registry serves it), written from the app's caller
 * (module/upgrade/UpgradePresenter): bytes downloaded so far and in all (-1 when the server does
 * not say).
 */
package zlc.season.rxdownload4;

public class Progress {
    private final long downloadSize;
    private final long totalSize;

    public Progress(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
