/*
 * Receives one file from a Bluetooth peer into a given folder. accept() opens an RFCOMM listening
 * socket with the same UUID as BluetoothClient. A pool task then blocks in accept, closes the
 * listening socket after the first connection (so each accept() call serves one peer) and queues
 * transfer(). transfer() reads the header that BluetoothClient writes, a name read with limit 64
 * and an int byte count, then copies that many bytes into a file under mFileDir. Listener
 * callbacks run on pool threads, and IOExceptions are reported through onError.
 */
package com.obvenor.bellerex.module.settings.migration.transfer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import com.obvenor.bellerex.utils.IOUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BluetoothServer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final UUID uuid = UUID.fromString("a60f35f0-b93a-11de-8a39-08002009c666");
    private static final int BUFFER_SIZE = 1024 * 10;
    private static final int ACCEPT_TIMEOUT = 10 * 1000;
    private BluetoothAdapter mBlueAdapter;
    private BluetoothServerSocket mServerSocket;

    private String mFileDir;

    /**
     * Cached pool: the accept task and the transfer task it queues each get their own thread.
     */
    ExecutorService mExecutor = Executors.newCachedThreadPool();

    private Listener mListener;

    public BluetoothServer(BluetoothAdapter adapter, String fileDir) {
        mBlueAdapter = adapter;
        mFileDir = fileDir;
    }

    public Listener getListener() {
        return mListener;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void accept() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5908, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // The adapter's own name is used as the service name in the record; if this throws,
            // mServerSocket stays null and the accept task does nothing.
            mServerSocket = mBlueAdapter.listenUsingRfcommWithServiceRecord(mBlueAdapter.getName(), uuid);
        } catch (IOException e) {
            if (mListener != null) {
                mListener.onError(e);
            }
        }

        mExecutor.submit(() -> {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5911, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            if (mServerSocket != null) {
                BluetoothSocket socket;
                try {
                    // Blocks until a client connects or the listening socket is closed, which ends
                    // accept with an IOException.
                    socket = mServerSocket.accept();
                    IOUtils.close(mServerSocket);
                    if (mListener != null) {
                        mListener.onAccept(socket);
                    }
                    transfer(socket);
                } catch (IOException e) {
                    // The listening socket is closed on failure as well, so after an error a new
                    // accept() is needed to listen again.
                    IOUtils.close(mServerSocket);
                    if (mListener != null) {
                        mListener.onError(e);
                    }
                }
            }
        });
    }

    private void transfer(final BluetoothSocket socket) {
        if (PatchProxy.proxy(new Object[]{socket}, this, changeQuickRedirect, false, 5909, new Class[]{BluetoothSocket.class}, Void.TYPE).isSupported) {
            return;
        }
        mExecutor.submit(() -> {
            if (PatchProxy.proxy(new Object[]{socket}, this, changeQuickRedirect, false, 5910, new Class[]{BluetoothSocket.class}, Void.TYPE).isSupported) {
                return;
            }
            InputStream is = null;
            OutputStream fos = null;
            try {
                is = socket.getInputStream();
                // file meta
                String fileName = IO.readString(is, 64);
                int fileSize = IO.readInt(is);
                // A size of zero or less writes no file and fires no callbacks; the input stream
                // is still closed in finally.
                if (fileSize > 0) {
                    // keep only the last path segment so the peer cannot write outside mFileDir
                    File file = new File(mFileDir, new File(fileName).getName());

                    if (mListener != null) {
                        mListener.onTransferStart(file);
                    }

                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[BUFFER_SIZE];
                    int remain = fileSize;
                    // A file of up to one buffer is read in a single readFully call; larger files
                    // go through the loop, which asks for min(remain, BUFFER_SIZE) bytes each
                    // time. Example: 25000 bytes with the 10240-byte buffer gives requests of
                    // 10240, 10240 and 4520, after which remain reaches 0.
                    if (remain <= BUFFER_SIZE) {
                        int readCount = IO.readFully(is, buf, remain);
                        fos.write(buf, 0, readCount);
                        fos.flush();

                    } else {
                        do {
                            int readCount = IO.readFully(is, buf, Math.min(remain, BUFFER_SIZE));
                            fos.write(buf, 0, readCount);
                            fos.flush();
                            // remain drops by the count IO.readFully returns, so the loop ends
                            // once the header's byte count has been written.
                            remain -= readCount;
                        } while (remain > 0);
                    }

                    if (mListener != null) {
                        mListener.onTransferComplete(file);
                    }
                }
            } catch (IOException e) {
                if (mListener != null) {
                    mListener.onError(e);
                }
            } finally {
                IOUtils.close(is);
                IOUtils.close(fos);
            }
        });
    }

    public interface Listener {

        void onAccept(BluetoothSocket socket);

        void onTransferStart(File file);

        void onTransferComplete(File file);

        void onError(Throwable e);
    }
}
