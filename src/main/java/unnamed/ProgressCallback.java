/*
 * Receives progress JSON strings and a completion signal, with or without final JSON.
 */
package unnamed;

public interface ProgressCallback {

    void setProgressData(String jsonToSend);

    void complete();

    void complete(String jsonToSend);

}
