/*
 * Extracts a ZIP archive, from a file path or an input stream, into a target directory with
 * zip4j's streaming reader, decoding entry names as GBK. Entries are read in order: directory
 * entries become folders, and file entries get their parent folders created and are then
 * overwritten with the entry's bytes. The zip reader is closed whether extraction finishes or
 * fails.
 */
package com.obvenor.bellerex.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;

/**
 * @className: UnZipUtils
 * @packageName: com.obvenor.bellerex.utils
 * @description: 解压缩文件工具类
 */
public class UnZipUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static void UnZipFolder(String zipFilePath, String dirPath)
      throws Exception {
    if (!PatchProxy.proxy(new Object[]{zipFilePath, dirPath}, null, changeQuickRedirect, true, 6762, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
      // A missing archive throws FileNotFoundException here, before anything is extracted.
      UnZipFolder(new FileInputStream(zipFilePath), dirPath);
    }
  }

  public static void UnZipFolder(InputStream inputStream, String dirPath)
      throws Exception {
    if (!PatchProxy.proxy(new Object[]{inputStream, dirPath}, null, changeQuickRedirect, true, 6763, new Class[]{InputStream.class, String.class}, Void.TYPE).isSupported) {
      ZipInputStream inZip = new ZipInputStream(inputStream, null, Charset.forName("GBK"));
      // The trailing separator makes the prefix test match whole path segments. With target
      // /data/out, a path under /data/output does not pass.
      String canonicalDir = new File(dirPath).getCanonicalPath() + File.separator;

      try {
      LocalFileHeader zipEntry;
      while ((zipEntry = inZip.getNextEntry()) != null) {
        String szName = zipEntry.getFileName();
        if (zipEntry.isDirectory()) {
          // Directory names end in a separator, and dropping the last character removes it, e.g.
          // a/b/ becomes a/b.
          szName = szName.substring(0, szName.length() - 1);
          File folder = new File(dirPath + File.separator + szName);
          // skip entries that would land outside the target directory
          if (!folder.getCanonicalPath().startsWith(canonicalDir)) {
            continue;
          }
          folder.mkdirs();
        } else {
          File file = new File(dirPath + File.separator + szName);
          // skip entries that would land outside the target directory
          if (!file.getCanonicalPath().startsWith(canonicalDir)) {
            continue;
          }
          // Existing files are not recreated here, but the FileOutputStream below truncates them,
          // so extracting again overwrites earlier content.
          if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.createNewFile();
          }

          FileOutputStream out = new FileOutputStream(file);
          try {
          int len;
          byte[] buffer = new byte[1024];

          // read returns -1 at the end of the current entry, so each file receives only its own
          // entry's bytes.
          while ((len = inZip.read(buffer)) != -1) {
            out.write(buffer, 0, len);
            out.flush();
          }

          } finally {
            out.close();
          }
        }
      }
      } finally {
        inZip.close();
      }
    }
  }
}
