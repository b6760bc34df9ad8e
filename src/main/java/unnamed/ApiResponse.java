/*
 * Holds an API result. success() carries the data model and error() carries none, so getData() is
 * null on failure; the private constructor allows only these two shapes.
 */
package unnamed;

/**
 * 接口结果：成功时带数据模型，失败时无数据
 */
public final class ApiResponse<T> {

    private final boolean success;

    private final T data;

    private ApiResponse(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<>(true, data);
    }

    public static <T> ApiResponse<T> error() {
        return new ApiResponse<>(false, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
