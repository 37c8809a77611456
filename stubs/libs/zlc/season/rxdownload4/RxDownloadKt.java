/*
 * Stand-in for RxDownload4's download function (no registry serves it), written from the app's
 * caller (module/upgrade/UpgradePresenter): download(task) fetches the task's url with OkHttp when
 * subscribed, writes it to savePath/saveName (through a ".download" file that is renamed at the
 * end), emits the progress as it goes and completes when the file is in place. Cancelling the
 * subscription cancels the call.
 */
package zlc.season.rxdownload4;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload4.task.Task;

public final class RxDownloadKt {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private RxDownloadKt() {
    }

    public static Flowable<Progress> download(final Task task) {
        return Flowable.create(emitter -> {
            Call call = CLIENT.newCall(new Request.Builder().url(task.getUrl()).build());
            emitter.setCancellable(call::cancel);
            File dir = new File(task.getSavePath());
            dir.mkdirs();
            File target = new File(dir, task.getSaveName());
            File partial = new File(dir, task.getSaveName() + ".download");
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed: HTTP " + response.code() + " " + task.getUrl());
                }
                long total = body.contentLength();
                long done = 0;
                emitter.onNext(new Progress(0, total));
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    int read;
                    long lastReported = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (done - lastReported >= 64 * 1024) {
                            lastReported = done;
                            emitter.onNext(new Progress(done, total));
                        }
                    }
                }
                target.delete();
                if (!partial.renameTo(target)) {
                    throw new IOException("cannot move " + partial + " to " + target);
                }
                emitter.onNext(new Progress(done, total < 0 ? done : total));
                emitter.onComplete();
            } catch (IOException e) {
                partial.delete();
                if (!emitter.isCancelled()) emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST);
    }
}
