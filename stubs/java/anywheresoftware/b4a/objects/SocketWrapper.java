// Replacement of the B4J runtime class anywheresoftware.b4a.objects.SocketWrapper (+ ServerSocketWrapper), written
// from this program's calls. Connecting runs on a worker; <eventname>_connected(successful) comes on the FX thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class SocketWrapper extends AbsObjectWrapper<Socket> {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName;
        setObject(new Socket());
    }

    /** Connects on a worker; raises <eventname>_connected(successful). timeout in ms (0 = none). */
    public void Connect(final BA ba, final String host, final int port, final int timeout) {
        final Socket s = getObject();
        BA.runInBackground(() -> {
            boolean ok = true;
            try {
                s.connect(new InetSocketAddress(host, port), timeout);
            } catch (IOException e) {
                ba.setLastException(e);
                ok = false;
            }
            ba.raiseEventFromUI(this, eventName + "_connected", ok);
        });
    }

    public File.InputStreamWrapper getInputStream() throws IOException {
        File.InputStreamWrapper w = new File.InputStreamWrapper();
        w.setObject(getObject().getInputStream());
        return w;
    }

    public File.OutputStreamWrapper getOutputStream() throws IOException {
        File.OutputStreamWrapper w = new File.OutputStreamWrapper();
        w.setObject(getObject().getOutputStream());
        return w;
    }

    public void Close() throws IOException {
        if (getObject() != null)
            getObject().close();
    }

    /** The program only creates one (it never listens), so it holds nothing else. */
    public static class ServerSocketWrapper extends AbsObjectWrapper<ServerSocket> {
    }
}
