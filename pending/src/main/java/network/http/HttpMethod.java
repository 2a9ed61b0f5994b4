/*
 * Defines the three supported request methods; code holds the verb string passed to
 * setRequestMethod.
 */
package network.http;

/**
 * 请求方法
 */
public enum HttpMethod {

    /**
     * GET方式
     */
    GET("GET"),

    /**
     * POST方式
     */
    POST("POST"),
  /**
   * DELETE方式
   */
  DELETE("DELETE");

    public final String code;

    HttpMethod(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
