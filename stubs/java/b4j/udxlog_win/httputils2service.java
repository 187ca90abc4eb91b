// Replacement of the B4X library module HttpUtils2Service (jOkHttpUtils2), written from this program's calls
// (_process_globals, TempFolder) and from what httpjob needs: it sends each job's request with the JDK's HttpClient
// on a worker thread, writes the body to TempFolder/<task id> and completes the job on the FX thread (JobDone).
// The environment variable UDXLOG_REDIRECT ("from=to,from=to", URL prefixes) sends a request whose URL starts
// with a "from" prefix (letter case ignored) to the matching "to" prefix instead.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

public class httputils2service {
    public static String _tempfolder = "";
    public static HttpClient _hc = null;
    public static int _taskcounter = 0;

    public static String _process_globals() throws Exception {
        _tempfolder = "";
        _hc = null;
        _taskcounter = 0;
        return "";
    }

    public static String _initialize() throws Exception {
        if (_hc == null) {
            java.nio.file.Path dir = Files.createTempDirectory("udxlog_http");
            dir.toFile().deleteOnExit();
            _tempfolder = dir.toString();
            _hc = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).followRedirects(HttpClient.Redirect.ALWAYS)
                    .connectTimeout(Duration.ofSeconds(30)).build();
        }
        return "";
    }

    // the {from, to} pairs of UDXLOG_REDIRECT, read once
    private static final java.util.List<String[]> redirects = new java.util.ArrayList<>();
    static {
        String setting = System.getenv("UDXLOG_REDIRECT");
        if (setting != null) {
            for (String pair : setting.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) redirects.add(new String[] {pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()});
            }
        }
    }

    // the URL after UDXLOG_REDIRECT
    public static String _redirect(String _url) {
        for (String[] r : redirects)
            if (_url.regionMatches(true, 0, r[0], 0, r[0].length())) return r[1] + _url.substring(r[0].length());
        return _url;
    }

    // sends the request after the pending events (so settings made on GetRequest right after Download still count)
    public static String _submitjob(final httpjob _job) throws Exception {
        _taskcounter = _taskcounter + 1;
        final int taskId = _taskcounter;
        _job._taskid = taskId;
        BA.runOnUI(() -> BA.runInBackground(() -> execute(_job, taskId)));
        return "";
    }

    private static void execute(httpjob job, int taskId) {
        boolean success = false;
        String error = "";
        OkHttpClientWrapper.OkHttpRequest req = job._req;
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(_redirect(req.url))).timeout(Duration.ofMillis(req.timeout));
            if ("POST".equals(req.method)) {
                if (req.contentType != null) b.header("Content-Type", req.contentType);
                b.POST(HttpRequest.BodyPublishers.ofByteArray(req.body));
            } else {
                b.GET();
            }
            HttpResponse<InputStream> r = _hc.send(b.build(), HttpResponse.BodyHandlers.ofInputStream());
            OkHttpClientWrapper.OkHttpResponse response = new OkHttpClientWrapper.OkHttpResponse();
            response.statusCode = r.statusCode();
            response.contentLength = r.headers().firstValueAsLong("Content-Length").orElse(-1);
            job._response = response;
            try (InputStream in = r.body()) {
                if (r.statusCode() >= 200 && r.statusCode() < 300) {
                    File.OutputStreamWrapper out = new File.OutputStreamWrapper();
                    try (OutputStream fos = new FileOutputStream(Paths.get(_tempfolder, String.valueOf(taskId)).toFile())) {
                        out.setObject(fos);
                        job._out = out;
                        in.transferTo(fos);
                    }
                    success = true;
                } else {
                    error = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (error.isEmpty()) error = "Status code: " + r.statusCode();
                }
            }
        } catch (Exception e) {
            error = e.getMessage() == null ? e + ": " + req.url : e.toString();
        }
        final boolean ok = success;
        final String message = error;
        BA.runOnUI(() -> {
            job._success = ok;
            job._errormessage = message;
            try {
                job._complete(taskId);
            } catch (Exception e) {
                BA.printException(e, true);
            }
        });
    }
}
