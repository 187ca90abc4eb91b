// Replacement of the B4J runtime class anywheresoftware.b4a.randomaccessfile.AsyncStreams, written from this
// program's calls. Prefix mode: every message is preceded by its length (4 bytes, little endian unless bigEndian).
// Reading runs on a worker thread, writing on another; <eventname>_newdata(byte[]), _error and _terminated are raised
// on the FX thread.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
    private BA ba;
    private String eventName;
    private InputStream in;
    private OutputStream out;
    private boolean bigEndian;
    private ExecutorService writer;
    private volatile boolean closed;

    public void InitializePrefix(BA ba, File.InputStreamWrapper in, boolean bigEndian, File.OutputStreamWrapper out,
            String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        this.in = in == null ? null : in.getObject();
        this.out = out == null ? null : out.getObject();
        this.bigEndian = bigEndian;
        closed = false;
        writer = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "asyncstreams-writer");
            t.setDaemon(true);
            return t;
        });
        if (this.in != null)
            BA.runInBackground(this::readLoop);
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    private ByteOrder order() {
        return bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
    }

    private void readLoop() {
        DataInputStream din = new DataInputStream(in);
        byte[] prefix = new byte[4];
        try {
            while (!closed) {
                try {
                    din.readFully(prefix);
                } catch (EOFException e) {
                    break;
                }
                int len = ByteBuffer.wrap(prefix).order(order()).getInt();
                if (len < 0 || len > 100_000_000)
                    throw new IOException("Invalid message length: " + len);
                byte[] data = new byte[len];
                din.readFully(data);
                ba.raiseEventFromUI(this, eventName + "_newdata", (Object) data);
            }
            if (!closed) {
                closed = true;
                ba.raiseEventFromUI(this, eventName + "_terminated");
            }
        } catch (IOException e) {
            fail(e);
        }
    }

    /** The first failure (unless closed) ends the streams and raises _error. */
    private void fail(IOException e) {
        if (!closed) {
            closed = true;
            ba.setLastException(e);
            ba.raiseEventFromUI(this, eventName + "_error");
        }
    }

    /** Queues data (with its length prefix) for writing. */
    public boolean Write(final byte[] data) {
        // Write returns false only when the streams are closed or there is no output stream,
        // because the writer's queue has no bound; in B4X, Write also returns false when its
        // output queue is full.
        if (closed || out == null)
            return false;
        writer.execute(() -> {
            try {
                byte[] prefix = ByteBuffer.allocate(4).order(order()).putInt(data.length).array();
                out.write(prefix);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                fail(e);
            }
        });
        return true;
    }

    public void Close() {
        closed = true;
        try {
            if (in != null)
                in.close();
            if (out != null)
                out.close();
        } catch (IOException e) {
            // already closed
        }
        if (writer != null)
            writer.shutdown();
    }
}
