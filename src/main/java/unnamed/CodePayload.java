/*
 * Generic holder that pairs an integer code with an optional payload of any type, set through
 * constructors or setters.
 */
package unnamed;

public class CodePayload<T> {
  /** Code */
  public int code;
  /** Payload */
  public T payload;

  public CodePayload() {
  }

  public void setPayload(T payload) {
    this.payload = payload;
  }

  public int getCode() {
    return code;
  }

  public T getPayload() {
    return payload;
  }

  public void setCode(int code) {
    this.code = code;
  }


  /**
   * Leaves the payload null; use the two-argument constructor or setPayload to attach one.
   */
  public CodePayload(int code) {
    this(code, null);
  }

  public CodePayload(int code, T payload) {
    this.code = code;
    this.payload = payload;
  }
}
