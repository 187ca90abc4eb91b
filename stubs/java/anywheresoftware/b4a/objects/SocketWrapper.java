// Replacement of the B4J runtime class anywheresoftware.b4a.objects.SocketWrapper (+ ServerSocketWrapper), written
// from this program's calls. Connecting and accepting run on a worker; the events come on the FX thread:
// <eventname>_connected(successful), <eventname>_newconnection(successful, socket).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.net.InetAddress;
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

    public boolean getConnected() {
        return getObject() != null && getObject().isConnected() && !getObject().isClosed();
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

    public static class ServerSocketWrapper extends AbsObjectWrapper<ServerSocket> {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, int port, String eventName) throws IOException {
            this.ba = ba;
            this.eventName = eventName;
            setObject(new ServerSocket(port));
        }

        /** Accepts one connection on a worker; raises <eventname>_newconnection(successful, socket). */
        public void Listen() {
            final ServerSocket ss = getObject();
            BA.runInBackground(() -> {
                SocketWrapper sw = new SocketWrapper();
                boolean ok = true;
                try {
                    sw.setObject(ss.accept());
                } catch (IOException e) {
                    ba.setLastException(e);
                    ok = false;
                }
                ba.raiseEventFromUI(this, eventName + "_newconnection", ok, sw);
            });
        }

        public String GetMyIP() throws IOException {
            return InetAddress.getLocalHost().getHostAddress();
        }

        public void Close() throws IOException {
            if (getObject() != null)
                getObject().close();
        }
    }
}
