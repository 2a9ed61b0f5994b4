package network.http;

/**
 * 请求返回状态码
 */
public final class HttpStatus {

  /**
   * 初始值
   */
 public static int INIT = -10;
 /**
   * 200：请求成功，服务器已成功处理了请求。通常，这表明服务器已提供了请求的网页。
   */
 public static int OK = 200;

  /**
   * 400：错误请求，由于语法格式有误，服务器不理解该请求。
   */
  public static int BAD_REQUEST = 400;

  /**
   * 401：未授权。请求要求身份验证。对于需要登录的网页，服务器可能返回此响应。
   */
  public static int UNAUTHORIZED = 401;

  /**
   * 403：禁止访问该资源。
   */
  public static int FORBIDDEN = 403;

  /**
   * 404：未找到资源。在服务器上找不到请求的网页。
   */
  public static int NOT_FOUND = 404;

  /**
   * 405：不支持该方法，请检查请求方法是否正确
   */
  public static int METHOD_NOT_ALLOWED = 405;

  /**
  * 500：服务器内部错误，无法完成请求。
   */
  public static int INTERNAL_SERVER_ERROR = 500;
}
