/*
 * Performs one HTTPS GET and returns its status code and body text. The base URL and query map are
 * fixed at construction. buildUrl appends the encoded query. execute then opens the connection
 * with any headers placed in requestHeaders beforehand, reads the whole body as UTF-8 and closes
 * the stream and connection whether or not an exception occurs.
 */
package http;

import com.google.firebase.crashlytics.internal.Logger;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    private static final int DEFAULT_TIMEOUT_MS = 10000;
    private static final String METHOD_GET = "GET";
    private static final int READ_BUFFER_SIZE = 8192;
    public final String baseUrl;
    public final Map queryParams;
    /**
     * Starts empty; callers add header name/value pairs before execute, which copies each one onto
     * the connection.
     */
    public final HashMap requestHeaders;

    public HttpGetRequest(String baseUrl, HashMap queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.requestHeaders = new HashMap();
    }

    public static String buildUrl(String url, Map params) throws UnsupportedEncodingException {
        String encoded;
        StringBuilder sb = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        // The first pair is written without a leading separator
        if (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            sb.append((String) next.getKey());
            sb.append("=");
            String value = (String) next.getValue();
            if (value != null) {
                encoded = URLEncoder.encode(value, "UTF-8");
            } else {
                encoded = "";
            }
            sb.append(encoded);
        }
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry.getKey());
            sb.append("=");
            String entryValue = (String) entry.getValue();
            sb.append(entryValue != null ? URLEncoder.encode(entryValue, "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        if (!url.contains("?")) {
            return url + "?" + query;
        }
        // Skips the extra separator when the url already ends with '&', so no "&&" appears.
        return url + (!url.endsWith("&") ? "&".concat(query) : query);
    }

    public final HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        String body = null;
        int responseCode;
        try {
            String url = buildUrl(this.baseUrl, this.queryParams);
            Logger.getLogger().e("GET Request URL: " + url);
            // The cast requires an https URL; any other scheme fails here with ClassCastException.
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            httpsURLConnection.setReadTimeout(DEFAULT_TIMEOUT_MS);
            httpsURLConnection.setConnectTimeout(DEFAULT_TIMEOUT_MS);
            httpsURLConnection.setRequestMethod(METHOD_GET);
            for (Map.Entry entry : (Set<Map.Entry>) this.requestHeaders.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // For status codes of 400 and up this throws IOException, so the caller gets the
            // exception rather than an HttpResponse.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[READ_BUFFER_SIZE];
                StringBuilder sb = new StringBuilder();
                // Reads up to 8192 chars per call until read returns -1 at end of stream.
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
        } finally {
            // Runs on success and on any exception, releasing the stream before the connection.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
        return new HttpResponse(responseCode, body);
    }
}
