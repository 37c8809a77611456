/*
 * Supplies Robust with hot patches. fetchPatchList downloads one file from the URL given at
 * construction into the app's patch directory and describes it as a single Patch. verifyPatch
 * copies that patch's local file into cache/robust under the patch name and passes it only if the
 * copy has the same length, while ensurePatchExist always reports true. The helpers download and
 * copyFile report IO failures only through printed stack traces and deleted or short files, so the
 * existence and length checks in verifyPatch are what detect a failed step.
 */
package com.obvenor.bellerex.common.robust;

import android.content.Context;
import android.webkit.URLUtil;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.obvenor.bellerex.utils.IOUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class PatchManipulateImpl extends PatchManipulate {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String url;

    public PatchManipulateImpl(String url) {
        this.url = url;
    }

    @Override
    public List<Patch> fetchPatchList(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 180, new Class[]{Context.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<Patch>) proxyResult.result;
        } else {
            // download() blocks on a network call, so this runs on whichever thread calls
            // fetchPatchList. The patch name and local path are both derived from the downloaded
            // file's name and path.
            File file = download(context, this.url);
            Patch patch = new Patch();
            patch.setName(FilenameUtils.getBaseName(file.getName()));
            patch.setLocalPath(FilenameUtils.removeExtension(file.getAbsolutePath()));
            patch.setPatchesInfoImplClassFullName("com.obvenor.bellerex.patch.PatchesInfoImpl");
            // Arrays.asList gives a fixed-size list holding exactly this one patch.
            return Arrays.asList(patch);
        }
    }

    @Override
    public boolean verifyPatch(Context context, Patch patch) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, patch}, this, changeQuickRedirect, false, 181, new Class[]{Context.class, Patch.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            boolean resultPass = false;
            // The temp path is <cacheDir>/robust/<patch name>; for example, a patch named p gets
            // <cacheDir>/robust/p.
            patch.setTempPath(context.getCacheDir() + File.separator + "robust" + File.separator + patch.getName());
            File file = new File(patch.getLocalPath());
            File outFile = new File(patch.getTempPath());
            if (file.exists()) {
                resultPass = true;
                // FileOutputStream does not create missing directories, so the robust folder is
                // made before copying.
                if (!outFile.getParentFile().exists()) {
                    outFile.getParentFile().mkdirs();
                }
                copyFile(file, outFile);
                // copyFile swallows IOExceptions, so a copy that exists and matches the source
                // length is the only evidence that copying worked.
                resultPass = outFile.exists() && outFile.length() == file.length();
            }
            return resultPass;
        }
    }

    @Override
    public boolean ensurePatchExist(Patch patch) {
        return true;
    }

    private static File download(Context context, String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 182, new Class[]{Context.class, String.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        } else {
            // The file name is guessed from the URL by URLUtil.guessFileName and placed under
            // Storage.getPatchDir.
            File targetFile = new File(Storage.getPatchDir(context), URLUtil.guessFileName(url, null, null));
            try {
                OkHttpClient client = new OkHttpClient().newBuilder().build();
                Request request = new Request.Builder().url(url).build();
                Response response = client.newCall(request).execute();
                try {
                    // A failed status or a missing body writes nothing and deletes any earlier
                    // file at the target path.
                    if (response.isSuccessful() && response.body() != null) {
                        BufferedSink sink = Okio.buffer(Okio.sink(targetFile));
                        try {
                            sink.writeAll(response.body().source());
                        } finally {
                            sink.close();
                        }
                    } else {
                        targetFile.delete();
                    }
                } finally {
                    // Closing in finally releases the response even when writing the body throws.
                    response.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                targetFile.delete();
            }
            // The same File object is returned whether or not the download worked; only its
            // existence on disk tells the two cases apart.
            return targetFile;
        }
    }


    /**
     * @param fromFile 源文件
     * @param toFile   目标文件
     */
    private static void copyFile(File fromFile, File toFile) {
        // When a loaded patch handles this call, the copy below is skipped entirely.
        if (PatchProxy.proxy(new Object[]{fromFile, toFile}, null, changeQuickRedirect, true, 183, new Class[]{File.class, File.class}, void.class).isSupported) {
            return;
        }

        FileChannel fic = null;
        FileChannel toc = null;
        try {
            // If opening the output fails, the input channel is already open and is still closed
            // in finally.
            fic = new FileInputStream(fromFile).getChannel();
            toc = new FileOutputStream(toFile).getChannel();
            // A single transferTo call runs from offset 0 for the whole source size; the length
            // comparison in verifyPatch catches a copy that came up short.
            fic.transferTo(0, fic.size(), toc);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(fic);
            IOUtils.close(toc);
        }
    }


}
