// Replacement of the B4J library class anywheresoftware.b4h.okhttp.OkHttpClientWrapper (jOkHttp), written from this
// program's calls: only the nested OkHttpRequest (setTimeout, SetContentType) and OkHttpResponse (ContentLength),
// plain holders that b4j.udxlog_win.httpjob fills and httputils2service sends with the JDK's HttpClient.
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {

    public static class OkHttpRequest {
        public String url;
        /** "GET" or "POST". */
        public String method = "GET";
        public byte[] body;
        public String contentType;
        public int timeout = 30000;

        public void InitializeGet(String URL) {
            url = URL;
            method = "GET";
            body = null;
        }

        public void InitializePost2(String URL, byte[] Data) {
            url = URL;
            method = "POST";
            body = Data;
            contentType = "application/x-www-form-urlencoded";
        }

        public void SetContentType(String ContentType) {
            contentType = ContentType;
        }

        /** Timeout in milliseconds. */
        public void setTimeout(int Timeout) {
            timeout = Timeout;
        }
    }

    public static class OkHttpResponse {
        public int statusCode;
        public long contentLength = -1;

        public long getContentLength() {
            return contentLength;
        }
    }
}
