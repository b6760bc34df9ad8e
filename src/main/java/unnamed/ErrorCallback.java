package unnamed;

/** Error side of the in-app purchase calls ({@link com.talratra.guang.base.services.function.FunctionInnerBuy}). */
public interface ErrorCallback {
    void onError(ApiError error);
}
