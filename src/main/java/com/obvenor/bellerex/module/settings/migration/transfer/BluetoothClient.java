/*
 * Sends one file to a remote Bluetooth device over an RFCOMM socket. connect() creates the socket
 * on the calling thread. A pool task then performs the blocking connect and queues transfer(),
 * which writes a header with the file name and an int, followed by the raw file bytes, and finally
 * closes the file stream, the socket stream and the socket. Both tasks run on the two-thread pool,
 * so Listener callbacks arrive on pool threads. The pool is shut down at the end of the connect
 * task, so each instance can be connected only once.
 */
package com.obvenor.bellerex.module.settings.migration.transfer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.obvenor.bellerex.utils.IOUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BluetoothClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must equal the UUID that BluetoothServer listens on, or the service record lookup will not
     * find the server.
     */
    private static final UUID uuid = UUID.fromString("a60f35f0-b93a-11de-8a39-08002009c666");
    private static final int BUFFER_SIZE = 1024 * 10;

    private BluetoothDevice mBlueDevice;
    private File mFile;
    private BluetoothSocket mBlueSocket;

    /**
     * Two threads: one for the connect task and one for the transfer task that it queues.
     */
    ExecutorService mExecutor = Executors.newFixedThreadPool(2);

    private Listener mListener;

    public BluetoothClient(BluetoothDevice device, File file) {
        mBlueDevice = device;
        mFile = file;
    }

    public Listener getListener() {
        return mListener;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void connect() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5904, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // If this throws, mBlueSocket stays null and the queued task below skips straight to
            // shutting the pool down.
            mBlueSocket = mBlueDevice.createRfcommSocketToServiceRecord(uuid);
        } catch (IOException e) {
            if (mListener != null) {
                mListener.onError(e);
            }
        }

        mExecutor.submit(() -> {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5907, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            if (mBlueSocket != null) {
                try {
                    mBlueSocket.connect();
                    if (mListener != null) {
                        mListener.onConnect(mBlueSocket);
                    }
                    // Reached only after connect() has returned, so the transfer task never writes
                    // to an unconnected socket.
                    transfer(mBlueSocket);
                } catch (IOException e) {
                    IOUtils.close(mBlueSocket);
                    if (mListener != null) {
                        mListener.onError(e);
                    }
                }
            }
            // Tasks already queued (the transfer) still run; the threads end once they finish.
            mExecutor.shutdown();
        });
    }

    private void transfer(final BluetoothSocket socket) {
        if (PatchProxy.proxy(new Object[]{socket}, this, changeQuickRedirect, false, 5905, new Class[]{BluetoothSocket.class}, Void.TYPE).isSupported) {
            return;
        }
        mExecutor.submit(() -> {
            if (PatchProxy.proxy(new Object[]{socket}, this, changeQuickRedirect, false, 5906, new Class[]{BluetoothSocket.class}, Void.TYPE).isSupported) {
                return;
            }
            InputStream fis = null;
            OutputStream os = null;
            try {
                fis = new FileInputStream(mFile);

                os = socket.getOutputStream();
                // file meta
                IO.writeString(os, mFile.getName(), 64);
                // The header order must match what BluetoothServer reads: IO.readString with 64,
                // then IO.readInt, whose value the server uses as the count of bytes to read.
                IO.writeInt(os, fis.available());

                if (mListener != null) {
                    mListener.onTransferStart(mFile);
                }

                int length;
                byte[] buf = new byte[BUFFER_SIZE];
                // Loops until read returns -1 at end of file; with a non-empty buffer, read never
                // returns 0.
                while ((length = fis.read(buf)) > 0) {
                    os.write(buf, 0, length);
                }
                if (mListener != null) {
                    mListener.onTransferComplete(mFile);
                }
            } catch (IOException e) {
                if (mListener != null) {
                    mListener.onError(e);
                }
            } finally {
                IOUtils.close(fis);
                IOUtils.close(os);
                IOUtils.close(socket);
            }
        });
    }

    public interface Listener {

        void onConnect(BluetoothSocket socket);

        void onTransferStart(File file);

        void onTransferComplete(File file);

        void onError(Throwable e);
    }

}
