package unnamed;

public interface ExtendedCallback extends ApplicationHolder2, AdLoader2 {
    String DEFAULT_VALUE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
