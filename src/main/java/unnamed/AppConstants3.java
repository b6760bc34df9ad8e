/*
 * Holds the network server host and port, both computed once from decrypted strings when the
 * nested interface initializes.
 */
package unnamed;

public interface AppConstants3 {

    interface NetworkConstants {

        String SERVER_HOST = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

        int SERVER_PORT = Integer.parseInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))
                + 100000;
    }

}
