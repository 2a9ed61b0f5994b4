/*
 * Performs one blocking HTTP request described by an HttpRequest and turns the reply into a
 * response object of the class set through setClassOfResponse. Control goes from request() through
 * connection setup, an optional body write for POST and DELETE, then one of three branches chosen
 * by the status code. Bodies of 200 and 400 replies are parsed as JSON, and any other status
 * leaves a null result with an error message. The outcome (status, error code, message, cookies)
 * is left in instance fields for the caller to read afterwards. These fields are never reset, so
 * an instance suits a single call.
 */
package network.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.json.JsonParser;
import logging.LogUtil;
import request.HttpRequest;
import response.BaseResponse;
import util.HttpHeaderUtils;

/**
 * HTTP请求
 *
 */
public final class HttpClient<T extends BaseResponse> {

    /**
     * Error code: -1 means none recorded, -100 an unexpected exception, -101 an IOException, and
     * -102 a status other than 200 or 400.
     */
    @Deprecated
    public int errorCode = -1;
    /**
     * Stays -1 until a response code has been read.
     */
    public int statusCode = -1;
    public String errorMsg = null;
    public Class<T> responseClass;
    /**
     * Remains null unless a 200 reply arrives; it then holds the cookies from getCookieFromHeader.
     */
    public List<String> postCookies = null;

    /**
     * Collects every value of headers whose name equals Set-Cookie in any letter case, adding a
     * trailing semicolon where one is missing, so "a=1" becomes "a=1;". The null key that
     * HttpURLConnection uses for the status line fails equalsIgnoreCase and is skipped.
     */
    public List<String> getCookieFromHeader(Map<String, List<String>> headers) {
        List<String> postCookies = new ArrayList<>();
        for (String key : headers.keySet()) {
            if (!"Set-Cookie".equalsIgnoreCase(key)) {
                continue;
            }
            List<String> cookie = headers.get(key);
            for (String value : cookie) {
                if (!value.endsWith(";")) value += ";";
                postCookies.add(value);
                Log.d("HttpsRequest", "cookie received");
            }
        }
        return postCookies;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<String> getPostCookies() {
        return postCookies;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns a parsed T only for status 200 or 400 with responseClass set, and null in every
     * other case. An empty body yields responseClass.newInstance(), which needs an accessible
     * no-arg constructor; otherwise the exception lands in the generic catch as -100.
     */
    public T request(HttpRequest request) {
        T result = null;
        URLConnection urlConnection = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(request.getUrl());
            // Wraps the connection for Firebase Performance monitoring. The later casts to
            // HttpURLConnection assume an http or https URL; a ClassCastException from any other
            // protocol ends up as -100.
            urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            Log.d("HttpsRequest", "getHost():" + url.getHost());
            Log.d("HttpsRequest", "getAuthority():" + url.getAuthority());
            if ("https".equalsIgnoreCase(url.getProtocol())) {
                //https暂无特殊处理
            }

            // 请求类型
            HttpMethod method = request.getHttpMethod();
            ((HttpURLConnection) urlConnection).setRequestMethod(method.getCode());
            // 不使用缓存
            urlConnection.setUseCaches(false);
            // setDefaultUseCaches also changes the default for URLConnection objects created
            // afterwards, not only for this one.
            urlConnection.setDefaultUseCaches(false);
            //设置请求头参数
            request.applyHeaderParams((HttpURLConnection) urlConnection);
            // 设置超时时间
            urlConnection.setReadTimeout(request.getReadTimeout());
            urlConnection.setConnectTimeout(request.getConnectTimeout());

            //设置是否从httpUrlConnection读入，默认情况下是true;
            urlConnection.setDoInput(true);
            //设置是否向HttpURLConnection输出
            if (method == HttpMethod.GET) {
                urlConnection.setDoOutput(false);
            } else {
                // Output is enabled for every non-GET method, but only POST and DELETE actually
                // write a body below.
                urlConnection.setDoOutput(true);
            }
            if (HttpMethod.POST == request.getHttpMethod() || HttpMethod.DELETE == request.getHttpMethod()) {
                OutputStream outputStream = urlConnection.getOutputStream();
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outputStream, request.getCharsetName()));
                // Removes every backslash from the body before sending, so a JSON text
                // {"u":"a\/b"} goes out as {"u":"a/b"}.
                bw.write(request.getPostDataString().replace("\\",""));
                bw.flush();
                bw.close();
                outputStream.close();
            }
            // This call sends the request and blocks until the status line arrives; it can throw
            // IOException, which is then recorded as -101.
            statusCode = ((HttpURLConnection) urlConnection).getResponseCode();
            Log.d("HttpsRequest", "statusCode : " + statusCode);
            if (200 == statusCode) {
                //从响应头中获取Cookies
                this.postCookies = getCookieFromHeader(urlConnection.getHeaderFields());
                // The charset for decoding comes from the Content-Type header through
                // HttpHeaderUtils.
                String encoding = HttpHeaderUtils.getCharsetFromContentTypeHeader(urlConnection.getHeaderFields());
                inputStreamReader = new InputStreamReader(urlConnection.getInputStream(), encoding);
                bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                char[] buffer = new char[1024];
                int read;
                // Reads in 1024-char chunks until read returns -1 at end of stream.
                while ((read = bufferedReader.read(buffer, 0, 1024)) > 0) {
                    stringBuilder.append(buffer, 0, read);
                }
                String resp = stringBuilder.toString();
                Log.d("HttpsRequest", "resp : " + resp);
                if (responseClass != null) {
                    if (TextUtils.isEmpty(resp)) {
                        result = responseClass.newInstance();
                    } else {
                        result = new JsonParser<T>().create(responseClass, stringBuilder.toString());
                    }
                }
            }
            else if (400 == statusCode) {
                // A 400 body comes from the error stream, is decoded with the platform default
                // charset and read line by line, so line breaks are dropped. Cookies are not
                // captured here and errorCode stays -1.
                inputStreamReader = new InputStreamReader(((HttpURLConnection) urlConnection).getErrorStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                String inputLine;
                while ((inputLine = bufferedReader.readLine()) != null) {
                    stringBuilder.append(inputLine);
                }
                String resp = stringBuilder.toString();
                Log.d("HttpsRequest", "resp : " + resp);
                if (responseClass != null) {
                    if (TextUtils.isEmpty(resp)) {
                        result = responseClass.newInstance();
                    } else {
                        result = new JsonParser<T>().create(responseClass, resp);
                    }
                }
            }
            else {
                // For example a 404 gives errorMsg "http(s) response:404\n" followed by the error
                // body lines, while result stays null.
                errorCode = -102;
                errorMsg = "http(s) response:" + statusCode + "\n";
                inputStreamReader = new InputStreamReader(((HttpURLConnection) urlConnection).getErrorStream());
                bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder(errorMsg);
                String inputLine;
                while ((inputLine = bufferedReader.readLine()) != null) {
                    stringBuilder.append(inputLine);
                }
                errorMsg = stringBuilder.toString();
            }
        } catch (IOException e) {
            LogUtil.e("HttpsRequest", e);
            // An error code set earlier is kept. If reading a 404 error body fails, the code stays
            // -102 and the message stays "http(s) response:404\n".
            if (errorCode == -1) {
                errorCode = -101;
                errorMsg = e.getLocalizedMessage();
            }
        } catch (Exception e) {
            LogUtil.e("HttpsRequest", e);
            if (errorCode == -1) {
                errorCode = -100;
                errorMsg = e.getLocalizedMessage();
            }
        } finally {
            // The connection is disconnected first, and the readers are closed afterwards, each in
            // its own try so that one failure does not skip the other.
            if (urlConnection != null)
                ((HttpURLConnection) urlConnection).disconnect();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    LogUtil.e("HttpsRequest", e);
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Exception e) {
                    LogUtil.e("HttpsRequest", e);
                }

            }
        }
        return result;
    }

    public void setClassOfResponse(Class<T> responseClass) {
        this.responseClass = responseClass;
    }
}
