package b4j.udxlog_win;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Application;
import javafx.application.Platform;

/** Starts the program once per test JVM as main.java starts it, in the temporary user.home the build gives. */
final class TestApp {
    private static boolean started;

    static synchronized void start() throws Exception {
        if (started)
            return;
        File home = new File(System.getProperty("user.home"));
        deleteTree(new File(home, "UDXLog_Win"));
        File service = new File(home, "UDXLog_Win/Service");
        service.mkdirs();
        // the small-layout question of the first start counts as answered
        Files.writeString(new File(service, "Small_Layout.udx").toPath(), "0");
        Thread t = new Thread(() -> Application.launch(main.class));
        t.setDaemon(true);
        t.start();
        waitFor(() -> b4xpages._mmanager != null && b4xpages._getpage("OSM_Page") != null
                && main._starter._liste_berge != null && main._starter._liste_berge.getSize() > 0
                && b4xpages._mainpage()._lbl_datum.getText().length() > 0);
        started = true;
    }

    /** Runs c on the FX thread and returns its result. */
    static <T> T onFx(Callable<T> c) throws Exception {
        FutureTask<T> task = new FutureTask<>(c);
        Platform.runLater(task);
        return task.get(60, TimeUnit.SECONDS);
    }

    /** Waits (up to 60 s) until the condition, checked on the FX thread, holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            if (Boolean.TRUE.equals(onFxQuiet(condition)))
                return;
            Thread.sleep(200);
        }
        throw new AssertionError("condition not met in time");
    }

    private static Boolean onFxQuiet(Callable<Boolean> c) {
        try {
            return Platform.isFxApplicationThread() ? c.call() : onFx(c);
        } catch (Exception e) {
            return false;
        }
    }

    static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null)
            for (File c : children)
                deleteTree(c);
        f.delete();
    }
}
