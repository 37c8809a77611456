/*
 * Decides which entries a directory walk keeps: every directory, and every file except those with
 * a db-journal extension in any letter case.
 */
package com.obvenor.bellerex.module.settings.migration.transfer;

import com.obvenor.bellerex.utils.FilenameUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileFilter;

public class MigFileFilter implements FileFilter {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public boolean accept(File pathname) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pathname}, this, changeQuickRedirect, false, 5926, new Class[]{File.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Because every directory passes, a recursive walk with this filter still reaches files
        // nested below.
        if (pathname.isDirectory()) {
            return true;
        } else {
            return !FilenameUtils.getExtension(pathname.getName()).equalsIgnoreCase("db-journal");
        }
    }
}
