/*
 * Runs HttpClient on an AsyncTask background thread, copies its status, cookies and error into
 * this task's fields, then reports on the main thread to a listener. setClassOfResponse and
 * setResponseListener must be called before execute.
 */
package network.http;

import android.os.AsyncTask;

import java.util.List;

import listener.ResponseListener;
import request.HttpRequest;
import response.BaseResponse;

/**
 * 异步的HTTP请求
 *
 */
public final class RequestTask<T extends BaseResponse> extends AsyncTask<HttpRequest, Void, T> {

    public ResponseListener<T> responseListener;
    public Class<T> responseClass;
    public int errorCode = -1;
    public int statusCode = -1;
    public String errorMsg = null;
    public List<String> postCookies;

    @Override
    public final T doInBackground(HttpRequest... params) {
        // Only the first request is used; any further ones are ignored.
        HttpRequest request = params[0];
        HttpClient<T> httpsRequest = new HttpClient<>();
        httpsRequest.setClassOfResponse(responseClass);
        T httpResponse = httpsRequest.request(request);
        // Errors are copied only when no object came back, so a parsed 400 reply leaves errorCode
        // at -1.
        if (httpResponse == null) {
            errorCode = httpsRequest.getErrorCode();
            errorMsg = httpsRequest.getErrorMsg();
        }
        this.postCookies = httpsRequest.getPostCookies();
        this.statusCode = httpsRequest.getStatusCode();
        return httpResponse;
    }

    @Override
    public final void onPostExecute(T result) {
        super.onPostExecute(result);
        if (responseListener != null)
            if (result == null) {
                // Receives -100, -101 or -102, or -1 with a null message when a 200 or 400 reply
                // arrived but no response class was set.
                responseListener.onError(errorCode, errorMsg);
            } else {
                // HttpClient returns a non-null result only for 200 or 400, so 200 goes to
                // onSuccess and 400 to onFailure.
                if (statusCode == HttpStatus.OK) {
                    responseListener.onSuccess(result);
                } else if (statusCode == HttpStatus.BAD_REQUEST) {
                    responseListener.onFailure(result);
                } else {
                    responseListener.onFailure(result);
                }
            }
    }

    public void setClassOfResponse(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public void setResponseListener(ResponseListener<T> responseListener) {
        this.responseListener = responseListener;
    }
}
