package loading

/**
 * Callback pair for showing and hiding a loading window; callers should pair each startLoading
 * with a stopLoading.
 */
public interface LoadingCallback {

    /**
     * 로딩 창을 출력한다.
     */
    public fun startLoading()

    /**
     * 로딩 창을 닫는다.
     */
    public fun stopLoading()
}
