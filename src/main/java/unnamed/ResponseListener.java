/*
 * A callback that takes one value of type T.
 */
package unnamed;

/**
 * 接收一个值的回调（请求参数的填充、请求结果的交付）
 */
public interface ResponseListener<T> {

    void accept(T value);
}
